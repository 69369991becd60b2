package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.torribex.vchat.home.SayHelloTest.reads;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torribex.server.ApiPeer;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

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

    /** Clicks the menu row whose title is the given string, as the user taps it (the list scrolled to it). */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView rv, int titleRes) throws Exception {
        String title = rv.getContext().getString(titleRes);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            rv.scrollToPosition(i);
            laidOut(rv);
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h == null) continue;
            if (texts(h.itemView).contains(title + "|")) {
                android.view.View target = h.itemView.findViewById(R.id.mine_item);
                (target != null ? target : h.itemView).performClick();
                idleFor(300);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The first view of the given type under v (for views the layouts give no id). */
    protected static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        return find(v, type, t -> true);
    }

    /** Every text shown under v, in order. */
    protected static String texts(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView && v.getVisibility() == android.view.View.VISIBLE) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The app's own account on the replacement server (UserManager's id and key). */
    protected static ApiPeer me() { return new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()); }

    protected static com.google.gson.JsonObject myInfo() { return me().answer("user/get-my-info").getAsJsonObject("data"); }

    /** Opens the screen the app just asked for (AppTestBase.open), checking it is the one expected. */
    protected static <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        Intent next = nextStarted();
        assertNotNull("nothing opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppTestBase.open(next);
    }

    /** Like open(Class), but the screen draws its first frame before the server answers, as on a phone (its pager
     *  then builds its pages when the data comes; here the server's answer could otherwise come first). */
    protected static <T extends android.app.Activity> T openDrawn(Class<T> type) throws Exception {
        Intent next = nextStarted();
        assertNotNull("nothing opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity;
        synchronized (com.torribex.server.ApiServer.store()) {
            activity = org.robolectric.Robolectric.buildActivity(type, next).setup().get();
            laidOut(activity.getWindow().getDecorView());
        }
        idleFor(1000);
        return activity;
    }

    /** Every tab name of the indicator, the selected one and the grey ones, reads (SayHelloTest.reads). */
    protected static void tabsRead(MagicIndicator indicator) {
        LinearLayout titles = ((CommonNavigator) indicator.getNavigator()).getTitleContainer();
        for (int i = 0; i < titles.getChildCount(); i++) reads((TextView) titles.getChildAt(i));
    }
}
