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

    /** Clicks the menu row whose title is the given string, as the user taps it (the list scrolled to it). */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView rv, int titleRes) throws Exception {
        String title = rv.getContext().getString(titleRes);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            rv.scrollToPosition(i);
            layOut(rv);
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

    /** Lays a list out on a tall screen, so that its rows exist. */
    protected static <V extends android.view.View> V layOut(V v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    /** The first view of the given type under v (for views the layouts give no id). */
    @SuppressWarnings("unchecked")
    protected static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Every text shown under v, in order. */
    protected static String texts(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView && v.getVisibility() == android.view.View.VISIBLE) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The server's answer to the logged-in user's request (the replacement server in-process). */
    protected static com.google.gson.JsonObject ask(String path, Object... kv) {
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();
        p.addProperty("userId", com.torribex.vchat.middleware.manager.UserManager.getUserId());
        p.addProperty("userKey", com.torribex.vchat.middleware.manager.UserManager.getUserKey());
        for (int i = 0; i < kv.length; i += 2) p.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return com.torribex.server.ApiServer.answer(path, p);
    }

    protected static com.google.gson.JsonObject myInfo() { return ask("user/get-my-info").getAsJsonObject("data"); }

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
