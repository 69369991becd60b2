package com.torribex.vchat.mine;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.robolectric.Robolectric;

/** The "me" tab as the user reaches it: the password login, then the main screen's fifth tab button. */
public abstract class MineTestBase extends AppTestBase {
    protected MainActivity main;

    protected MineFragment openMine(String phone) throws Exception {
        main = login(phone, "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar4).performClick();
        idleFor(1500);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("/mine/MineFragment");
        assertNotNull("no mine tab", mine);
        return mine;
    }

    /** Opens the screen the app just asked for, as the system would. */
    protected static <T extends AppCompatActivity> T open(Class<T> type) throws Exception {
        Intent next = nextStarted();
        assertNotNull("nothing opened", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idleFor(800);
        return a;
    }
}
