package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.databinding.FragmentFollowersBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionAcademic;
import com.melvimex.octopod.response.PojoConnectionFollowers;
import com.melvimex.octopod.response.PojoConnectionPending;
import com.melvimex.octopod.view.adapter.AdapterRequestPending;
import com.melvimex.octopod.view.adapter.AdapterRequestSent;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the connections screen: which tabs show, each tab's list and next page, and the
 * progress and no-record flags its layout follows. It gives each tab's list its adapter and layout
 * manager (the grid handed in goes to the all list).
 */
public class ViewModelFollowers {

    public final ObservableBoolean observerFriends = new ObservableBoolean();
    public final ObservableBoolean observerMutualConnections = new ObservableBoolean();
    public final ObservableBoolean observerPendingRequest = new ObservableBoolean();
    public final ObservableBoolean observerSentRequest = new ObservableBoolean();
    public final ObservableBoolean observerAcademic = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();

    public final ObservableInt observerPageIndex = new ObservableInt();
    public final ObservableInt observerPageIndexMutual = new ObservableInt();
    public final ObservableInt observerPageIndexPending = new ObservableInt();
    public final ObservableInt observerPageIndexSent = new ObservableInt();

    public final List<PojoConnectionFollowers.PojoFriendList> responseConnectionList = new ArrayList<>();
    public final List<PojoConnectionFollowers.PojoFriendList> responseConnectionMutualList = new ArrayList<>();
    public final List<PojoConnectionPending.PojoFriendList> responseConnectionPendingList = new ArrayList<>();
    public final List<PojoConnectionPending.PojoFriendList> responseConnectionSentList = new ArrayList<>();
    public final List<PojoConnectionAcademic.PojoFriendList> responseConnectionAcademicsList = new ArrayList<>();

    public final AdapterRequestPending adapterCategoryPending;

    public ViewModelFollowers(FragmentFollowersBinding binding, Context context,
                              GridLayoutManager layoutManager, FollowersListCallBack callBack) {
        adapterCategoryPending = new AdapterRequestPending(responseConnectionPendingList, callBack);

        binding.recyclerAll.setLayoutManager(layoutManager);
        binding.recyclerMutual.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPending.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSent.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAcademics.setLayoutManager(new LinearLayoutManager(context));

        // No row adapter exists for the all, mutual and academics lists: each gets an empty one.
        binding.recyclerAll.setAdapter(new ConcatAdapter());
        binding.recyclerMutual.setAdapter(new ConcatAdapter());
        binding.recyclerPending.setAdapter(adapterCategoryPending);
        binding.recyclerSent.setAdapter(new AdapterRequestSent(responseConnectionSentList, callBack));
        binding.recyclerAcademics.setAdapter(new ConcatAdapter());
    }

    public void getRetrofitCallForConnection(int userId, String type, int relationId) {
    }

    public void getRetrofitCallForConnectionPending(int userId, String type, int relationId) {
    }

    public void getRetrofitCallForConnectionAcademic(int userId, String type, int relationId) {
    }
}
