/*
 * Runs a keyword search across feeds, events, groups, pages, galleries, explore items and
 * contests, and shows each kind in its own vertical list. A search starts from the keyboard's
 * editor action or the search icon. A non-blank keyword sends one request with the stored user id,
 * and a successful result is stored in mResults and drawn by showResults. showResults totals the
 * rows of all seven lists to decide whether the no-records notice shows. Each hit tap opens the
 * matching screen, mostly through open, which builds the Bundle keys that screen reads.
 */
package com.melvimex.octopod.view.fragments.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.request.PojoRequestSearch;
import com.melvimex.octopod.response.PojoCategoryFeeds;
import com.melvimex.octopod.response.PojoSearch;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.Activity_Explore_ExoPlayer;
import com.melvimex.octopod.view.activity.Activity_Explore_YouTube;
import com.melvimex.octopod.view.adapter.AdapterSearchContest;
import com.melvimex.octopod.view.adapter.AdapterSearchEvents;
import com.melvimex.octopod.view.adapter.AdapterSearchExplore;
import com.melvimex.octopod.view.adapter.AdapterSearchFeed;
import com.melvimex.octopod.view.adapter.AdapterSearchGallery;
import com.melvimex.octopod.view.adapter.AdapterSearchGroup;
import com.melvimex.octopod.view.adapter.AdapterSearchPage;
import com.melvimex.octopod.view.fragments.contest.FragmentContestDetail;
import com.melvimex.octopod.view.fragments.event.FragmentUserEventDetail;
import com.melvimex.octopod.view.fragments.explore.FragmentExplorePDF;
import com.melvimex.octopod.view.fragments.feed.FragmentFeedDetail;
import com.melvimex.octopod.view.fragments.feed.FragmentGalleryFeed;
import com.melvimex.octopod.view.fragments.group.FragmentGroupDetail;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search everything: a keyword box whose search lists the matching feeds, events, groups, pages,
 * galleries, explore items and contests, each kind in its own list; a tap opens the hit's screen.
 */
public class FragmentAllSearch extends BaseFragment implements SearchResultCallBack {

