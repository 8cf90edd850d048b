/*
 * Feeds a RecyclerView with one row per element of the friend list passed in, each row inflated
 * from the row_chat_users data-binding layout. onCreateViewHolder builds a RowChatUsersBinding and
 * wraps it in a LeavesViewHolder. onBindViewHolder fetches the element at the position and hands
 * it to that holder. The list is kept by reference, so the row count follows the caller's list.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowChatUsersBinding;
import com.melvimex.octopod.interfaces.ChatCallBack;
import com.melvimex.octopod.response.PojoConnectionFollowers;

import java.util.List;

public class AdapterUserChat extends RecyclerView.Adapter<AdapterUserChat.LeavesViewHolder> {

    /**
     * Callback given at construction; being final, it stays the same for the adapter's lifetime.
     */
    private final ChatCallBack mOnClickCase;
    private final List<PojoConnectionFollowers.PojoFriendList> usersList;

    public AdapterUserChat(List<PojoConnectionFollowers.PojoFriendList> usersList, ChatCallBack clickListener) {
        this.usersList = usersList;
        this.mOnClickCase = clickListener;
    }

    @NonNull
    @Override
    public LeavesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself, while passing the
        // parent still lets the row's layout params resolve against it.
        RowChatUsersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_chat_users, parent, false);
        return new LeavesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeavesViewHolder holder, int position) {
        // RecyclerView only asks for positions 0 to getItemCount()-1, so this lookup stays in
        // range while the list is not changed without notifying the adapter.
        PojoConnectionFollowers.PojoFriendList friendList = usersList.get(position);
        holder.bindLeaves(friendList,position);
    }


    @Override
    public int getItemCount() {
        return usersList.size();
    }


    static class LeavesViewHolder extends RecyclerView.ViewHolder {
        RowChatUsersBinding mBinding;
        LeavesViewHolder(RowChatUsersBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bindLeaves(PojoConnectionFollowers.PojoFriendList leave,int position) {
            // Applies queued binding changes now instead of on the next frame, so the row has its
            // final content before it is measured.
            mBinding.executePendingBindings();
        }
    }
}
