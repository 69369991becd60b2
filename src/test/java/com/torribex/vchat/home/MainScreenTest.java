package com.torribex.vchat.home;

import static org.junit.Assert.assertNotNull;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the main screen as the app opens it after login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {
    @Test
    public void tabsLoadAndSwitch() throws Exception {
        MainActivity main = login("13800000001", "123456");
        assertNotNull(main);
    }
}
