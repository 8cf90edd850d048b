/*
 * Binding for the set-interest screen. setMyInterest gives the grid its layout manager and the
 * view model's adapter, and ties the loader's visibility to the progress flag. setClickListener
 * keeps the callback and also hands it to that adapter if the view model is already bound, so the
 * two setters work in either order. The submit tap reaches the callback through
 * _internalCallbackOnClick.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.SetMyInterestResultCallBack;
import com.melvimex.octopod.viewmodel.ViewModelSetUserInterest;

/**
 * Binding of activity_set_user_interest, written as the data-binding generator would make it: the
 * grid shows the myInterest view model's adapter, the loader follows its progress flag, and the
 * submit and the rows call the clickListener variable.
 */
public class ActivitySetUserInterestBinding extends ViewDataBinding implements OnClickListener.Listener {

    public final RelativeLayout rlMainSetMyInterest;
    public final RecyclerView rcvMyInterest;
    public final ImageView imgLoadingProgress;

    private ViewModelSetUserInterest mMyInterest;
    private SetMyInterestResultCallBack mClickListener;

    private ActivitySetUserInterestBinding(View root) {
        super(root);
        rlMainSetMyInterest = root.findViewById(R.id.rlMainSetMyInterest);
        rcvMyInterest = root.findViewById(R.id.rcvMyInterest);
        imgLoadingProgress = root.findViewById(R.id.imgLoadingProgress);
        // The generated-style listener forwards the tap to _internalCallbackOnClick with source id
        // 1; submit is the only clickable view, so that method ignores the id.
        root.findViewById(R.id.txtSubmitInterest).setOnClickListener(new OnClickListener(this, 1));
    }

    public static ActivitySetUserInterestBinding bind(View view) {
        return new ActivitySetUserInterestBinding(view);
    }

    public void setMyInterest(ViewModelSetUserInterest myInterest) {
        mMyInterest = myInterest;
        rcvMyInterest.setLayoutManager(myInterest.layoutManager);
        rcvMyInterest.setAdapter(myInterest.adapter);
        // Passes the current callback, which is null if setClickListener hasn't run yet; a later
        // setClickListener replaces it on the same adapter.
        myInterest.adapter.setClickListener(mClickListener);
        Bindings.showWhile(myInterest.observerProgressBar, imgLoadingProgress);
    }

    public void setClickListener(SetMyInterestResultCallBack clickListener) {
        mClickListener = clickListener;
        if (mMyInterest != null) {
            mMyInterest.adapter.setClickListener(clickListener);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A submit tap before any callback is set does nothing.
        if (mClickListener != null) {
            mClickListener.onSubmitClicked();
        }
    }
}
