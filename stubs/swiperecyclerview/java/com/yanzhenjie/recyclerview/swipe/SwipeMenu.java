// Stands for com.yanzhenjie.recyclerview.swipe.SwipeMenu (yanzhenjie SwipeRecyclerView 1.x): the buttons on one
// side of a row.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
