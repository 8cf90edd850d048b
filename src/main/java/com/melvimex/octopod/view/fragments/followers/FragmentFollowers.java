/*
 * Shows a connections screen with five tabs (All, Mutual, Received, Sent, Academics) for the
 * profile named in the fragment arguments. onCreateView reads the arguments and the signed-in user
 * id, then hands the binding to ViewModelFollowers. That view model holds every list, adapter and
 * observable flag. The Type argument decides which tabs are enabled and which list is fetched
 * first. Each tab click swaps the visible list and fetches it only while it is empty, and scroll
 * listeners ask the view model for further pages. Row callbacks either open a profile or send
 * accept, reject or connect requests whose answers edit the pending or academics list in place.
 */
package com.melvimex.octopod.view.fragments.followers;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentFollowersBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.request.PojoRequestConnectionRequest;
import com.melvimex.octopod.request.PojoRequestSendConnection;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoConnectionAcademic;
import com.melvimex.octopod.response.PojoConnectionFollowers;
import com.melvimex.octopod.response.PojoConnectionPending;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;
import com.melvimex.octopod.viewmodel.ViewModelFollowers;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own FollowersListCallBack, so every row click raised by the view model's adapters
 * comes back to the handlers below.
 */
public class FragmentFollowers extends BaseFragment implements FollowersListCallBack {

    /**
     * Created in onCreateView and read later by the network callbacks to find the snackbar anchor
     * and the academics adapter.
     */
    private FragmentFollowersBinding followersBinding;
    /**
     * Shared with every click and scroll listener. Its list sizes, page indexes and progress flag
     * decide whether a fetch is issued.
     */
    private ViewModelFollowers viewModelFollowers;
    /**
     * Signed-in user's id from the local database; stays 0 when no user row is stored. It is sent
     * as the first argument of every request.
     */
    private int userId = 0;
    /**
     * Id of the profile whose connections are shown, from the "RelationId" argument, with 0 when
     * it is absent. It is passed unchanged to each fetch.
     */
    private int relationId = 0;
    /**
     * Case-insensitive mode from the "Type" argument. With the default empty string no mode
     * matches, so only the friends flag is set and no list is fetched on creation.
     */
    private String type = "";
    /**
     * When true, the Mutual tab is opened right after the view is built.
     */
    private boolean isMutual = false;

    /**
     * Defaults to true, so the title is set unless the arguments carry false under "SetNoTitle".
     */
    private boolean shouldSetPageTitle = true;

