/*
 * Walks a logged-in user from the moments tab through topics: the topic icon opens the topic list,
 * the first topic opens its detail screen, and that screen's join button opens the moment editor.
 * Each screen comes from the intent the previous click started, so the steps must run in this
 * order, and idleFor waits let server replies arrive before lists and titles are read.
 */
package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.activity.DynamicTopicDetailActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicTopicListActivity;
import com.torribex.vchat.dynamic.ui.activity.EditDynamicActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The topic list from the moments tab, one topic's header and moments, "join" opens the editor with it. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest extends AppTestBase {
    @Test
    public void topics() throws Exception {
        MainActivity main = login("13900000001", "123456");
        // The first bottom-bar button shows the moments tab, and the 1500 ms wait lets its
        // fragment load before it is looked up by its route tag.
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        moments.getView().findViewById(R.id.ivTopic).performClick();
        Intent started = nextStarted();
        assertEquals(DynamicTopicListActivity.class.getName(), started.getComponent().getClassName());
        DynamicTopicListActivity list = open(started);
        idleFor(500);
        // laidOut is needed before the click below, because findViewHolderForAdapterPosition
        // returns null in a list that has not been laid out.
        RecyclerView topics = laidOut(list.findViewById(R.id.rvTopicView));
        assertEquals(2, ((BaseQuickAdapter) topics.getAdapter()).getData().size());

        // The first topic opens its detail: header from the server's topic, its one moment below.
        topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.consTopicList).performClick();
        started = nextStarted();
        assertEquals(DynamicTopicDetailActivity.class.getName(), started.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing topicId fails here instead of passing.
        assertEquals(1, started.getIntExtra("topicId", 0));
        DynamicTopicDetailActivity detail = open(started);
        idleFor(1000);
        assertEquals("#Daily life", ((TextView) detail.findViewById(R.id.activityTitle)).getText().toString());
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.flContent);
        // The feed is the rv list inside the fragment that flContent hosts, and its header repeats
        // the topic title apart from the toolbar.
        BaseQuickAdapter feed = (BaseQuickAdapter) ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter();
        assertEquals(1, feed.getData().size());
        assertEquals("#Daily life", ((TextView) feed.getHeaderLayout().findViewById(R.id.tvTitle)).getText().toString());

        // Lily is a big-V: "join" opens the editor with this topic chosen.
        View join = detail.findViewById(R.id.tvInvolvedNow);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        started = nextStarted();
        assertEquals(EditDynamicActivity.class.getName(), started.getComponent().getClassName());
        // The editor receives the chosen topics as a parcelable list, and its first entry must
        // carry the same id 1 that was passed to the detail screen.
        List<DynamicTopicBean> chosen = started.getParcelableArrayListExtra("selectTopicList");
        assertEquals(1, chosen.get(0).getTopicId());
        open(started);
    }
}
