/*
 * Stand-in for the androidx.databinding runtime class of the same name (the runtime AAR is not
 * served). Hand-written binding classes extend it: it keeps the root view; the bindings apply their
 * values in their setters, so there is nothing left pending.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends BaseObservable {

    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
    }
}
