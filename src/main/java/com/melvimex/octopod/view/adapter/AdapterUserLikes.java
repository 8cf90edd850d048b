/*
 * Each row is inflated from the row_user_likes data-binding layout and bound to one PojoLikeUser
 * from the list given at construction. The click callback is put on the binding once per created
 * row. Each bind then sets the user and its position on the binding and applies them right away,
 * so the layout's expressions do all the display work.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowUserLikesBinding;
import com.melvimex.octopod.interfaces.LikeUserResultCallBack;
import com.melvimex.octopod.response.PojoLikeUser;

import java.util.List;

/**
 * Lists users who liked an item.
 */
public class AdapterUserLikes extends RecyclerView.Adapter<AdapterUserLikes.MyViewHolder> {

    /**
     * Held by reference; item count and lookups read the caller's list directly.
     */
    private final List<PojoLikeUser> mUserLikes;
    private final LikeUserResultCallBack mOnClickCase;

    public AdapterUserLikes(List<PojoLikeUser> userLikes, LikeUserResultCallBack clickListener) {
        this.mUserLikes = userLikes;
        this.mOnClickCase = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowUserLikesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_user_likes, parent, false);
        // One callback instance serves every row, so setting it at creation is enough even when
        // holders are reused.
        binding.setClickListener(mOnClickCase);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Position comes from RecyclerView and is always below getItemCount(), so get stays in
        // range.
        holder.bindUserLikes(mUserLikes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mUserLikes.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final RowUserLikesBinding mBinding;

        MyViewHolder(RowUserLikesBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bindUserLikes(PojoLikeUser likeUser, int position) {
            // Overwrites the user a reused holder showed before.
            mBinding.setLikeUser(likeUser);
            mBinding.setLayoutPosition(position);
            // Applies pending bindings right away instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }
}
