/*
 * Binds one fee line of the yearly pending fees list: bind wraps an already inflated row view and
 * finds its title and amount text views once, and setPendingFees copies a FeesDetails' title and
 * total amount into them.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.response.PojoYearlyFees;

/**
 * Binding of layout_yearly_pending_fees_sub: one fee line's title and amount. Its pendingFees
 * variable holds a PendingFees.FeesDetails.
 */
public class LayoutYearlyPendingFeesSubBinding extends ViewDataBinding {

    private final TextView txtFeesTitle;
    private final TextView txtFeesAmount;

    private LayoutYearlyPendingFeesSubBinding(View root) {
        super(root);
        txtFeesTitle = root.findViewById(R.id.txtFeesTitle);
        txtFeesAmount = root.findViewById(R.id.txtFeesAmount);
    }

    public static LayoutYearlyPendingFeesSubBinding bind(View view) {
        return new LayoutYearlyPendingFeesSubBinding(view);
    }

    /**
     * Writes straight into the views and keeps no copy, so calling it again on a recycled row
     * overwrites the old values; a null pendingFees throws here.
     */
    public void setPendingFees(PojoYearlyFees.PendingFees.FeesDetails pendingFees) {
        txtFeesTitle.setText(pendingFees.getTitle());
        txtFeesAmount.setText(pendingFees.getTotalAmount());
    }

    public void setLayoutPosition(int layoutPosition) {
    }
}
