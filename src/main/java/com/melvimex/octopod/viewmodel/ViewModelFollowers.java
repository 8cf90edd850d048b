/*
 * Wires five RecyclerViews in the constructor and fills them from three request methods that share
 * startCall, showPage and showFailure. startCall gates on connectivity and raises the shared
 * progress flag. Each callback hands a successful page to showPage together with the list, page
 * index and view it belongs to, or hands a message to showFailure. One progress flag and one
 * no-record flag serve all tabs, so they reflect whichever call answered last. The request methods
 * send whatever index is stored, so callers must check for -1 before asking for another page.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.ApiInterface;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.databinding.FragmentFollowersBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.request.PojoRequestUserFollowers;
import com.melvimex.octopod.response.PojoConnectionAcademic;
import com.melvimex.octopod.response.PojoConnectionFollowers;
import com.melvimex.octopod.response.PojoConnectionPending;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterConnectionAcademic;
import com.melvimex.octopod.view.adapter.AdapterFollowers;
import com.melvimex.octopod.view.adapter.AdapterRequestPending;
import com.melvimex.octopod.view.adapter.AdapterRequestSent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the connections screen: which tabs show, each tab's list and next page, and the
 * progress and no-record flags its layout follows. It gives each tab's list its adapter and layout
 * manager (the grid handed in goes to the all list) and loads the lists from the server, a page
 * of 10 at a time (the academics list at once).
 */
public class ViewModelFollowers {

    /**
     * The five tab flags start false and this class never changes them, so whoever shows a tab
     * must set its flag.
     */
    public final ObservableBoolean observerFriends = new ObservableBoolean();
    public final ObservableBoolean observerMutualConnections = new ObservableBoolean();
    public final ObservableBoolean observerPendingRequest = new ObservableBoolean();
    public final ObservableBoolean observerSentRequest = new ObservableBoolean();
    public final ObservableBoolean observerAcademic = new ObservableBoolean();
    /**
     * Shared by every tab: it ends up showing whether the list that received the latest page is
     * empty.
     */
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    /**
     * Raised in startCall and lowered in showPage or showFailure.
     */
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();

    /**
     * Next page to request for each paged tab; each starts at 0 and becomes -1 after a page of
     * fewer than 10 items. The academics tab has no index.
     */
    public final ObservableInt observerPageIndex = new ObservableInt();
    public final ObservableInt observerPageIndexMutual = new ObservableInt();
    public final ObservableInt observerPageIndexPending = new ObservableInt();
    public final ObservableInt observerPageIndexSent = new ObservableInt();

    /**
     * Each list is shared with the adapter made for it in the constructor, so items are only ever
     * appended in place.
     */
    public final List<PojoConnectionFollowers.PojoFriendList> responseConnectionList = new ArrayList<>();
    public final List<PojoConnectionFollowers.PojoFriendList> responseConnectionMutualList = new ArrayList<>();
    public final List<PojoConnectionPending.PojoFriendList> responseConnectionPendingList = new ArrayList<>();
    public final List<PojoConnectionPending.PojoFriendList> responseConnectionSentList = new ArrayList<>();
    public final List<PojoConnectionAcademic.PojoFriendList> responseConnectionAcademicsList = new ArrayList<>();

    /**
     * The only adapter kept as a field; the others are reachable only through their RecyclerViews.
     */
    public final AdapterRequestPending adapterCategoryPending;

    private final FragmentFollowersBinding binding;
    private final Context context;

    /**
     * Every view gets its adapter here, before any load, so showPage can later reach it through
     * getAdapter().
     */
    public ViewModelFollowers(FragmentFollowersBinding binding, Context context,
                              GridLayoutManager layoutManager, FollowersListCallBack callBack) {
        this.binding = binding;
        this.context = context;
        adapterCategoryPending = new AdapterRequestPending(responseConnectionPendingList, callBack);

        binding.recyclerAll.setLayoutManager(layoutManager);
        // Each of the other four views gets its own LinearLayoutManager, since a RecyclerView
        // layout manager cannot be attached to two views at once.
        binding.recyclerMutual.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPending.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSent.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAcademics.setLayoutManager(new LinearLayoutManager(context));

        // Both follower adapters share the callback and differ only in the final flag, false for
        // the all list and true for the mutual list.
        binding.recyclerAll.setAdapter(new AdapterFollowers(responseConnectionList, callBack, false));
        binding.recyclerMutual.setAdapter(new AdapterFollowers(responseConnectionMutualList, callBack, true));
        binding.recyclerPending.setAdapter(adapterCategoryPending);
        binding.recyclerSent.setAdapter(new AdapterRequestSent(responseConnectionSentList, callBack));
        binding.recyclerAcademics.setAdapter(new AdapterConnectionAcademic(responseConnectionAcademicsList, callBack));
    }

