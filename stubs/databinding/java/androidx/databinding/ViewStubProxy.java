// Stands for androidx.databinding.ViewStubProxy (data binding runtime): wraps a ViewStub of a bound layout and
// binds the layout it inflates.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mBinding, mContainingBinding;
    private ViewStub.OnInflateListener mListener;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            DataBindingComponent c = mContainingBinding != null ? mContainingBinding.mBindingComponent : null;
            mBinding = DataBindingUtil.bind(c, inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mListener != null) { mListener.onInflate(stub, inflated); mListener = null; }
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.executePendingBindings();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding binding) {
        mContainingBinding = binding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) mListener = listener;
    }
}
