// Stands for me.dkzwm.widget.srl.RefreshingListenerAdapter (SmoothRefreshLayout): an OnRefreshListener whose
// callbacks do nothing unless overridden.
package me.dkzwm.widget.srl;

public abstract class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onRefreshBegin(boolean isRefresh) {
    }

    @Override
    public void onRefreshComplete(boolean isSuccessful) {
    }
}
