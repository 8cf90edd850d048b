/*
 * Binds one paid-year row of the fees list. setPaidFees shows the year's title and total and keeps
 * the entry, and setLayoutPosition keeps the row index. A tap on the receipt text reports both to
 * the listener together with the tapped view, so the adapter must set all three for a row before a
 * tap gives useful values.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.YearlyFeesResultCallBack;
import com.melvimex.octopod.response.PojoYearlyFees;

/**
 * Binding of layout_yearly_paid_fees: a paid year's title and total (the adapter fills the detail
 * lines). The receipt text calls yearlyFeesClickListener.onReceiptClicked(v, layoutPosition,
 * paidFees).
 */
public class LayoutYearlyPaidFeesBinding extends ViewDataBinding implements OnClickListener.Listener {

    public final TextView txtFeesTitle;
    public final TextView txtFeesAmount;
    private final TextView txtYearTitle;
    private final TextView txtYearTotal;

    private YearlyFeesResultCallBack mYearlyFeesClickListener;
    private PojoYearlyFees.PaidFees mPaidFees;
    private int mLayoutPosition;

    private LayoutYearlyPaidFeesBinding(View root) {
        super(root);
        txtFeesTitle = root.findViewById(R.id.txtFeesTitle);
        txtFeesAmount = root.findViewById(R.id.txtFeesAmount);
        txtYearTitle = root.findViewById(R.id.txtYearTitle);
        txtYearTotal = root.findViewById(R.id.txtYearTotal);
        root.findViewById(R.id.txtReceipt).setOnClickListener(new OnClickListener(this, 1));
    }

    public static LayoutYearlyPaidFeesBinding bind(View view) {
        return new LayoutYearlyPaidFeesBinding(view);
    }

    public void setYearlyFeesClickListener(YearlyFeesResultCallBack yearlyFeesClickListener) {
        mYearlyFeesClickListener = yearlyFeesClickListener;
    }

    public void setPaidFees(PojoYearlyFees.PaidFees paidFees) {
        mPaidFees = paidFees;
        txtYearTitle.setText(paidFees.getTitle());
        txtYearTotal.setText(paidFees.getTotal());
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    /**
     * Reads the fields at tap time, so a recycled row reports the entry and position set last.
     * Before setPaidFees runs, a tap passes null and position 0, and with no listener set the tap
     * is ignored.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mYearlyFeesClickListener != null) {
            mYearlyFeesClickListener.onReceiptClicked(callbackArg_0, mLayoutPosition, mPaidFees);
        }
    }
}
