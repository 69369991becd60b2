// Stands for com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener (yanzhenjie SwipeRecyclerView 1.x).
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
