package com.meldatra.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the message jobs share. */
final class MessageJobs {
    /** Logs in and opens the message tab of the main screen; returns its conversation list. */
    static RecyclerView messageTab(String phone) throws Exception {
        MainActivity main = AppTestBase.login(phone, "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar3).performClick();
        AppTestBase.idleFor(1500);
        return AppTestBase.laidOut(main.findViewById(R.id.message_recycler_view));
    }

    /** The conversation row that shows this name or last message. */
    static View conversation(RecyclerView list, String shown) {
        AppTestBase.laidOut(list);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (int id : new int[]{com.torribex.vchat.middleware.R.id.tvName, com.torribex.vchat.middleware.R.id.tvContent})
                if (shown.equals(((TextView) row.findViewById(id)).getText().toString())) return row;
        }
        throw new AssertionError("no conversation shows " + shown);
    }

    /** Taps a row (or a view in it) and builds the activity it starts, which must be of the given class. */
    static <T extends android.app.Activity> ActivityController<T> tapAndOpen(View v, Class<T> cls) throws Exception {
        v.performClick();
        Intent intent = AppTestBase.nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        AppTestBase.idleFor(1500);
        return c;
    }
}