    /**
     * Builds the screen, picks the enabled tabs, starts the first fetch and wires the tab and
     * paging listeners. All listeners are attached before the optional Mutual click at the end.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end for the
        // fragment manager to attach.
        followersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_followers, container, false);
        // Without arguments every field keeps its default, which leads to the "no type" branch
        // below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shouldSetPageTitle = bundle.getBoolean("SetNoTitle", true);
            relationId = bundle.getInt("RelationId", 0);
            type = bundle.getString("Type", "");
            isMutual = bundle.getBoolean("isMutual", false);
        }
        // The database instance taken here is released again in onDestroy.
        AppDatabase mDb = AppDatabase.getAppDatabase(activityMain);
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(mDb);
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
        }

        if (shouldSetPageTitle)
            setTitle("Followers");

        // Two-column vertical grid handed to the view model, which decides which list uses it.
        GridLayoutManager managerFollowers = new GridLayoutManager(activityMain, 2, RecyclerView.VERTICAL, false);
        // The fragment is passed both as view-model callback and as binding click listener, so row
        // events reach the methods of this class.
        viewModelFollowers = new ViewModelFollowers(followersBinding, activityMain, managerFollowers, this);
        followersBinding.setFollowers(viewModelFollowers);
        followersBinding.setFollowersClickListener(this);

        // Personal enables every list except mutual, while User and Page enable only friends and
        // mutual. Any other value enables friends alone.
        if (type.equalsIgnoreCase("Personal")) {
            viewModelFollowers.observerFriends.set(true);
            viewModelFollowers.observerMutualConnections.set(false);
            viewModelFollowers.observerPendingRequest.set(true);
            viewModelFollowers.observerSentRequest.set(true);
            viewModelFollowers.observerAcademic.set(true);
        } else if (type.equalsIgnoreCase("User") | type.equalsIgnoreCase("Page")) {
            viewModelFollowers.observerFriends.set(true);
            viewModelFollowers.observerMutualConnections.set(true);
            viewModelFollowers.observerPendingRequest.set(false);
            viewModelFollowers.observerSentRequest.set(false);
            viewModelFollowers.observerAcademic.set(false);
        } else {
            viewModelFollowers.observerFriends.set(true);
            viewModelFollowers.observerMutualConnections.set(false);
            viewModelFollowers.observerPendingRequest.set(false);
            viewModelFollowers.observerSentRequest.set(false);
            viewModelFollowers.observerAcademic.set(false);
        }

        // First load for the All tab. Personal and User ask for UserConnection, Page asks for
        // PageFollower, and any other type leaves the list empty until a scroll triggers paging.
        if (viewModelFollowers.responseConnectionList.size() == 0 & (type.equalsIgnoreCase("Personal") | type.equalsIgnoreCase("User")))
            viewModelFollowers.getRetrofitCallForConnection(userId, "UserConnection", relationId);
        else if (viewModelFollowers.responseConnectionList.size() == 0 & type.equalsIgnoreCase("Page"))
            viewModelFollowers.getRetrofitCallForConnection(userId, "PageFollower", relationId);

        // Each tab handler hides the other four lists and underline views, clears the no-record
        // flag and recolours the tabs before deciding on a fetch. A list that already holds rows
        // is shown as-is.
        followersBinding.textAll.setOnClickListener(v -> {
            followersBinding.recyclerMutual.setVisibility(View.GONE);
            followersBinding.recyclerPending.setVisibility(View.GONE);
            followersBinding.recyclerSent.setVisibility(View.GONE);
            followersBinding.recyclerAcademics.setVisibility(View.GONE);
            followersBinding.recyclerAll.setVisibility(View.VISIBLE);
            followersBinding.viewMutual.setVisibility(View.GONE);
            followersBinding.viewReceived.setVisibility(View.GONE);
            followersBinding.viewSent.setVisibility(View.GONE);
            followersBinding.viewAcademics.setVisibility(View.GONE);
            followersBinding.viewAll.setVisibility(View.VISIBLE);
            viewModelFollowers.observerNoRecordFound.set(false);
            setTextUI(followersBinding.textAll, followersBinding.textMutual, followersBinding.textReceived, followersBinding.textSent, followersBinding.textAcademics);

            // Same rule as the first load, so returning to All after its list came back empty asks
            // the server again.
            if (viewModelFollowers.responseConnectionList.size() == 0 & (type.equalsIgnoreCase("Personal") | type.equalsIgnoreCase("User")))
                viewModelFollowers.getRetrofitCallForConnection(userId, "UserConnection", relationId);
            else if (viewModelFollowers.responseConnectionList.size() == 0 & type.equalsIgnoreCase("Page"))
                viewModelFollowers.getRetrofitCallForConnection(userId, "PageFollower", relationId);
        });

        // Mutual rows exist only for User and Page; for Personal the tab just shows the list with
        // no request.
        followersBinding.textMutual.setOnClickListener(v -> {
            followersBinding.recyclerAll.setVisibility(View.GONE);
            followersBinding.recyclerPending.setVisibility(View.GONE);
            followersBinding.recyclerSent.setVisibility(View.GONE);
            followersBinding.recyclerAcademics.setVisibility(View.GONE);
            followersBinding.recyclerMutual.setVisibility(View.VISIBLE);
            followersBinding.viewMutual.setVisibility(View.VISIBLE);
            followersBinding.viewReceived.setVisibility(View.GONE);
            followersBinding.viewSent.setVisibility(View.GONE);
            followersBinding.viewAcademics.setVisibility(View.GONE);
            followersBinding.viewAll.setVisibility(View.GONE);
            viewModelFollowers.observerNoRecordFound.set(false);
            setTextUI(followersBinding.textMutual, followersBinding.textAll, followersBinding.textReceived, followersBinding.textSent, followersBinding.textAcademics);

            // User maps to UserMutual and Page to PageMutual, both through the same connection
            // call as the All tab.
            if (viewModelFollowers.responseConnectionMutualList.size() == 0 & type.equalsIgnoreCase("User"))
                viewModelFollowers.getRetrofitCallForConnection(userId, "UserMutual", relationId);
            else if (viewModelFollowers.responseConnectionMutualList.size() == 0 & type.equalsIgnoreCase("Page"))
                viewModelFollowers.getRetrofitCallForConnection(userId, "PageMutual", relationId);
        });

        // Received and Sent are fetched only in Personal mode, and both go through the
        // pending-request call.
        followersBinding.textReceived.setOnClickListener(v -> {
            followersBinding.recyclerAll.setVisibility(View.GONE);
            followersBinding.recyclerMutual.setVisibility(View.GONE);
            followersBinding.recyclerSent.setVisibility(View.GONE);
            followersBinding.recyclerAcademics.setVisibility(View.GONE);
            viewModelFollowers.observerNoRecordFound.set(false);
            followersBinding.recyclerPending.setVisibility(View.VISIBLE);
            followersBinding.viewMutual.setVisibility(View.GONE);
            followersBinding.viewReceived.setVisibility(View.VISIBLE);
            followersBinding.viewSent.setVisibility(View.GONE);
            followersBinding.viewAcademics.setVisibility(View.GONE);
            followersBinding.viewAll.setVisibility(View.GONE);
            setTextUI(followersBinding.textReceived, followersBinding.textMutual, followersBinding.textAll, followersBinding.textSent, followersBinding.textAcademics);

            // UserPending fills the pending list, whose rows carry the FFID later used for accept
            // and reject.
            if (type.equalsIgnoreCase("Personal") & viewModelFollowers.responseConnectionPendingList.size() == 0)
                viewModelFollowers.getRetrofitCallForConnectionPending(userId, "UserPending", relationId);
        });

        // Uses the same pending call with UserSent, which fills the sent list instead of the
        // pending one.
        followersBinding.textSent.setOnClickListener(v -> {
            followersBinding.recyclerAll.setVisibility(View.GONE);
            followersBinding.recyclerMutual.setVisibility(View.GONE);
            followersBinding.recyclerPending.setVisibility(View.GONE);
            followersBinding.recyclerAcademics.setVisibility(View.GONE);
            viewModelFollowers.observerNoRecordFound.set(false);
            followersBinding.recyclerSent.setVisibility(View.VISIBLE);
            followersBinding.viewMutual.setVisibility(View.GONE);
            followersBinding.viewReceived.setVisibility(View.GONE);
            followersBinding.viewSent.setVisibility(View.VISIBLE);
            followersBinding.viewAcademics.setVisibility(View.GONE);
            followersBinding.viewAll.setVisibility(View.GONE);
            setTextUI(followersBinding.textSent, followersBinding.textMutual, followersBinding.textReceived, followersBinding.textAll, followersBinding.textAcademics);

            // Fetched once per empty list, so the sent tab reuses rows already loaded.
            if (type.equalsIgnoreCase("Personal") & viewModelFollowers.responseConnectionSentList.size() == 0)
                viewModelFollowers.getRetrofitCallForConnectionPending(userId, "UserSent", relationId);
        });

        // Academics rows are the source for the connect action in onConnectionConnectionsClicked.
        followersBinding.textAcademics.setOnClickListener(v -> {
            followersBinding.recyclerAll.setVisibility(View.GONE);
            followersBinding.recyclerMutual.setVisibility(View.GONE);
            followersBinding.recyclerPending.setVisibility(View.GONE);
            viewModelFollowers.observerNoRecordFound.set(false);
            followersBinding.recyclerSent.setVisibility(View.GONE);
            followersBinding.recyclerAcademics.setVisibility(View.VISIBLE);
            followersBinding.viewMutual.setVisibility(View.GONE);
            followersBinding.viewReceived.setVisibility(View.GONE);
            followersBinding.viewSent.setVisibility(View.GONE);
            followersBinding.viewAcademics.setVisibility(View.VISIBLE);
            followersBinding.viewAll.setVisibility(View.GONE);
            setTextUI(followersBinding.textAcademics, followersBinding.textMutual, followersBinding.textReceived, followersBinding.textAll, followersBinding.textSent);

            // Uses its own academic call because the rows have a different response type from the
            // other lists.
            if (type.equalsIgnoreCase("Personal") & viewModelFollowers.responseConnectionAcademicsList.size() == 0)
                viewModelFollowers.getRetrofitCallForConnectionAcademic(userId, "UserAcademic", relationId);
        });

        // Load the next page once the last item of a list is fully visible
        followersBinding.recyclerAll.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Each paging listener requires no request in flight (progress bar off), a page index
            // other than -1, and the last fully visible position equal to the final index. For
            // example, with 20 rows a fetch runs once position 19 is fully shown.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast succeeds for a GridLayoutManager too, since it extends
                // LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // On an empty list both sides of the position test are -1
                // (RecyclerView.NO_POSITION), so a scroll callback can still start a request while
                // the index allows it.
                if (!viewModelFollowers.observerProgressBar.get()
                        && viewModelFollowers.observerPageIndex.get() != -1
                        && manager != null
                        && manager.findLastCompletelyVisibleItemPosition() == viewModelFollowers.responseConnectionList.size() - 1) {
                    // Page pages PageFollower; Personal, User and any other type page
                    // UserConnection.
                    viewModelFollowers.getRetrofitCallForConnection(userId, (type.equalsIgnoreCase("Page") ? "PageFollower" : "UserConnection"), relationId);
                }
            }
        });

        followersBinding.recyclerMutual.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Mutual paging uses its own page index and list size, so it does not disturb the All
            // tab's paging.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!viewModelFollowers.observerProgressBar.get()
                        && viewModelFollowers.observerPageIndexMutual.get() != -1
                        && manager != null
                        && manager.findLastCompletelyVisibleItemPosition() == viewModelFollowers.responseConnectionMutualList.size() - 1) {
                    // Anything other than User, Personal included, pages PageMutual here.
                    viewModelFollowers.getRetrofitCallForConnection(userId, (type.equalsIgnoreCase("User") ? "UserMutual" : "PageMutual"), relationId);
                }
            }
        });

        followersBinding.recyclerPending.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Pending paging also waits on the shared progress flag, so it cannot overlap a
            // request started from another tab.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!viewModelFollowers.observerProgressBar.get()
                        && viewModelFollowers.observerPageIndexPending.get() != -1
                        && manager != null
                        && manager.findLastCompletelyVisibleItemPosition() == viewModelFollowers.responseConnectionPendingList.size() - 1) {
                    // Continues the UserPending list that the Received tab first loaded.
                    viewModelFollowers.getRetrofitCallForConnectionPending(userId, "UserPending", relationId);
                }
            }
        });

        followersBinding.recyclerSent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Sent paging follows the same three checks with the sent list's own page index.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!viewModelFollowers.observerProgressBar.get()
                        && viewModelFollowers.observerPageIndexSent.get() != -1
                        && manager != null
                        && manager.findLastCompletelyVisibleItemPosition() == viewModelFollowers.responseConnectionSentList.size() - 1) {
                    // Continues the UserSent list that the Sent tab first loaded.
                    viewModelFollowers.getRetrofitCallForConnectionPending(userId, "UserSent", relationId);
                }
            }
        });

        // Runs after every listener is set, because callOnClick does nothing without one. The All
        // fetch above may already be under way.
        if (isMutual)
            followersBinding.textMutual.callOnClick();

        return followersBinding.getRoot();
    }

    /**
     * Opens the tapped follower's profile as a User profile on the back stack. The item must be a
     * PojoConnectionFollowers row or the cast throws.
     */
    @Override
    public void onFollowersClicked(View view, int position, Object item) {
        PojoConnectionFollowers.PojoFriendList friendList = (PojoConnectionFollowers.PojoFriendList) item;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", friendList.getUserId());
        fragment.setArguments(bundle);
        activityMain.addFragmentAndAddToBackStack(fragment);
    }

