package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.CheckBox;

import com.torribex.vchat.mine.ui.activity.SetAuthInfoActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoIntroActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 6: becoming a host from the mine tab: the intro's agreement, then the application form, whose submit waits for a complete form. */
@RunWith(RobolectricTestRunner.class)
public class BigvAuthTest extends MineTestBase {
    @Test
    public void introThenForm() throws Exception {
        MineFragment mine = openMine("13800000001");
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_be_bigv);
        SetAuthInfoIntroActivity intro = open(SetAuthInfoIntroActivity.class);
        intro.findViewById(R.id.tv_confirm_next).performClick();
        assertEquals(intro.getString(R.string.str_please_read_and_agree_agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) intro.findViewById(R.id.cbAgreement)).setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        idleFor(1200);
        intro.findViewById(R.id.tv_confirm_next).performClick();
        SetAuthInfoActivity form = open(SetAuthInfoActivity.class);
        assertFalse("an incomplete application can be sent", form.findViewById(R.id.tvSubmit).isEnabled());
    }
}
