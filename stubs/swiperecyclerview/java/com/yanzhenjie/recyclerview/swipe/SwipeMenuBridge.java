// Stands for com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge (yanzhenjie SwipeRecyclerView 1.x): the tapped
// menu button, and a way to close its row's menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView mRecyclerView;
    private final int mPosition, mAdapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int position, int adapterPosition) {
        mRecyclerView = recyclerView;
        mPosition = position;
        mAdapterPosition = adapterPosition;
    }

    public void closeMenu() {
        mRecyclerView.closeMenu();
    }

    /** Index of the button in its menu. */
    public int getPosition() {
        return mPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }
}
