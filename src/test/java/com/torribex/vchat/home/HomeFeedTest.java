/*
 * Checks what the home tab shows after login: the tag tabs against the login config's tags, the
 * list for tag id 99996 with its banner header, a call started from a row's video button, and a
 * province choice on the second tab reloading that tab's list. page finds a tag's child fragment
 * by the tagId in its arguments, and the HomeScreens helpers read and tap the laid-out rows.
 */
package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.login.LoginRes;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import static com.torribex.vchat.home.HomeScreens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home tab's feed as the main screen shows it after login. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppTestBase {
    @Test
    public void feedTagsBannersCallAndCity() throws Exception {
        MainActivity main = login("13800000001", "123456");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment");

        // tag tabs: one title a tag of the login config, the pager on the 99996 tab
        List<LoginRes.Tags> tags = LoginCache.getTags();
        CommonNavigator nav = (CommonNavigator) ((MagicIndicator) home.getView().findViewById(R.id.home_indicator)).getNavigator();
        // There is one title per tag, in the same order, so title i must show the name of tags[i].
        assertEquals(tags.size(), nav.getTitleContainer().getChildCount());
        for (int i = 0; i < tags.size(); i++)
            assertEquals(tags.get(i).getName(), ((TextView) nav.getTitleContainer().getChildAt(i)).getText().toString());
        ViewPager pager = home.getView().findViewById(R.id.home_view_pager);
        // The pager's current item indexes the tag list. If the pager is at item 0, for example,
        // tags.get(0) must have id 99996.
        assertEquals(99996, tags.get(pager.getCurrentItem()).getId());

        // the list of the 99996 tag from user/homepage, banner header first
        idleFor(1500);
        RecyclerView rv = list(page(home, 99996));
        assertNotNull("no banner header", rv.getChildAt(0).findViewById(R.id.banner));
        // texts skips rows that have no tv_v_name, so the banner header adds nothing and only host
        // names appear, in order.
        assertEquals("[Lily, Mia, Zoe]", texts(rv, R.id.tv_v_name).toString());

        // the call button of the first row starts a call through VideoChatManager
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Child 0 is the banner header, so child 1 is the first host row.
        View row = rv.getChildAt(1);
        row.findViewById(R.id.tvVideo).performClick();
        idleFor(2000);
        // The dialog is taken as the latest one shown, and its left button leads on to the call.
        Dialog free = ShadowDialog.getLatestDialog();          // the user's one free call is offered first
        free.findViewById(R.id.tv_left).performClick();
        Intent call = nextStarted();
        assertNotNull("the call opened nothing", call);
        assertEquals("com.torribex.vchat.video_chat.ui.activity.VideoChatActivity", call.getComponent().getClassName());

        // city choice: on the new-user tab, the address label opens the province chooser; a province
        // reloads that tab's list with it
        nav.getTitleContainer().getChildAt(1).performClick();
        idleFor(1500);
        // After the 1500 ms wait, the second tab's fragment is found by tagId 99995; it lists two
        // hosts before any province is chosen.
        Fragment newTab = page(home, 99995);
        assertEquals("[Lily, Mia]", texts(list(newTab), R.id.tv_v_name).toString());
        // Each pair holds a province name and the names the list must show once it is chosen. The
        // second choice starts from the first one's result, so each reload replaces the list.
        for (String[] choice : new String[][]{{"浙江", "[Lily]"}, {"江苏", "[Mia]"}}) {
            home.getView().findViewById(R.id.ivTV).performClick();
            // The chooser is read back as the application's latest popup window, so it must be the
            // one the label just opened.
            PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(chooser.isShowing());
            click(chooser.getContentView(), choice[0]);
            idleFor(1500);
            assertFalse(chooser.isShowing());
            assertEquals(choice[1], texts(list(newTab), R.id.tv_v_name).toString());
            assertTrue(((TextView) home.getView().findViewById(R.id.ivTV)).getText().toString().contains(choice[0]));
        }
    }

    static Fragment page(Fragment home, int tagId) {
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("tagId") == tagId) return f;
        // A missing page fails here with the tag id in the message, instead of with a null in a
        // later lookup.
        throw new AssertionError("no page for tag " + tagId);
    }

}