    private EditText mEdtSearch;
    private View mNoRecordFound;
    // the last results, shown again when the screen comes back from a hit's screen
    private PojoSearch.SearchData mResults;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Search");
        View view = inflater.inflate(R.layout.fragment_all_search, container, false);
        mEdtSearch = view.findViewById(R.id.edtSearch);
        mNoRecordFound = view.findViewById(R.id.noRecordFound);
        // Returns true for every editor action, so any action key runs the search and the event
        // counts as handled.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        view.findViewById(R.id.imgSearch).setOnClickListener(v -> search());
        // On a fresh fragment mResults is null and the lists stay unset until the first search.
        if (mResults != null) {
            showResults(view, mResults);
        }
        return view;
    }

    /** A blank keyword is ignored. */
    private void search() {
        // Trimmed first, so "  " counts as blank and sends nothing, while " math " is sent as
        // "math".
        String keyword = mEdtSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        // The keyboard is hidden before the connectivity check, so it closes even when only the
        // no-internet toast follows.
        hideSoftKeyboard(activityMain);
        if (NetworkUtils.checkConnectivity(activityMain)) {
            int userId = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain)).getUserId();
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface()
                    .postSearch(new PojoRequestSearch(userId, keyword))
                    .enqueue(new Callback<PojoSearch>() {
                        @Override
                        public void onResponse(Call<PojoSearch> call, Response<PojoSearch> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // Matched case-insensitively; any other status shows the server's
                                // message as a toast.
                                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                    // A new result replaces the previous one and is drawn into the
                                    // view current when the response arrives.
                                    mResults = response.body().getData();
                                    showResults(requireView(), mResults);
                                } else {
                                    Utils.showToast(activityMain, response.body().getMessage());
                                }
                            } else {
                                Utils.showToastServer(activityMain);
                            }
                        }

                        @Override
                        public void onFailure(Call<PojoSearch> call, Throwable t) {
                            Utils.showToastServer(activityMain);
                        }
                    });
        } else {
            Utils.showToastInternet(activityMain);
        }
    }

    private void showResults(View view, PojoSearch.SearchData data) {
        // Sums the seven adapters' item counts: 2 feeds, 1 page and nothing else give 3 and hide
        // the notice, while seven empty lists give 0 and show it.
        int hits = show(view, R.id.recyclerFeeds, new AdapterSearchFeed(data.getFeeds(), this))
                + show(view, R.id.recyclerEvents, new AdapterSearchEvents(data.getEvents(), this))
                + show(view, R.id.recyclerGroups, new AdapterSearchGroup(data.getGroups(), this))
                + show(view, R.id.recyclerPages, new AdapterSearchPage(data.getPages(), this))
                + show(view, R.id.recyclerGalleries, new AdapterSearchGallery(data.getGalleries(), this))
                + show(view, R.id.recyclerExplore, new AdapterSearchExplore(data.getExplore(), this))
                + show(view, R.id.recyclerContests, new AdapterSearchContest(data.getContests(), this));
        mNoRecordFound.setVisibility(hits == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the adapter's row count so showResults can total the hits while it fills each list.
     */
    private int show(View view, int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = view.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(activityMain));
        list.setAdapter(adapter);
        return adapter.getItemCount();
    }

    /**
     * type is left out of the Bundle when null, and idKey lets each target get its id under the
     * key it reads, FeedId or RelationId.
     */
    private void open(Fragment fragment, String type, String idKey, int id) {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("Type", type);
        }
        bundle.putInt(idKey, id);
        fragment.setArguments(bundle);
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }

    @Override
    public void onFeedClicked(View view, int position, Object object) {
        // FragmentFeedDetail reads FeedId through requireArguments, so the Bundle built by open
        // meets its requirement.
        open(new FragmentFeedDetail(), null, "FeedId", ((PojoSearch.SearchData.SearchFeed) object).getFeedId());
    }

    @Override
    public void onEventsClicked(View view, int position, Object object) {
        open(new FragmentUserEventDetail(), "Event", "RelationId",
                ((PojoSearch.SearchData.SearchEvent) object).getEventId());
    }

    @Override
    public void onGroupClicked(View view, int position, Object object) {
        FragmentGroupDetail groupDetail = new FragmentGroupDetail();
        // Uses FragmentGroupDetail's own int setter instead of a Bundle.
        groupDetail.setArguments(((PojoSearch.SearchData.SearchGroup) object).getGroupId());
        activityMain.pushFragmentAndAddToBackStack(groupDetail);
    }

    @Override
    public void onPagesClicked(View view, int position, Object object) {
        // Type Page makes the profile screen request a page profile and show its mutual entry.
        open(new ScrollingProfileFragment(), "Page", "RelationId",
                ((PojoSearch.SearchData.SearchPages) object).getPageId());
    }

    @Override
    public void onGalleryClicked(View view, int position, Object object) {
        // The gallery screen reads the id from FeedId; the Type Gallery passed along is not read
        // there.
        open(new FragmentGalleryFeed(), "Gallery", "FeedId",
                ((PojoSearch.SearchData.SearchGallery) object).getFeedId());
    }

    @Override
    public void onContestClicked(View view, int position, Object object) {
        // The contest id travels under the key FeedId, with no Type.
        open(new FragmentContestDetail(), null, "FeedId",
                ((PojoSearch.SearchData.SearchContests) object).getContestId());
    }

    /** By feed type, as ActivityHome routes an explore feed. */
    @Override
    public void onExploreClicked(View view, int position, Object object) {
        PojoSearch.SearchData.SearchExplore explore = (PojoSearch.SearchData.SearchExplore) object;
        // A VFeeds holding only the id, title and type is what the explore screens receive under
        // the CategoryFeeds key.
        PojoCategoryFeeds.VFeeds feed = new PojoCategoryFeeds.VFeeds();
        feed.setFeedId(explore.getFeedId());
        feed.setFeedTitle(explore.getFeedTitle());
        feed.setFeedType(explore.getFeedType());
        // Types are matched case-insensitively; a type other than File, ExternalLink or Video
        // opens nothing.
        if (explore.getFeedType().equalsIgnoreCase("File")) {
            Fragment fragment = new FragmentExplorePDF();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CategoryFeeds", feed);
            fragment.setArguments(bundle);
            activityMain.pushFragmentAndAddToBackStack(fragment);
        } else if (explore.getFeedType().equalsIgnoreCase("ExternalLink")) {
            // ExternalLink items open in the YouTube activity and Video items in the ExoPlayer
            // activity, each given the feed as the CategoryFeeds extra.
            startActivity(new Intent(activityMain, Activity_Explore_YouTube.class).putExtra("CategoryFeeds", feed));
        } else if (explore.getFeedType().equalsIgnoreCase("Video")) {
            startActivity(new Intent(activityMain, Activity_Explore_ExoPlayer.class).putExtra("CategoryFeeds", feed));
        }
    }

    @Override
    public void onUserClicked(View view, int position, Object object) {
    }

    @Override
    public void onConnectUserClicked(View view, int position, Object object) {
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Static so any Activity can be passed in; it only delegates to Utils.hideKeyboard.
        Utils.hideKeyboard(activity);
    }
}
