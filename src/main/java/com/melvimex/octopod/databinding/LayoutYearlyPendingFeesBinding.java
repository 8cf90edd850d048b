/*
 * Binds one pending-year row. The constructor gives the row's nested fee list a vertical
 * LinearLayoutManager once. Each setPendingFees call sets the year's title and total and gives
 * that list a new AdapterYearlyPendingFeesSub over the year's fee lines.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.response.PojoYearlyFees;
import com.melvimex.octopod.view.adapter.AdapterYearlyPendingFeesSub;

/**
 * Binding of layout_yearly_pending_fees: a pending year's title and total, and its fee lines in a
 * list through AdapterYearlyPendingFeesSub.
 */
public class LayoutYearlyPendingFeesBinding extends ViewDataBinding {

    private final TextView txtYearTitle;
    private final TextView txtYearTotal;
    private final RecyclerView rcvFeesDetails;

    private LayoutYearlyPendingFeesBinding(View root) {
        super(root);
        txtYearTitle = root.findViewById(R.id.txtYearTitle);
        txtYearTotal = root.findViewById(R.id.txtYearTotal);
        rcvFeesDetails = root.findViewById(R.id.rcvFeesDetails);
        // This is set in the constructor rather than on each bind, so a recycled row reuses the
        // same layout manager.
        rcvFeesDetails.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public static LayoutYearlyPendingFeesBinding bind(View view) {
        return new LayoutYearlyPendingFeesBinding(view);
    }

    public void setPendingFees(PojoYearlyFees.PendingFees pendingFees) {
        txtYearTitle.setText(pendingFees.getTitle());
        txtYearTotal.setText(pendingFees.getTotal());
        // A fresh adapter on each bind means a recycled row never shows the previous year's lines.
        rcvFeesDetails.setAdapter(new AdapterYearlyPendingFeesSub(pendingFees.getFeesDetailsList()));
    }

    public void setLayoutPosition(int layoutPosition) {
    }
}
