/*
 * Shows a list of user events in a RecyclerView, one row_events data-binding row per event. Each
 * created row gets the events callback through its binding. On every bind the holder sets the
 * event and its adapter position on the binding and flushes it at once. The list is held by
 * reference, so the row count is whatever the caller's list holds.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowEventsBinding;
import com.melvimex.octopod.interfaces.EventsCallBack;
import com.melvimex.octopod.response.UserEvent;

import java.util.List;

public class AdapterUserEvents extends RecyclerView.Adapter<AdapterUserEvents.MyViewHolder> {

    private final List<UserEvent> userEvents;
    private final EventsCallBack mOnClickCase;

    public AdapterUserEvents(List<UserEvent> userEvents, EventsCallBack eventsCallBack) {
        this.userEvents = userEvents;
        this.mOnClickCase = eventsCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEventsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_events, parent, false);
        // Set once per created row instead of per bind, since one callback serves every event.
        binding.setClickListener(mOnClickCase);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is always between 0 and getItemCount()-1, so get stays in range.
        UserEvent userEvent = userEvents.get(position);
        holder.bindCategory(userEvent, position);
    }

    @Override
    public int getItemCount() {
        return userEvents.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowEventsBinding mBinding;

        MyViewHolder(RowEventsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bindCategory(UserEvent userEvent, int position) {
            // Replaces whatever event a reused holder showed before, so no data from an earlier
            // row remains.
            mBinding.setUserEvent(userEvent);
            mBinding.setLayoutPosition(position);
            // Flushes the bindings now, so the row is fully drawn before RecyclerView measures and
            // shows it.
            mBinding.executePendingBindings();
        }
    }
}
