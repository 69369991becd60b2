/*
 * Bottom sheet listing report reasons as tappable rows. Tapping a row starts the closing animation
 * and then reports the row's index to OnReasonSelectedListener. Tapping the cancel text or the
 * bottom area only closes the sheet. The constructor must build clickListener and the adapter
 * before initViews, because initViews attaches both to views it looks up in rootView.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;

import java.util.List;

public class ReportReasonDialog extends BottomSheetPopup {

    private Context context;
    private SingleClickListener clickListener;
    private ListView reasonList;
    private TextView cancelText;
    private RelativeLayout bottomLayout;
    private ReasonAdapter adapter;
    private OnReasonSelectedListener listener;

    public ReportReasonDialog(final Context context, List<String> reasons, OnReasonSelectedListener listener) {
        super(context, R.layout.album_bottom_menu_layout);
        this.context = context;
        this.listener = listener;
        // One listener serves both the cancel text and the bottom area, telling them apart by view
        // id.
        clickListener = new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.cancel_tv || id == R.id.popupwindow_bottom_ll) {
                    dismissWithAnimation(context);
                }
            }
        };
        adapter = new ReasonAdapter(reasons);

        initViews();
    }

    private void initViews() {
        reasonList = (ListView) rootView.findViewById(R.id.listview);
        cancelText = (TextView) rootView.findViewById(R.id.cancel_tv);
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.popupwindow_bottom_ll);
        bottomLayout.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        reasonList.setAdapter(adapter);
    }

    private class ReasonAdapter extends BaseAdapter {

        private List<String> reasons;

        public ReasonAdapter(List<String> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getCount() {
            // A null list throws here; an empty list shows no rows.
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, not the reason text.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. A recycled row reuses the
            // ViewHolder stored in its tag, so findViewById runs once per row view.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.report_reason_text_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            holder.reasonText.setText(reasons.get(position));
            holder.reasonText.setTag(reasons.get(position));
            holder.reasonText.setClickable(true);
            // A new listener is attached on every bind, so it captures this row's current
            // position; a recycled row reports its new position, not the one it was first built
            // for. The listener field must be non-null, or a tap throws.
            holder.reasonText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The sheet is told to close before the listener receives the index.
                    dismissWithAnimation(context);
                    listener.onReasonSelected(position);
                }
            });

            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            TextView reasonText;

            public ViewHolder(View view) {
                reasonText = (TextView) view.findViewById(R.id.report_tv);
            }
        }
    }
    /**
     * Receives an index into the reasons list passed to the constructor, for example 2 for its
     * third entry.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(int index);
    }
}