    /**
     * The next page of the all list (UserConnection, PageFollower) or of the mutual list
     * (UserMutual, PageMutual).
     */
    public void getRetrofitCallForConnection(int userId, String type, int relationId) {
        // Any type ending in Mutual, such as UserMutual, picks the mutual list and index; every
        // other type, such as UserConnection, goes to the all list.
        boolean mutual = type.endsWith("Mutual");
        // The index is read when the request is built, e.g. 2 after two full pages, and the same
        // object is updated later by showPage.
        ObservableInt pageIndex = mutual ? observerPageIndexMutual : observerPageIndex;
        if (startCall()) {
            // The last request field is an empty string for every request here.
            api().postConnectionFollowers(new PojoRequestUserFollowers(userId, type, relationId, pageIndex.get(), ""))
                    .enqueue(new Callback<PojoConnectionFollowers>() {
                        @Override
                        public void onResponse(@NonNull Call<PojoConnectionFollowers> call, @NonNull Response<PojoConnectionFollowers> response) {
                            PojoConnectionFollowers body = response.body();
                            // A non-2xx reply has a null body in Retrofit, so it reaches
                            // showFailure with null and shows the generic server text.
                            if (body != null && body.getStatus().equalsIgnoreCase("Success")) {
                                // The boolean captured above picks list, index and view together,
                                // so a mutual page always lands in the mutual list.
                                showPage(body.getFriends(), mutual ? responseConnectionMutualList : responseConnectionList,
                                        pageIndex, mutual ? binding.recyclerMutual : binding.recyclerAll);
                            } else {
                                showFailure(body == null ? null : body.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PojoConnectionFollowers> call, @NonNull Throwable t) {
                            showFailure(null);
                        }
                    });
        }
    }

    /**
     * The next page of the received (UserPending) or sent (UserSent) requests.
     */
    public void getRetrofitCallForConnectionPending(int userId, String type, int relationId) {
        // Only the exact string UserSent selects the sent tab; any other type, including
        // UserPending, fills the pending tab.
        boolean sent = type.equals("UserSent");
        ObservableInt pageIndex = sent ? observerPageIndexSent : observerPageIndexPending;
        if (startCall()) {
            api().postConnectionPending(new PojoRequestUserFollowers(userId, type, relationId, pageIndex.get(), ""))
                    .enqueue(new Callback<PojoConnectionPending>() {
                        @Override
                        public void onResponse(@NonNull Call<PojoConnectionPending> call, @NonNull Response<PojoConnectionPending> response) {
                            PojoConnectionPending body = response.body();
                            if (body != null && body.getStatus().equalsIgnoreCase("Success")) {
                                // Pending and sent pages share showPage with the follower tabs,
                                // since the helper is generic over the item type.
                                showPage(body.getFriends(), sent ? responseConnectionSentList : responseConnectionPendingList,
                                        pageIndex, sent ? binding.recyclerSent : binding.recyclerPending);
                            } else {
                                showFailure(body == null ? null : body.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PojoConnectionPending> call, @NonNull Throwable t) {
                            showFailure(null);
                        }
                    });
        }
    }

    /**
     * The people of the user's academies, all at once.
     */
    public void getRetrofitCallForConnectionAcademic(int userId, String type, int relationId) {
        if (startCall()) {
            // Always asks for page 0, since this tab is not paged.
            api().postConnectionAcademic(new PojoRequestUserFollowers(userId, type, relationId, 0, ""))
                    .enqueue(new Callback<PojoConnectionAcademic>() {
                        @Override
                        public void onResponse(@NonNull Call<PojoConnectionAcademic> call, @NonNull Response<PojoConnectionAcademic> response) {
                            PojoConnectionAcademic body = response.body();
                            if (body != null && body.getStatus().equalsIgnoreCase("Success")) {
                                // this list does not page: its index is a throwaway
                                showPage(body.getFriends(), responseConnectionAcademicsList, new ObservableInt(), binding.recyclerAcademics);
                            } else {
                                showFailure(body == null ? null : body.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PojoConnectionAcademic> call, @NonNull Throwable t) {
                            showFailure(null);
                        }
                    });
        }
    }

    /**
     * Looked up from the application context on every call rather than stored.
     */
    private ApiInterface api() {
        return ((MyApplication) context.getApplicationContext()).getRetroFitInterface();
    }

    /**
     * Shows the progress and returns true when online; offline only the message shows.
     */
    private boolean startCall() {
        // Offline, the progress flag is not raised, no request is sent and no callback will run.
        if (!NetworkUtils.checkConnectivity(context)) {
            Utils.showSnackBar(binding.getRoot(), context.getString(R.string.internet_connection_msg));
            return false;
        }
        observerProgressBar.set(true);
        return true;
    }

    /**
     * Appends the page to its list; a full page of 10 moves the index on, a shorter one ends
     * paging (-1).
     */
    private <T> void showPage(List<T> page, List<T> list, ObservableInt pageIndex, RecyclerView recyclerView) {
        // Appends, so pages requested with index 0 then 1 appear in that order.
        list.addAll(page);
        // getAdapter() is non-null because the constructor set an adapter on each of the five
        // views.
        recyclerView.getAdapter().notifyDataSetChanged();
        // e.g. index 0 with 10 items gives 1; index 1 with 7 items gives -1; an empty page also
        // gives -1. When exactly 10 items remain, one more request returns 0 items and ends
        // paging.
        pageIndex.set(page.size() == 10 ? pageIndex.get() + 1 : -1);
        // Computed over the whole list after appending, not the page: 0 new items on a list of 20
        // keeps it false.
        observerNoRecordFound.set(list.isEmpty());
        observerProgressBar.set(false);
    }

    /**
     * The server's message, or the server-error text when there is none.
     */
    private void showFailure(String message) {
        observerProgressBar.set(false);
        // A null message covers a missing body, a body without a message, and every onFailure.
        Utils.showSnackBar(binding.getRoot(), message != null ? message : context.getString(R.string.msg_server));
    }
}
