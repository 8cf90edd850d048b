/*
 * Loads one student's yearly fees and splits them into a paid list and a pending list. The academy
 * and relation ids must be supplied through setArguments before the view is created, because
 * onCreateView sends them at once in the yearly-fees request. A successful response goes to
 * showFees, which builds both lists and the empty-pending notice. Paid rows call back into this
 * fragment so a receipt can open in a web view, and errors appear as snackbars on the inflated
 * view.
 */
package com.melvimex.octopod.view.fragments.fees;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.interfaces.YearlyFeesResultCallBack;
import com.melvimex.octopod.request.PojoRequestFees;
import com.melvimex.octopod.response.PojoYearlyFees;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivityAssWebView;
import com.melvimex.octopod.view.adapter.AdapterYearlyPaidFees;
import com.melvimex.octopod.view.adapter.AdapterYearlyPendingFees;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student's fees by year: the paid years with their receipts, and the pending years with their
 * fee lines.
 */
public class FragmentStudentLedger extends BaseFragment implements YearlyFeesResultCallBack {

    /**
     * Both ids stay 0 unless setArguments runs before onCreateView, and 0 is then what the request
     * sends.
     */
    private int mAcademyId;
    private int mRelationId;
    /**
     * Kept in a field so the asynchronous callback and showFees reach the same inflated layout.
     */
    private View mView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Student Ledger");
        mView = inflater.inflate(R.layout.fragment_student_ledger, container, false);
        if (NetworkUtils.checkConnectivity(activityMain)) {
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface()
                    .postYearlyFees(new PojoRequestFees(mAcademyId, mRelationId)).enqueue(new Callback<PojoYearlyFees>() {
                @Override
                public void onResponse(@NonNull Call<PojoYearlyFees> call, @NonNull Response<PojoYearlyFees> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            showFees(response.body());
                        } else {
                            Utils.showSnackBar(mView, response.body().getMessage());
                        }
                    } else {
                        Utils.showSnackBar(mView, getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PojoYearlyFees> call, @NonNull Throwable t) {
                    Utils.showSnackBar(mView, getString(R.string.msg_server));
                }
            });
        } else {
            Utils.showSnackBar(mView, getString(R.string.internet_connection_msg));
        }
        return mView;
    }

    /**
     * An overload separate from Fragment.setArguments(Bundle); the ids are held only in these
     * fields.
     */
    public void setArguments(int academyId, int relationId) {
        mAcademyId = academyId;
        mRelationId = relationId;
    }

    /**
     * Both adapters are built fresh from each response. Only the paid adapter receives this
     * fragment as its callback, so only paid rows react to taps here.
     */
    private void showFees(PojoYearlyFees fees) {
        RecyclerView paid = mView.findViewById(R.id.rcvPaidFees);
        paid.setLayoutManager(new LinearLayoutManager(activityMain));
        paid.setAdapter(new AdapterYearlyPaidFees(fees.getPaidFees(), this));
        RecyclerView pending = mView.findViewById(R.id.rcvPendingFees);
        pending.setLayoutManager(new LinearLayoutManager(activityMain));
        pending.setAdapter(new AdapterYearlyPendingFees(fees.getPendingFees()));
        // The notice shows only when the pending list is empty; a student with every year paid
        // gets zero pending rows and sees the notice.
        mView.findViewById(R.id.txtNoPendingFees).setVisibility(fees.getPendingFees().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceiptClicked(View view, int position, Object object) {
        Intent intent = new Intent(activityMain, ActivityAssWebView.class);
        // The receipt's URL goes to the web view activity under webViewURL, with Receipt as the
        // screen title.
        intent.putExtra("webViewURL", ((PojoYearlyFees.PaidFees) object).getReceiptUrl());
        intent.putExtra("title", "Receipt");
        startActivity(intent);
    }

    @Override
    public void onAcademicDue(int position, int i, Object object) {
    }

    @Override
    public void onTransportDue(int i, int position, Object object) {
    }
}
