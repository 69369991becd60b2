package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.QueryUserActivity;
import com.torribex.vchat.home.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Search from the home tab's search icon; a big-V's icon opens the user filter instead. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {
    @Test
    public void searchFollowAndUserFilter() throws Exception {
        ServerState.user("13800000002").getAsJsonArray("focus").add(10001);   // Bob follows Alice

        MainActivity main = login("13800000001", "123456");
        SearchActivity search = open(clickSearch(main));
        idleFor(1000);
        RecyclerView rv = search.findViewById(R.id.rv_search);
        View recommend = search.findViewById(R.id.tv_recommend);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals("[Lily, Mia, Zoe]", texts(laidOut(rv), R.id.tv_name).toString());   // user/search-recommend-bigv

        // a number of two digits is refused: nothing is sent and the recommendations stay
        EditText box = search.findViewById(R.id.et_search);
        box.setText("12");
        idleFor(1200);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals("[Lily, Mia, Zoe]", texts(laidOut(rv), R.id.tv_name).toString());

        // a name finds the fan; follow from the result
        box.setText("Bob");
        idleFor(1500);
        assertEquals("[Bob]", texts(laidOut(rv), R.id.tv_name).toString());
        row(rv, R.id.tv_name, "Bob").findViewById(R.id.iv_focus).performClick();
        idleFor(1000);
        assertTrue(ServerState.user("13800000001").getAsJsonArray("focus").contains(new JsonPrimitive(10002)));

        // the big-V's search icon opens the user filter: all users, then those who follow her
        MainActivity hostMain = login("13900000001", "123456");
        QueryUserActivity query = open(clickSearch(hostMain));
        idleFor(1000);
        RecyclerView users = query.findViewById(R.id.recyclerView);
        assertEquals("[Alice, Bob]", texts(laidOut(users), R.id.tv_query_name).toString());
        query.findViewById(R.id.ll_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = laidOut(menu.getContentView().findViewById(R.id.recycler_view));
        row(items, R.id.tv_item_name, "仅显示关注我的").performClick();
        idleFor(1000);
        assertEquals("[Alice]", texts(laidOut(users), R.id.tv_query_name).toString());
        // those who like her (Bob likes her short video) and do not follow her
        query.findViewById(R.id.ll_menu).performClick();
        items = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view));
        row(items, R.id.tv_item_name, "仅显示对我有好感未关注的").performClick();
        idleFor(1000);
        assertEquals("[Bob]", texts(laidOut(users), R.id.tv_query_name).toString());
    }

    /** Mine, Friends, then its search bar (hosts by name): "Mia" after "Lily" shows Mia alone; a pull down shows her once, at the end. */
    @Test
    public void friendsSearchPages() throws Exception {
        MainActivity main = login("13800000001", "123456");
        main.findViewById(R.id.main_bar4).performClick();
        idleFor(1500);
        main.findViewById(R.id.mine_friends).performClick();
        ((android.app.Activity) open(nextStarted())).findViewById(R.id.search_layout).performClick();
        SearchActivity search = open(nextStarted());
        ((EditText) search.findViewById(R.id.et_search)).setText("Lily");
        idleFor(1500);
        ((EditText) search.findViewById(R.id.et_search)).setText("Mia");
        idleFor(1500);
        RecyclerView rv = search.findViewById(R.id.rv_search);
        assertEquals("[Mia]", texts(laidOut(rv), R.id.tv_name).toString());
        me.dkzwm.widget.srl.SmoothRefreshLayout pull = search.findViewById(R.id.refreshLayout);
        assertTrue(pull.autoRefresh());
        idleFor(1500);
        assertEquals("[Mia]", texts(laidOut(rv), R.id.tv_name).toString());
        assertTrue("no more", pull.isEnabledNoMoreData());
    }

    static android.content.Intent clickSearch(MainActivity main) throws InterruptedException {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment");
        home.getView().findViewById(R.id.ivSearch).performClick();
        return nextStarted();
    }
}
