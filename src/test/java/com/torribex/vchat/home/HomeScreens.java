package com.torribex.vchat.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.AppTestBase;

import java.util.ArrayList;
import java.util.List;

/** What the home job tests do on screens: find, lay out and click views as a user reaches them. */
final class HomeScreens {
    static RecyclerView list(Fragment page) {
        return AppTestBase.laidOut(page.getView().findViewById(R.id.recyclerView));
    }

    /** The list with the given id under v, laid out (the shared loading view holds plain views under some list ids). */
    static RecyclerView list(View v, int id) {
        RecyclerView r = AppTestBase.find(v, RecyclerView.class, l -> l.getId() == id);
        return r == null ? null : AppTestBase.laidOut(r);
    }

    /** Clicks the first view under v whose text is text. */
    static boolean click(View v, String text) {
        TextView t = AppTestBase.find(v, TextView.class, l -> text.equals(l.getText().toString()));
        return t != null && t.performClick();
    }

    /** The texts of view id in each row of the list. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) r.add(t.getText().toString());
        }
        return r;
    }

    /** The row of the list whose view id shows text. */
    static View row(RecyclerView rv, int id, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(rv, id));
    }
}
