package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the mine tab's header and menus from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTestBase {
    @Test
    public void headerAndMenus() throws Exception {
        MineFragment mine = openMine("13800000001");
        android.view.View root = mine.getView();
        assertEquals("Alice", ((TextView) root.findViewById(com.torribex.vchat.mine.R.id.mine_friends)).getText().toString());
    }
}