    /**
     * Same navigation for the Mutual list, whose rows share the followers row type.
     */
    @Override
    public void onFollowersMutualClicked(View view, int position, Object item) {
        PojoConnectionFollowers.PojoFriendList friendList = (PojoConnectionFollowers.PojoFriendList) item;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", friendList.getUserId());
        fragment.setArguments(bundle);
        activityMain.addFragmentAndAddToBackStack(fragment);
    }

    /**
     * Opens the profile behind a received request; the row type is the pending one.
     */
    @Override
    public void onConnectionClicked(View view, int position, Object item) {
        PojoConnectionPending.PojoFriendList friendList = (PojoConnectionPending.PojoFriendList) item;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", friendList.getUserId());
        fragment.setArguments(bundle);
        activityMain.addFragmentAndAddToBackStack(fragment);
    }

    /**
     * Sent rows use the pending row type as well, and open that user's profile.
     */
    @Override
    public void onConnectionSentClicked(View view, int position, Object item) {
        PojoConnectionPending.PojoFriendList friendList = (PojoConnectionPending.PojoFriendList) item;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", friendList.getUserId());
        fragment.setArguments(bundle);
        activityMain.addFragmentAndAddToBackStack(fragment);
    }

    /**
     * Opens an academics row's profile; the connect button is handled separately in
     * onConnectionConnectionsClicked.
     */
    @Override
    public void onConnectionAcademicsClicked(View view, int position, Object item) {
        PojoConnectionAcademic.PojoFriendList friendList = (PojoConnectionAcademic.PojoFriendList) item;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", friendList.getUserId());
        fragment.setArguments(bundle);
        activityMain.addFragmentAndAddToBackStack(fragment);
    }

