package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.activity.DynamicMediaPreviewActivity;
import com.torribex.vchat.dynamic.ui.fragment.HomeDynamicFragment;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.HomeDynamicActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A big-V's moments on her profile, reached from her moment's avatar in the feed: the list, a super-like gift, her picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode as on a phone: the super-like's effect needs real bitmaps
public class ProfileMomentsJobTest extends AppTestBase {
    @Test
    public void profileMoments() throws Exception {
        MainActivity main = login("13800000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        RecyclerView hot = laidOut(FeedJobTest.list(moments, 5));
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clAvatar).performClick();
        // The profile binds its answer to its info page only once its pager has laid that page out (on a phone, the
        // first frame; here when the test lays it out): laid out, then pulled to refresh as the user would.
        NewVHomepageActivity profile = org.robolectric.Robolectric.buildActivity(NewVHomepageActivity.class, nextStarted()).setup().get();
        laidOut(profile.getWindow().getDecorView());
        assertTrue(((me.dkzwm.widget.srl.SmoothRefreshLayout) profile.findViewById(com.torribex.vchat.home.R.id.smoothReshlayout)).autoRefresh());

        // Her profile's moments entry (the pictures or the arrow, one of them once the profile has come) opens her moments page.
        View entry = null;
        for (int i = 0; i < 50 && entry == null; i++) {
            idleFor(100);
            View text = profile.findViewById(com.torribex.vchat.home.R.id.ivRightText), pictures = profile.findViewById(com.torribex.vchat.home.R.id.ivRightDynamic);
            if (text.getVisibility() != pictures.getVisibility()) entry = text.getVisibility() == View.VISIBLE ? text : pictures;
        }
        entry.performClick();
        Intent started = nextStarted();
        assertEquals(HomeDynamicActivity.class.getName(), started.getComponent().getClassName());
        HomeDynamicActivity page = open(started);
        idleFor(1000);
        HomeDynamicFragment list = (HomeDynamicFragment) page.getSupportFragmentManager().findFragmentById(com.torribex.vchat.home.R.id.flContent);
        RecyclerView rv = laidOut((RecyclerView) list.getView().findViewById(R.id.recyclerView));
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertEquals(1, adapter.getData().size());
        DynamicContentBean first = (DynamicContentBean) adapter.getData().get(0);
        assertEquals(1, first.getMomId());

        // Super-like: one moment gift from Alice, counted on the row and on the server.
        long before = first.getGiftNum();
        View row = rv.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        assertEquals("a reviewed moment shows Under review", View.GONE, row.findViewById(R.id.tvAudit).getVisibility());
        row.findViewById(R.id.viewCandyClick).performClick();
        idleFor(1000);
        View window = page.getWindow().getDecorView(); // a frame of the effect, drawn
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(before + 1, first.getGiftNum());
        assertEquals(1, ServerState.list("moments").get(0).getAsJsonObject().getAsJsonArray("gifts").size());

        // Her picture opens the media viewer on this moment; its chat button opens the chat with her.
        row.findViewById(R.id.ivImage).performClick();
        started = nextStarted();
        assertEquals(DynamicMediaPreviewActivity.class.getName(), started.getComponent().getClassName());
        DynamicMediaPreviewActivity media = open(started);
        assertEquals("Lily", ((TextView) media.findViewById(R.id.tvNickname)).getText().toString());
        media.findViewById(R.id.tvMessage).performClick();
        assertEquals(20001, nextStarted().getIntExtra("userId", 0));
    }
}
