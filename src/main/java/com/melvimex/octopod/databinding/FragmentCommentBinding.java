/*
 * Binding for the comment screen. setViewModelFeedComment sets the list's layout manager and ties
 * the progress bar to the loading flag. It also refreshes the list on any change the view model
 * reports. Both setters rebuild the AdapterUserComments through bindComments, so the view model
 * and the click listener can be bound in either order.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.UserCommentsCallback;
import com.melvimex.octopod.view.adapter.AdapterUserComments;
import com.melvimex.octopod.viewmodel.ViewModelComment;

/**
 * Binding of fragment_comment, written as the data-binding generator would make it: the comment
 * list shows viewModelFeedComment's comments through an AdapterUserComments whose rows call
 * feedCommentClickListener, refreshed when the view model changes; the progress bar follows its
 * progress flag.
 */
public class FragmentCommentBinding extends ViewDataBinding {

    public final RecyclerView rcvUserComments;
    public final EditText edtComment;
    public final ImageView imgSendComment;
    private final View progressBar;

    private ViewModelComment mViewModelFeedComment;
    private UserCommentsCallback mFeedCommentClickListener;

    private FragmentCommentBinding(View root) {
        super(root);
        rcvUserComments = root.findViewById(R.id.rcvUserComments);
        edtComment = root.findViewById(R.id.edtComment);
        imgSendComment = root.findViewById(R.id.imgSendComment);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentCommentBinding bind(View view) {
        return new FragmentCommentBinding(view);
    }

    public void setViewModelFeedComment(ViewModelComment viewModelFeedComment) {
        mViewModelFeedComment = viewModelFeedComment;
        rcvUserComments.setLayoutManager(viewModelFeedComment.mLayoutManager);
        Bindings.showWhile(viewModelFeedComment.observerProgressBar, progressBar);
        // Any change the view model reports calls notifyDataSetChanged. This callback is
        // registered before bindComments runs, and the adapter set there is what it refreshes.
        viewModelFeedComment.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                rcvUserComments.getAdapter().notifyDataSetChanged();
            }
        });
        bindComments();
    }

    public void setFeedCommentClickListener(UserCommentsCallback feedCommentClickListener) {
        mFeedCommentClickListener = feedCommentClickListener;
        // Rebuilds the adapter so the new listener reaches the rows. Before a view model is bound,
        // bindComments does nothing, and the listener is applied once the view model arrives.
        bindComments();
    }

    private void bindComments() {
        if (mViewModelFeedComment != null) {
            // A new adapter gets the comment list, the listener and userId as they are at this
            // moment. A userId or listener that changes later is only seen when bindComments runs
            // again.
            rcvUserComments.setAdapter(new AdapterUserComments(mViewModelFeedComment.userFeedComments,
                    mFeedCommentClickListener, mViewModelFeedComment.userId));
        }
    }
}
