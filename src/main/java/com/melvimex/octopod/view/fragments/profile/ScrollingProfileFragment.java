/*
 * Shows a profile with its events and educations, and links to the profile's gallery, groups,
 * pages and followers. The Type and RelationId arguments are read once in onCreateView and kept in
 * fields, so the profile request and every list opened through open refer to the same profile. The
 * request combines the stored user id with those two values; on success showProfile fills the
 * name, circular picture, event list and education list. Taps on events and educations push detail
 * or form screens onto the activity's back stack, and error cases show toasts.
 */
package com.melvimex.octopod.view.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.interfaces.EventsCallBack;
import com.melvimex.octopod.interfaces.ProfileHomeCallBack;
import com.melvimex.octopod.request.PojoRequestProfile;
import com.melvimex.octopod.response.PojoUserProfile;
import com.melvimex.octopod.response.UserEvent;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterProfileRows;
import com.melvimex.octopod.view.adapter.AdapterUserEvents;
import com.melvimex.octopod.view.fragments.event.FragmentUserEventDetail;
import com.melvimex.octopod.view.fragments.followers.FragmentFollowers;
import com.melvimex.octopod.view.fragments.gallery.FragmentGallery;
import com.melvimex.octopod.view.fragments.group.FragmentGroup;
import com.melvimex.octopod.view.fragments.pages.FragmentPages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile hub (Bundle args Type Personal/User/Page, RelationId): the profile's name and
 * picture, entries to its gallery, groups, pages and followers (same Type and RelationId), its
 * events and its educations (a tap edits one, Add adds one).
 */
public class ScrollingProfileFragment extends BaseFragment implements EventsCallBack, ProfileHomeCallBack {

    /**
     * Stay empty and 0 when the fragment has no arguments; an empty type hides the mutual entry
     * and is still sent in the request.
     */
    private String type = "";
    private int relationId = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Profile");
        View view = inflater.inflate(R.layout.fragment_scrolling_profile, container, false);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("Type", "");
            relationId = args.getInt("RelationId", 0);
        }
        view.findViewById(R.id.txtProfileGallery).setOnClickListener(v -> open(new FragmentGallery()));
        view.findViewById(R.id.txtProfileGroups).setOnClickListener(v -> open(new FragmentGroup()));
        view.findViewById(R.id.txtProfilePages).setOnClickListener(v -> open(new FragmentPages()));
        view.findViewById(R.id.txtProfileFollowers).setOnClickListener(v -> open(new FragmentFollowers()));
        // another user's or a page's connections shared with the signed-in user
        View mutual = view.findViewById(R.id.txtProfileMutual);
        // Visible only for another user's profile or a page; Personal, or an empty type, hides it.
        mutual.setVisibility(type.equals("User") || type.equals("Page") ? View.VISIBLE : View.GONE);
        // The fresh Bundle set here already holds isMutual, and open adds to an existing Bundle
        // instead of replacing it, so the followers list receives isMutual true together with
        // Type, RelationId and SetNoTitle.
        mutual.setOnClickListener(v -> {
            Fragment followers = new FragmentFollowers();
            followers.setArguments(new Bundle());
            followers.getArguments().putBoolean("isMutual", true);
            open(followers);
        });
        view.findViewById(R.id.txtAddEducation).setOnClickListener(v -> onEducationClicked());

        // Stays 0 when the local database holds no user row, and the request still goes out with
        // that value.
        int userId = 0;
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
        }
        if (NetworkUtils.checkConnectivity(activityMain)) {
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface()
                    .postUserProfile(new PojoRequestProfile(userId, relationId, type)).enqueue(new Callback<PojoUserProfile>() {
                @Override
                public void onResponse(Call<PojoUserProfile> call, Response<PojoUserProfile> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Matched case-insensitively; any other status shows the server's message
                        // as a toast.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            showProfile(view, response.body());
                        } else {
                            Utils.showToast(activityMain, response.body().getMessage());
                        }
                    } else {
                        Utils.showToastServer(activityMain);
                    }
                }

                @Override
                public void onFailure(Call<PojoUserProfile> call, Throwable t) {
                    Utils.showToastServer(activityMain);
                }
            });
        } else {
            Utils.showToastInternet(activityMain);
        }
        return view;
    }

    private void showProfile(View view, PojoUserProfile profile) {
        ((TextView) view.findViewById(R.id.txtProfileName)).setText(profile.getProfileName());
        ImageView profilePic = view.findViewById(R.id.imgProfilePic);
        // Glide is bound to the image view, and circleCropTransform crops the loaded picture to a
        // circle.
        Glide.with(profilePic).load(profile.getProfileImage()).apply(RequestOptions.circleCropTransform())
                .into(profilePic);

        RecyclerView events = view.findViewById(R.id.rcvEvents);
        events.setLayoutManager(new LinearLayoutManager(activityMain));
        events.setAdapter(new AdapterUserEvents(profile.getEvents(), this));

        // Each row's label joins school and field of study with a comma and a space, for example
        // "City College, Physics".
        AdapterProfileRows<PojoUserProfile.PojoEducation> educations = new AdapterProfileRows<>(
                profile.getEducations(), e -> e.getSchoolCollege() + ", " + e.getFieldOfStudy(), e -> null);
        // A row tap reaches onEditEducationClicked with that row's education object.
        educations.onRowClick = this::onEditEducationClicked;
        RecyclerView rcvEducations = view.findViewById(R.id.rcvEducations);
        rcvEducations.setLayoutManager(new LinearLayoutManager(activityMain));
        rcvEducations.setAdapter(educations);
    }

    /** Opens one of the profile's lists for the same profile; the list sets its own title. */
    private void open(Fragment fragment) {
        // Keeps any arguments the caller already set, such as isMutual, and writes the profile
        // keys on top of them.
        Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        bundle.putString("Type", type);
        bundle.putInt("RelationId", relationId);
        bundle.putBoolean("SetNoTitle", true);
        fragment.setArguments(bundle);
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }

    @Override
    public void onEventsClicked(View v, int position, Object object) {
        Fragment fragment = new FragmentUserEventDetail();
        Bundle bundle = new Bundle();
        // Uses the same Type Event and RelationId keys as the search screen's event hit, so both
        // paths reach the event detail the same way.
        bundle.putString("Type", "Event");
        bundle.putInt("RelationId", ((UserEvent) object).getEventId());
        fragment.setArguments(bundle);
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }

    @Override
    public void onEducationClicked() {
        // Opens the education form with no values, unlike the edit path below, which fills it
        // through setArguments.
        activityMain.pushFragmentAndAddToBackStack(new AddEducationFragment());
    }

    @Override
    public void onEditEducationClicked(View view, int position, Object object) {
        PojoUserProfile.PojoEducation education = (PojoUserProfile.PojoEducation) object;
        AddEducationFragment fragment = new AddEducationFragment();
        // Passes the entry's id from getUeId along with every stored field, so the form receives
        // the education's current values.
        fragment.setArguments(education.getUeId(), education.getSchoolCollege(), education.getDegree(),
                education.getFieldOfStudy(), education.getGrade(), education.getPassingYear(),
                education.getDescription());
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }

    @Override
    public void onLanguageClicked() {
    }

    @Override
    public void onSkillsClicked() {
    }

    @Override
    public void onDestroy() {
        // Database teardown runs before super.onDestroy, the same order as in the gallery screen.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
