/*
 * Shows the users who liked one feed and lets the viewer open a liker's profile or the feed's
 * comments. onCreateView reads the FeedId argument, wires a vertical list to the mLikeUsers list
 * and starts one like-user request. The Retrofit callback refills that list and redraws it, and
 * load errors show as toasts. Each screen it opens goes through push, which attaches a Bundle and
 * puts the fragment on the activity's back stack.
 */
package com.melvimex.octopod.view.fragments.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.interfaces.LikeUserResultCallBack;
import com.melvimex.octopod.request.PojoRequestLikeUser;
import com.melvimex.octopod.response.PojoLikeUser;
import com.melvimex.octopod.response.PojoUserLikes;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterUserLikes;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The feed detail hub (Bundle arg FeedId): who liked the feed, each opening that user's profile,
 * and an entry to the feed's comments.
 */
public class FragmentFeedDetail extends BaseFragment implements LikeUserResultCallBack {

    /**
     * Filled only by a successful like-user response, so the list shows no rows while the request
     * is still in flight.
     */
    private final List<PojoLikeUser> mLikeUsers = new ArrayList<>();
    private int mFeedId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Feed Detail");
        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        // requireArguments throws if no Bundle was set, so callers must always pass one; a Bundle
        // without a FeedId key reads as 0.
        mFeedId = requireArguments().getInt("FeedId");
        RecyclerView recyclerLikes = view.findViewById(R.id.recyclerLikes);
        recyclerLikes.setLayoutManager(new LinearLayoutManager(activityMain));
        recyclerLikes.setAdapter(new AdapterUserLikes(mLikeUsers, this));
        // FragmentComment gets the feed id as RelationId with CommentType Feed, so the comment
        // screen is told which kind of item the id belongs to.
        view.findViewById(R.id.txtComments).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("RelationId", mFeedId);
            bundle.putString("CommentType", "Feed");
            push(new FragmentComment(), bundle);
        });
        getRetrofitCallForLikeUsers(recyclerLikes);
        return view;
    }

    private void getRetrofitCallForLikeUsers(RecyclerView recyclerLikes) {
        if (NetworkUtils.checkConnectivity(activityMain)) {
            // The request pairs the signed-in user's id, read from the local Room database, with
            // the feed id and the fixed kind Feed.
            int userId = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain)).getUserId();
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface()
                    .postLikeUser(new PojoRequestLikeUser(userId, mFeedId, "Feed"))
                    .enqueue(new Callback<PojoUserLikes>() {
                        @Override
                        public void onResponse(Call<PojoUserLikes> call, Response<PojoUserLikes> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // Status is compared case-insensitively, so Success, SUCCESS and
                                // success all count; any other status shows the server's message
                                // instead.
                                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                    // Cleared and refilled in place rather than replaced, because
                                    // this is the same list object passed to the adapter in
                                    // onCreateView.
                                    mLikeUsers.clear();
                                    mLikeUsers.addAll(response.body().getLikeUsers());
                                    recyclerLikes.getAdapter().notifyDataSetChanged();
                                } else {
                                    Utils.showToast(activityMain, response.body().getMessage());
                                }
                            } else {
                                Utils.showToastServer(activityMain);
                            }
                        }

                        @Override
                        public void onFailure(Call<PojoUserLikes> call, Throwable t) {
                            Utils.showToastServer(activityMain);
                        }
                    });
        } else {
            Utils.showToastInternet(activityMain);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the bottom navigation visible each time this screen resumes.
        activityMain.findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void onProfileClicked(View view, int position, Object object) {
        Bundle bundle = new Bundle();
        // Type User and RelationId are the keys ScrollingProfileFragment reads, so a liker with id
        // 42 opens with Type User and RelationId 42.
        bundle.putString("Type", "User");
        bundle.putInt("RelationId", ((PojoLikeUser) object).getUserId());
        push(new ScrollingProfileFragment(), bundle);
    }

    private void push(Fragment fragment, Bundle bundle) {
        // Arguments are set before the push because the pushed fragment reads them when its view
        // is built.
        fragment.setArguments(bundle);
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }
}
