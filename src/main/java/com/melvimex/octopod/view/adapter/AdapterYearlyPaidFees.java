/*
 * Shows yearly paid fees in a RecyclerView, one layout_yearly_paid_fees row per PaidFees entry.
 * Each created row gets the fees callback through its binding. On each bind the holder first binds
 * the entry and position. onBindViewHolder then builds two multi-line texts from the entry's fee
 * details, titles and amounts, and writes them straight into txtFeesTitle and txtFeesAmount.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.LayoutYearlyPaidFeesBinding;
import com.melvimex.octopod.interfaces.YearlyFeesResultCallBack;
import com.melvimex.octopod.response.PojoYearlyFees;

import java.util.List;

public class AdapterYearlyPaidFees extends RecyclerView.Adapter<AdapterYearlyPaidFees.YearlyPaidFeesViewHolder> {

    private final List<PojoYearlyFees.PaidFees> paidFeesList;
    private YearlyFeesResultCallBack callBack;

    public AdapterYearlyPaidFees(List<PojoYearlyFees.PaidFees> paidFeesList, YearlyFeesResultCallBack callBack) {
        this.paidFeesList = paidFeesList;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public YearlyPaidFeesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutYearlyPaidFeesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_yearly_paid_fees, parent, false);
        // Set at creation because the callback is the same for every row.
        binding.setYearlyFeesClickListener(callBack);
        return new YearlyPaidFeesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull YearlyPaidFeesViewHolder holder, int position) {
        // bind flushes the bindings first, so the setText calls below are the last values applied
        // to the two fee TextViews.
        holder.bind(paidFeesList.get(position), position);

        // Rows with an empty details list get empty title and amount texts, so a reused holder
        // drops the previous row's lines.
        if (paidFeesList.get(position).getFeesDetailsList().size() > 0) {
            StringBuilder strTitle = new StringBuilder();
            StringBuilder strAmount = new StringBuilder();
            // The newline goes before every entry but the first, so the two texts stay
            // line-aligned; for example, details (Tuition, 500) and (Bus, 80) give titles
            // "Tuition\nBus" and amounts "500\n80".
            for (int i = 0; i < paidFeesList.get(position).getFeesDetailsList().size(); i++) {
                if (i != 0) {
                    strTitle.append("\n");
                    strAmount.append("\n");
                }
                // %s formats a null title or amount as the text "null" instead of throwing.
                strTitle.append(String.format("%s", paidFeesList.get(position).getFeesDetailsList().get(i).getTitle()));
                strAmount.append(String.format("%s", paidFeesList.get(position).getFeesDetailsList().get(i).getTotalAmount()));
            }
            // StringBuilder is a CharSequence, so setText takes it without a toString call.
            holder.mBinding.txtFeesTitle.setText(strTitle);
            holder.mBinding.txtFeesAmount.setText(strAmount);
        } else {
            holder.mBinding.txtFeesTitle.setText("");
            holder.mBinding.txtFeesAmount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return paidFeesList.size();
    }

    static class YearlyPaidFeesViewHolder extends RecyclerView.ViewHolder {
        LayoutYearlyPaidFeesBinding mBinding;

        YearlyPaidFeesViewHolder(LayoutYearlyPaidFeesBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(PojoYearlyFees.PaidFees paidFees, int position) {
            mBinding.setPaidFees(paidFees);
            mBinding.setLayoutPosition(position);
            mBinding.executePendingBindings();
        }
    }
}