    /**
     * Sends the row's FFID, not its user id, with status "Accepted". The position indexes the
     * pending list for the removal in retrofitCallUserConnectionRequest.
     */
    @Override
    public void onConnectionRequestAcceptClicked(View view, int position, Object item) {
        PojoConnectionPending.PojoFriendList friendList = (PojoConnectionPending.PojoFriendList) item;
        retrofitCallUserConnectionRequest(userId, friendList.getFFID(), "Accepted", position);
    }

    /**
     * Identical to accept except for the status string "Rejected".
     */
    @Override
    public void onConnectionRequestRejectClicked(View view, int position, Object item) {
        PojoConnectionPending.PojoFriendList friendList = (PojoConnectionPending.PojoFriendList) item;
        retrofitCallUserConnectionRequest(userId, friendList.getFFID(), "Rejected", position);
    }

    /**
     * The row's user id becomes the friend id of a "Connect" request sent for the signed-in user.
     */
    @Override
    public void onConnectionConnectionsClicked(View view, int position, Object item) {
        PojoConnectionAcademic.PojoFriendList friendList = (PojoConnectionAcademic.PojoFriendList) item;
        // The row is kept so it can be dropped from the academics list once the server reports
        // success.
        retrofitCallForConnection(friendList, userId, friendList.getUserId());
    }

