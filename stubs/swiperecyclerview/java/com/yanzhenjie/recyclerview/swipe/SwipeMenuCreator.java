// Stands for com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator (yanzhenjie SwipeRecyclerView 1.x).
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
