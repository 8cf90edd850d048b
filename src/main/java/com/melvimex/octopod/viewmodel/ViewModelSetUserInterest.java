package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.response.PojoSetUserInterestList;
import com.melvimex.octopod.view.adapter.AdapterMyInterest;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's interest categories in a grid, each chosen (currentStatus 1) or not (0).
 */
public class ViewModelSetUserInterest {

    public final List<PojoSetUserInterestList.PojoMyInterestList> pojoMyInterestLists = new ArrayList<>();
    public final AdapterMyInterest adapter = new AdapterMyInterest(pojoMyInterestLists);
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final GridLayoutManager layoutManager;

    public ViewModelSetUserInterest(Context context, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void getRetrofitCallForMyInterest(int userId) {
    }

    /**
     * Toggles the interest at position: chosen becomes not chosen and the other way round.
     */
    public void setCurrentStatus(int position, int interestId, int currentStatus) {
        pojoMyInterestLists.get(position).setCurrentStatus(currentStatus == 1 ? 0 : 1);
    }
}
