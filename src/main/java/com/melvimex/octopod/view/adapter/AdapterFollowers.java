/*
 * Binds connections or followers to data-bound row_followers rows. The callback and the mutual
 * flag are set once, when a row is created, since they are the same for the whole adapter. Each
 * bind sets the friend and its position, which the layout passes back with clicks so the callback
 * can look up the item.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowFollowersBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionFollowers;

import java.util.List;

/**
 * Shows connections or followers, one row_followers row each; a tap reports the all list's or,
 * when mutual, the mutual list's click to the shared callback.
 */
public class AdapterFollowers extends RecyclerView.Adapter<AdapterFollowers.FollowersViewHolder> {

    private final List<PojoConnectionFollowers.PojoFriendList> friends;
    private final FollowersListCallBack followersListCallBack;
    /**
     * Fixed at construction, so switching between all and mutual means building a new adapter.
     */
    private final boolean mutual;

    /**
     * The list is held by reference; after changing it the caller notifies this adapter.
     */
    public AdapterFollowers(List<PojoConnectionFollowers.PojoFriendList> friends, FollowersListCallBack followersListCallBack, boolean mutual) {
        this.friends = friends;
        this.followersListCallBack = followersListCallBack;
        this.mutual = mutual;
    }

    @NonNull
    @Override
    public FollowersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView adds the row itself.
        RowFollowersBinding rowFollowersBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_followers, parent, false);
        rowFollowersBinding.setClickListener(followersListCallBack);
        rowFollowersBinding.setMutual(mutual);
        return new FollowersViewHolder(rowFollowersBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowersViewHolder holder, int position) {
        holder.mBinding.setFriend(friends.get(position));
        holder.mBinding.setLayoutPosition(position);
        // Bound now instead of on the next frame, so a recycled row shows and measures the new
        // friend at once.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class FollowersViewHolder extends RecyclerView.ViewHolder {
        final RowFollowersBinding mBinding;

        FollowersViewHolder(RowFollowersBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }
    }
}