    /**
     * The first argument gets the highlight colour and the other four turn black, so callers list
     * the tapped tab first and the rest in any order. Every tab keeps a white background.
     */
    @SuppressLint("ResourceAsColor")
    private void setTextUI(TextView selectedTextView, TextView unselectedTextView1, TextView unselectedTextView2, TextView unselectedTextView3, TextView unselectedTextView4) {
        selectedTextView.setTextColor(Color.parseColor("#0066b2"));
        unselectedTextView1.setTextColor(Color.BLACK);
        unselectedTextView2.setTextColor(Color.BLACK);
        unselectedTextView3.setTextColor(Color.BLACK);
        unselectedTextView4.setTextColor(Color.BLACK);
        selectedTextView.setBackgroundColor(Color.WHITE);
        unselectedTextView1.setBackgroundColor(Color.WHITE);
        unselectedTextView2.setBackgroundColor(Color.WHITE);
        unselectedTextView3.setBackgroundColor(Color.WHITE);
        unselectedTextView4.setBackgroundColor(Color.WHITE);
    }

    /**
     * With no connectivity only a snackbar appears and the list is untouched.
     */
    private void retrofitCallUserConnectionRequest(int userId, int friendUserId, String status, int position) {
        if (!NetworkUtils.checkConnectivity(activityMain)) {
            Utils.showSnackBar(followersBinding.getRoot(), getString(R.string.internet_connection_msg));
        } else {
            // The row is removed and the adapter refreshed before the request is sent, so the list
            // change does not wait for the server. The position must still be a valid index into
            // the pending list or remove throws. An answer the server didn't get puts it back.
            PojoConnectionPending.PojoFriendList row = viewModelFollowers.responseConnectionPendingList.remove(position);
            // The whole adapter is refreshed, so the removal shows at once.
            viewModelFollowers.adapterCategoryPending.notifyDataSetChanged();
            // Reinserts at the old position, clamped to the current size. For example, if the row
            // came from index 5 and the list has since shrunk to 4 rows, it goes back at index 4,
            // the end.
            Runnable putBack = () -> {
                List<PojoConnectionPending.PojoFriendList> pending = viewModelFollowers.responseConnectionPendingList;
                pending.add(Math.min(position, pending.size()), row);
                viewModelFollowers.adapterCategoryPending.notifyDataSetChanged();
                Utils.showSnackBar(followersBinding.getRoot(), activityMain.getString(R.string.msg_server));
            };
            // Only the request-response call is used here; the pending list is never refetched
            // after it.
            PojoRequestConnectionRequest requestFriendUserConnectionRequest = new PojoRequestConnectionRequest(userId, friendUserId, status);
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface().postUserConnectionRespond(requestFriendUserConnectionRequest).enqueue(new Callback<PojoApiGeneral>() {

                // An HTTP error code restores the row. A successful answer with a null body does
                // nothing.
                @Override
                public void onResponse(@NotNull Call<PojoApiGeneral> call, @NotNull Response<PojoApiGeneral> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            PojoApiGeneral responseFriendUserConnectionRequest = response.body();
                            // A toast shows only when the body carries status code 200. Any other
                            // answer leaves the screen silent, and the row stays removed.
                            if (responseFriendUserConnectionRequest.getStatusCode() == 200) {
                                Toast.makeText(activityMain, responseFriendUserConnectionRequest.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else putBack.run();
                }

                // A transport failure also restores the row and shows the server message.
                @Override
                public void onFailure(@NotNull Call<PojoApiGeneral> call, @NotNull Throwable t) {
                    putBack.run();
                }
            });
        }
    }

    /**
     * The progress flag set here also blocks every paging listener until the answer arrives.
     */
    private void retrofitCallForConnection(PojoConnectionAcademic.PojoFriendList row, int userId, int friendUserId) {
        if (NetworkUtils.checkConnectivity(activityMain)) {
            viewModelFollowers.observerProgressBar.set(true);
            // The action string is fixed to "Connect"; the academics list supplies the friend id.
            PojoRequestSendConnection requestSendConnection = new PojoRequestSendConnection(userId, friendUserId, "Connect");
            MyApplication application = (MyApplication) activityMain.getApplicationContext();
            application.getRetroFitInterface().postSendConnection(requestSendConnection).enqueue(new Callback<PojoApiGeneral>() {

                // Only a body status of "Success", compared ignoring case, removes the row. Any
                // other status shows the server's message, and an HTTP error or null body leaves
                // the list as it was.
                @Override
                public void onResponse(@NotNull Call<PojoApiGeneral> call, @NotNull Response<PojoApiGeneral> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Removes by equality with the stored row, so the row goes even if its
                            // index has shifted since the click.
                            viewModelFollowers.responseConnectionAcademicsList.remove(row);
                            // Throws if the academics list has no adapter at this point.
                            Objects.requireNonNull(followersBinding.recyclerAcademics.getAdapter()).notifyDataSetChanged();
                        } else {
                            Utils.showSnackBar(followersBinding.getRoot(), response.body().getMessage());
                        }
                    }
                    // Cleared on every response path so paging can resume.
                    viewModelFollowers.observerProgressBar.set(false);
                }

                // On failure the row stays in place and the generic server message is shown.
                @Override
                public void onFailure(@NotNull Call<PojoApiGeneral> call, @NotNull Throwable t) {
                    viewModelFollowers.observerProgressBar.set(false);
                    Utils.showSnackBar(followersBinding.getRoot(), activityMain.getString(R.string.msg_server));
                }
            });
        } else {
            // Offline: nothing is sent and the progress flag is never raised.
            Utils.showSnackBar(followersBinding.getRoot(), getString(R.string.internet_connection_msg));
        }
    }

    /**
     * Releases the database instance before the fragment itself is torn down.
     */
    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
