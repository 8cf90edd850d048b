/*
 * Shows feed comments in a RecyclerView, one row_user_comments data-binding row per comment. Each
 * created row gets the shared callback through its binding, and each bind sets the comment and its
 * position on that binding. The author id of every comment is compared with the user id given at
 * construction, so the imgMore view is visible only on that user's own comments.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowUserCommentsBinding;
import com.melvimex.octopod.interfaces.UserCommentsCallback;
import com.melvimex.octopod.response.FeedComments;

import java.util.List;

public class AdapterUserComments extends RecyclerView.Adapter<AdapterUserComments.MyViewHolder> {

    private final List<FeedComments> mUserComments;
    private final UserCommentsCallback mOnClickCase;
    /**
     * Id compared with each comment's author id; the default of 0 is always replaced by the
     * constructor's value.
     */
    private int userId = 0;

    public AdapterUserComments(List<FeedComments> userComments, UserCommentsCallback clickListener, int userId) {
        this.mUserComments = userComments;
        this.mOnClickCase = clickListener;
        this.userId = userId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowUserCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_user_comments, parent, false);
        // Set once when the row is created rather than on every bind, because the callback is the
        // same for every comment.
        binding.setClickListener(mOnClickCase);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindUserComments(mUserComments.get(position), position);
        // Both branches set visibility because holders are reused; with userId 7, a row that
        // showed author 7's comment (VISIBLE) and is rebound to author 9's comment must be set
        // back to GONE.
        if (userId == mUserComments.get(position).getCommentAuthorId()) {
            holder.mBinding.imgMore.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.imgMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mUserComments.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final RowUserCommentsBinding mBinding;

        MyViewHolder(RowUserCommentsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bindUserComments(FeedComments userComments, int position) {
            mBinding.setUserComments(userComments);
            // The position goes to the layout along with the comment, so layout expressions can
            // read both.
            mBinding.setLayoutPosition(position);
            mBinding.executePendingBindings();
        }
    }
}
