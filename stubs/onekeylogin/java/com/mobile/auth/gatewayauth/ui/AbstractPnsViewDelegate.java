// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

/** Fills the custom part of the login page; the stand-in never shows that page, so onViewCreated is not called. */
public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View view) { rootView = view; }

    public View getRootView() { return rootView; }

    public Context getContext() { return rootView == null ? null : rootView.getContext(); }

    public View findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
}
