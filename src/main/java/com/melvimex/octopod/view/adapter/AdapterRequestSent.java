/*
 * Shows sent connection requests as RecyclerView rows inflated from the row_request_sent
 * data-binding layout. A FollowersListCallBack is attached to each row binding when its holder is
 * created. Each bind then pushes the request object and its adapter position into the binding, so
 * the layout can report which position was acted on. The list passed in is read directly for
 * counts and binds.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowRequestSentBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionPending;

import java.util.List;

public class AdapterRequestSent extends RecyclerView.Adapter<AdapterRequestSent.RequestSentViewHolder> {
    // {@link FollowersListCallBack} Instance to find which position
    private final FollowersListCallBack followersListCallBack;

    // Sent Request List
    private final List<PojoConnectionPending.PojoFriendList> sentRequests;

    /**
     * Stores the list reference as given, so later changes to it need a notify call to be shown.
     * With an empty list no rows are created.
     */
    public AdapterRequestSent(List<PojoConnectionPending.PojoFriendList> sentRequests, FollowersListCallBack followersListCallBack) {
        this.sentRequests = sentRequests;
        this.followersListCallBack = followersListCallBack;
    }

    @NonNull
    @Override
    public RequestSentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowRequestSentBinding rowRequestSentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_request_sent, parent, false);
        // The callback is the same for every row, so it is set once per holder here instead of on
        // every bind.
        rowRequestSentBinding.setClickListener(followersListCallBack);
        return new RequestSentViewHolder(rowRequestSentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestSentViewHolder holder, int position) {
        // Both the item and its position go to the binding, so the position the callback receives
        // matches the row at its most recent bind.
        holder.bindAlert(sentRequests.get(position), position);
    }

    @Override
    public int getItemCount() {
        return sentRequests.size();
    }

    class RequestSentViewHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here
        final RowRequestSentBinding mBinding;

        RequestSentViewHolder(RowRequestSentBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindAlert(PojoConnectionPending.PojoFriendList sentRequest, int position) {
            mBinding.setSentRequest(sentRequest);
            mBinding.setLayoutPosition(position);
            // Forces the bound values into the views immediately, so a reused row is measured with
            // its current request rather than the previous one.
            mBinding.executePendingBindings();
        }
    }
}
