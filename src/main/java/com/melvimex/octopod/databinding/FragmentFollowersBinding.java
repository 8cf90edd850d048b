/*
 * Connects the followers screen to ViewModelFollowers. The constructor finds the five tabs'
 * labels, underlines and lists plus the progress bar and no-record text. setFollowers then ties
 * each tab's container and both status views to a flag of the view model through
 * Bindings.showWhile. The click-listener setter just keeps the reference.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.viewmodel.ViewModelFollowers;

/**
 * Binding of fragment_followers, written as the data-binding generator would make it: the
 * followers variable shows each tab (label and underline) while its flag is set, and drives the
 * progress bar and the no-record text; followersClickListener is kept for the rows.
 */
public class FragmentFollowersBinding extends ViewDataBinding {

    public final TextView textAll;
    public final TextView textMutual;
    public final TextView textReceived;
    public final TextView textSent;
    public final TextView textAcademics;
    public final View viewAll;
    public final View viewMutual;
    public final View viewReceived;
    public final View viewSent;
    public final View viewAcademics;
    public final RecyclerView recyclerAll;
    public final RecyclerView recyclerMutual;
    public final RecyclerView recyclerPending;
    public final RecyclerView recyclerSent;
    public final RecyclerView recyclerAcademics;
    /**
     * Private because only setFollowers drives them; outside code controls them through the view
     * model's flags.
     */
    private final View progressBar;
    private final View noRecordFound;

    /**
     * Set through setFollowersClickListener; null until then.
     */
    private FollowersListCallBack mFollowersClickListener;

    private FragmentFollowersBinding(View root) {
        super(root);
        textAll = root.findViewById(R.id.textAll);
        textMutual = root.findViewById(R.id.textMutual);
        textReceived = root.findViewById(R.id.textReceived);
        textSent = root.findViewById(R.id.textSent);
        textAcademics = root.findViewById(R.id.textAcademics);
        viewAll = root.findViewById(R.id.viewAll);
        viewMutual = root.findViewById(R.id.viewMutual);
        viewReceived = root.findViewById(R.id.viewReceived);
        viewSent = root.findViewById(R.id.viewSent);
        viewAcademics = root.findViewById(R.id.viewAcademics);
        recyclerAll = root.findViewById(R.id.recyclerAll);
        recyclerMutual = root.findViewById(R.id.recyclerMutual);
        recyclerPending = root.findViewById(R.id.recyclerPending);
        recyclerSent = root.findViewById(R.id.recyclerSent);
        recyclerAcademics = root.findViewById(R.id.recyclerAcademics);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentFollowersBinding bind(View view) {
        return new FragmentFollowersBinding(view);
    }

    /**
     * Needs a non-null view model, because its fields are read straight away.
     */
    public void setFollowers(ViewModelFollowers followers) {
        // Each tab is its label with the underline below it, in one container.
        Bindings.showWhile(followers.observerFriends, (View) textAll.getParent());
        // getParent returns a ViewParent, so the cast is needed; it throws ClassCastException if a
        // label's parent is not a View, and the layout must keep that true for all five tabs.
        Bindings.showWhile(followers.observerMutualConnections, (View) textMutual.getParent());
        Bindings.showWhile(followers.observerPendingRequest, (View) textReceived.getParent());
        Bindings.showWhile(followers.observerSentRequest, (View) textSent.getParent());
        Bindings.showWhile(followers.observerAcademic, (View) textAcademics.getParent());
        // The progress bar and no-record text are toggled directly rather than through a parent,
        // because each is a single view.
        Bindings.showWhile(followers.observerProgressBar, progressBar);
        Bindings.showWhile(followers.observerNoRecordFound, noRecordFound);
    }

    public void setFollowersClickListener(FollowersListCallBack followersClickListener) {
        mFollowersClickListener = followersClickListener;
    }
}
