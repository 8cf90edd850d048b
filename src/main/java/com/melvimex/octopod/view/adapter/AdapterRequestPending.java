/*
 * Shows pending connection requests as RecyclerView rows inflated from the row_request
 * data-binding layout. Each holder's binding is given the shared FollowersListCallBack once, when
 * the holder is created. On each bind it receives the request object and its adapter position, so
 * the layout has the position to hand back through that callback. The list is read on every count
 * and bind.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowRequestBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionPending;

import java.util.List;

public class AdapterRequestPending extends RecyclerView.Adapter<AdapterRequestPending.RequestPendingViewHolder> {
    // {@link FollowersListCallBack} Instance to find which position
    private final FollowersListCallBack followersListCallBack;

    // Pending Request List
    private final List<PojoConnectionPending.PojoFriendList> pendingRequests;

    /**
     * The caller's list is kept by reference, not copied, so changes to it appear only after the
     * adapter is notified. An empty list yields zero rows.
     */
    public AdapterRequestPending(List<PojoConnectionPending.PojoFriendList> pendingRequests, FollowersListCallBack followersListCallBack) {
        this.pendingRequests = pendingRequests;
        this.followersListCallBack = followersListCallBack;
    }

    @NonNull
    @Override
    public RequestPendingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowRequestBinding rowRequestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_request, parent, false);
        // The listener is set at creation rather than in onBindViewHolder because it is the same
        // for every row and stays on the binding when the holder is reused.
        rowRequestBinding.setClickListener(followersListCallBack);
        return new RequestPendingViewHolder(rowRequestBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestPendingViewHolder holder, int position) {
        holder.bindAlert(pendingRequests.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pendingRequests.size();
    }

    /**
     * The holder keeps its binding so that a recycled row can be rebound through the generated
     * setters without looking up its views again.
     */
    static class RequestPendingViewHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here
        final RowRequestBinding mBinding;

        RequestPendingViewHolder(RowRequestBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindAlert(PojoConnectionPending.PojoFriendList pendingRequest, int position) {
            mBinding.setPendingRequest(pendingRequest);
            mBinding.setLayoutPosition(position);
            // executePendingBindings applies the new values now instead of on the next frame. This
            // way a recycled row is laid out with its new request, not the one it held before.
            mBinding.executePendingBindings();
        }
    }
}
