/*
 * Builds a Dialog around one content view, either inflated from a layout id or passed in
 * ready-made. Builder setters that take a view id change the content view immediately, while
 * style, cancel options and gravity are held until build. Click listeners are queued as id and
 * listener pairs and bound to views only in build. The built dialog keeps the content view, so
 * callers can look up, fill or update its views by id afterwards, and it carries an int type tag
 * for the caller's own use.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torribex.vchat.middleware.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog around one content view (a layout or a ready view). The Builder fills texts, images
 * and visibility of the content's views by id and wires click listeners to them; build() makes the
 * dialog, which the caller shows.
 */
public class CommonDialog extends Dialog {
    private final View contentView;
    /**
     * Caller-defined tag; the shown code only stores it and returns it from getType.
     */
    private int type;

    private CommonDialog(Context context, int style, View contentView) {
        super(context, style);
        this.contentView = contentView;
        setContentView(contentView);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null when no view in the content has this id. setText and setProgress then do
     * nothing, just as they do when the view is of another kind.
     */
    public View getView(int id) {
        return contentView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setProgress(int id, int progress) {
        View view = getView(id);
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress(progress);
        }
    }

    /**
     * Clicks on the views it was set on. onBind runs once for each of those views when the dialog
     * is built; onClick gets the dialog, its content view and the clicked view. The dialog stays
     * open unless the listener dismisses it.
     */
    public interface ButtonListener {
        void onClick(Dialog dialog, View contentView, View view);

        void onBind(View contentView, View view);
    }

    /**
     * Has the same contract as ButtonListener; build handles it in the ButtonListener branch, so
     * onBind runs for it too.
     */
    public interface OnViewClickListener extends ButtonListener {
    }

    /**
     * Clicks on the views it was set on, with the content view and the clicked view; the dialog
     * stays open unless the listener dismisses it.
     */
    public interface ButtonClickListener {
        void onButtonClick(View contentView, View view);
    }

    public static class Builder {
        private final Context context;
        private final View contentView;
        private int style = R.style.Dialog;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * -1 leaves the window gravity from the style unchanged; any other value is applied in
         * build.
         */
        private int gravity = -1;
        /**
         * Each entry is {Integer id, listener}, where the listener is a ButtonListener or a
         * ButtonClickListener. Entries are bound in build in the order they were added.
         */
        private final List<Object[]> listeners = new ArrayList<>();

        public Builder(Context context, int layoutId) {
            // Inflated with no parent, so the root's layout_ attributes are not applied.
            this(context, LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Gravity of the dialog window, e.g. Gravity.BOTTOM. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Acts on the content view right away rather than at build, so a call made after build
         * also changes the built dialog.
         */
        public Builder setText(int id, CharSequence text) {
            View view = contentView.findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public Builder setVisibility(int id, int visibility) {
            View view = contentView.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
            return this;
        }

        /** Loads url into the ImageView id; placeholder (0 for none) shows until it arrives. */
        public Builder setImage(int id, int placeholder, String url) {
            View view = contentView.findViewById(id);
            if (view instanceof ImageView) {
                if (placeholder != 0) {
                    ((ImageView) view).setImageResource(placeholder);
                }
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(context).load(url).into((ImageView) view);
                }
            }
            return this;
        }

        public Builder setProgressMax(int id, int max) {
            View view = contentView.findViewById(id);
            if (view instanceof ProgressBar) {
                ((ProgressBar) view).setMax(max);
            }
            return this;
        }

        public Builder setRecyclerView(int id, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
            View view = contentView.findViewById(id);
            if (view instanceof RecyclerView) {
                ((RecyclerView) view).setLayoutManager(layoutManager);
                ((RecyclerView) view).setAdapter(adapter);
            }
            return this;
        }

        /**
         * One listener can cover several ids. If the same id is registered twice, clicks go to the
         * listener added last, though an earlier ButtonListener still gets its onBind.
         */
        public Builder setOnClickListener(ButtonListener listener, int... ids) {
            for (int id : ids) {
                listeners.add(new Object[]{id, listener});
            }
            return this;
        }

        public Builder setOnClickListener(int id, ButtonListener listener) {
            return setOnClickListener(listener, id);
        }

        public Builder setOnClickListener(ButtonClickListener listener, int... ids) {
            for (int id : ids) {
                listeners.add(new Object[]{id, listener});
            }
            return this;
        }

        public Builder setOnClickListener(int id, ButtonClickListener listener) {
            return setOnClickListener(listener, id);
        }

        public CommonDialog build() {
            return build(null);
        }

        public CommonDialog build(DialogInterface.OnDismissListener onDismissListener) {
            // The dialog is created only here, so the click lambdas below capture this exact
            // instance.
            final CommonDialog dialog = new CommonDialog(context, style, contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (gravity != -1 && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(gravity);
            }
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            // Ids not found in the content are skipped silently.
            for (Object[] entry : listeners) {
                View view = contentView.findViewById((Integer) entry[0]);
                if (view == null) {
                    continue;
                }
                // Anything that is not a ButtonListener is cast to ButtonClickListener. The
                // setOnClickListener overloads are the only writers of the list, so no other type
                // reaches this point.
                if (entry[1] instanceof ButtonListener) {
                    final ButtonListener listener = (ButtonListener) entry[1];
                    // onBind runs once per entry, before the click is wired.
                    listener.onBind(contentView, view);
                    view.setOnClickListener(v -> listener.onClick(dialog, contentView, v));
                } else {
                    final ButtonClickListener listener = (ButtonClickListener) entry[1];
                    view.setOnClickListener(v -> listener.onButtonClick(contentView, v));
                }
            }
            return dialog;
        }
    }
}
