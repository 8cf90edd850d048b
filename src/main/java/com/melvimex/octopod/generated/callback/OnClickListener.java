/*
 * Forwards an Android view click to Listener together with the sourceId fixed at construction. One
 * Listener behind several of these wrappers can tell them apart only by that id, and the clicked
 * View passes through unchanged.
 */
package com.melvimex.octopod.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
