// Stands for com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener (yanzhenjie SwipeRecyclerView 1.x).
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
