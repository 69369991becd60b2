/*
 * Logs in, finds the square among the cached login tags by id 99999, checks and taps its title,
 * and waits for the push socket to bind. A second user then uploads moments through ApiPeer, and
 * the SquareFragment's actionList must show each push. After PushSocket.dropAll the square must
 * bind again and keep receiving. Both helpers poll with idleFor and fail with an assertion once
 * their limit runs out.
 */
package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ApiPeer;
import com.torribex.server.PushSocket;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.fragment.SquareFragment;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.login.LoginRes;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The host's square tab binds to the login config's websocket, shows the pushed
 *  actions of other users, and binds again after a drop. */
@RunWith(RobolectricTestRunner.class)
public class SquareSocketJobTest extends AppTestBase {
    @Test
    public void squareShowsPushesAndReconnects() throws Exception {
        MainActivity main = login("13900000001", "123456");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment");
        List<LoginRes.Tags> tags = LoginCache.getTags();
        int square = -1;
        // If several tags match, the last one wins. If none matches, square stays -1,
        // getChildAt(-1) returns null and the title check fails.
        for (int i = 0; i < tags.size(); i++) if (tags.get(i).getId() == 99999) square = i;
        CommonNavigator nav = (CommonNavigator) ((MagicIndicator) home.getView().findViewById(R.id.home_indicator)).getNavigator();
        assertEquals(home.getString(R.string.str_square), ((TextView) nav.getTitleContainer().getChildAt(square)).getText().toString());
        nav.getTitleContainer().getChildAt(square).performClick();
        waitBound();
        SquareFragment feed = null;
        // The last SquareFragment child wins. If there is none, feed stays null and waitRows fails
        // on it.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof SquareFragment) feed = (SquareFragment) f;

        ApiPeer user = new ApiPeer("13800000001");
        user.call("moment/upload-moment", "context", "hello square", "medType", 0);
        waitRows(feed, 1);
        assertEquals(user.userId, feed.actionList.get(0).getUserId());
        assertEquals("posted a new moment", feed.actionList.get(0).getMessage());

        PushSocket.dropAll();
        // Gives the app 300 ms to see the drop before polling. waitBound then needs the binding
        // count back at exactly 1.
        idleFor(300);
        waitBound();
        user.call("moment/upload-moment", "context", "again", "medType", 0);
        waitRows(feed, 2);
        RecyclerView rows = laidOut(feed.getView()).findViewById(R.id.register_view);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 s of idling, until anything is bound. Exactly one
     * binding must exist, so a second socket left over from a reconnect fails.
     */
    static void waitBound() throws InterruptedException {
        for (int i = 0; i < 100 && PushSocket.boundCount() == 0; i++) idleFor(100);
        assertEquals("the square is not bound to the websocket", 1, PushSocket.boundCount());
    }

    /**
     * Polls up to 50 times at 100 ms, about 5 s, until at least n rows exist. More rows than n
     * still pass.
     */
    static void waitRows(SquareFragment feed, int n) throws InterruptedException {
        for (int i = 0; i < 50 && feed.actionList.size() < n; i++) idleFor(100);
        assertTrue("no push shown", feed.actionList.size() >= n);
    }
}
