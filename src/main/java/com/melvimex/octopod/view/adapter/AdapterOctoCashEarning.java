/*
 * Lists OctoCash earnings in the platform's two-line list row, with the earning title on the first
 * line and the amount on the second. Rows have no click handling. The list is kept as passed in,
 * so changes to it show only after the owner notifies the adapter.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.response.PojoOctoCashEarning;

import java.util.List;

/**
 * A row per OctoCash earning: what it was for and the OctoCash it gave.
 */
public class AdapterOctoCashEarning extends RecyclerView.Adapter<AdapterOctoCashEarning.EarningHolder> {

    private final List<PojoOctoCashEarning.Earning> mEarnings;

    public AdapterOctoCashEarning(List<PojoOctoCashEarning.Earning> earnings) {
        mEarnings = earnings;
    }

    @NonNull
    @Override
    public EarningHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_2 provides the text1 and text2 TextViews that the
        // holder looks up by those ids.
        return new EarningHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EarningHolder holder, int position) {
        PojoOctoCashEarning.Earning earning = mEarnings.get(position);
        holder.txtTitle.setText(earning.getEarningTitle());
        // The amount is built as a plus sign, the value and the word OctoCash, so a value of 25
        // reads "+25 OctoCash".
        holder.txtOctoCash.setText("+" + earning.getOctoCash() + " OctoCash");
    }

    @Override
    public int getItemCount() {
        return mEarnings.size();
    }

    static class EarningHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtOctoCash;

        EarningHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(android.R.id.text1);
            txtOctoCash = itemView.findViewById(android.R.id.text2);
        }
    }
}
