/*
 * Shows the comment thread for one item, picked by a relation id and a comment type, and lets the
 * signed-in user post comments and edit or delete their own. onCreateView reads the arguments and
 * the stored user, then builds and binds the view model that owns the comment list. The send
 * button adds the comment to that list at once and posts it through getRetrofitCallForCommentPost,
 * and dropUnsentComment takes the local entry out again when posting fails. Edits go through a
 * separate activity whose OK result reloads the list, and deletes reuse the post call with a
 * delete flag. The send button is made unclickable while a request runs and clickable again when
 * it ends.
 */
package com.melvimex.octopod.view.fragments.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentCommentBinding;
import com.melvimex.octopod.interfaces.UserCommentsCallback;
import com.melvimex.octopod.request.PojoRequestCommentPost;
import com.melvimex.octopod.response.FeedComments;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivityEditComment;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;
import com.melvimex.octopod.viewmodel.ViewModelComment;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentComment extends BaseFragment implements UserCommentsCallback {

    private FragmentCommentBinding mCommentBinding;
    private ViewModelComment mViewModelFeedComment;
    /**
     * Id of the item whose comments are shown, read from the "RelationId" argument and 0 when
     * absent; it goes with every post, reload and edit request.
     */
    private int relationId = 0;
    private MyApplication mApplication;
    /**
     * Request code that lets onActivityResult tell the edit screen's result apart from others.
     */
    private int mRequestCodeEditComment = 22;
    private String commentType = "";
    private String userLoginName = "";
    private String profileImage = "";
    /**
     * Stays 0 when no stored user exists; compared with comment author ids to decide ownership.
     */
    private int userId = 0;
    /** The comment last shown in the list before the server took it. */
    private FeedComments unsentComment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mCommentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            relationId = bundle.getInt("RelationId", 0);
            commentType = bundle.getString("CommentType", "");
        }
        // The application object supplies both the connectivity check and the Retrofit interface
        // used when posting.
        mApplication = (MyApplication) activityMain.getApplicationContext();
        // If no user row is found, the login name, picture and id keep their empty or zero
        // defaults.
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (beanUserInfo != null) {
            userLoginName = beanUserInfo.getUserLoginName();
            profileImage = beanUserInfo.getProfileImage();
            userId = beanUserInfo.getUserId();
        }
        // The view model holds userFeedComments, the list the RecyclerView adapter shows, which
        // this fragment also changes directly.
        mViewModelFeedComment = new ViewModelComment(new LinearLayoutManager(activityMain, RecyclerView.VERTICAL,
                false), activityMain, relationId, commentType, userId);
        mCommentBinding.setViewModelFeedComment(mViewModelFeedComment);
        mCommentBinding.setFeedCommentClickListener(this);
        setTitle("Comments");
        return mCommentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCommentBinding.imgSendComment.setOnClickListener((v) -> {

            // Whitespace-only input is ignored. The list entry keeps the untrimmed text while the
            // server gets the trimmed text, so "  hi " shows as typed but posts as "hi".
            if (!TextUtils.isEmpty(mCommentBinding.edtComment.getText().toString().trim())) {
                // Blocks a second tap from sending a duplicate while this send is in progress.
                mCommentBinding.imgSendComment.setClickable(false);
                FeedComments feedComments = new FeedComments();
                feedComments.setComment(mCommentBinding.edtComment.getText().toString());
                feedComments.setCommentAuthor(userLoginName);
                feedComments.setCommentAuthorId(userId);

                // The list shows the picture path relative to the storage bucket
                feedComments.setCommentAuthorProfilePic(profileImage.replace("https://s3.example/media-bucket/", ""));
                // The server has not set a posting time yet, so the local entry has none.
                feedComments.setCommentedOn("");
                // Add the comment to the list right away so it shows before the server answers. A
                // "Success" reply reloads the list from the server, which replaces this local
                // entry; any other outcome takes it out again.
                unsentComment = feedComments;
                mViewModelFeedComment.userFeedComments.add(feedComments);
                // requireNonNull throws if the RecyclerView has no adapter yet.
                Objects.requireNonNull(mCommentBinding.rcvUserComments.getAdapter()).notifyDataSetChanged();
                // Scrolls to the last item: with 5 entries, position 4, the comment just added.
                mCommentBinding.rcvUserComments.scrollToPosition(mCommentBinding.rcvUserComments.getAdapter()
                        .getItemCount() - 1);

                // Comment id 0 with delete flag 0 asks for a new comment; the text is read here,
                // before the field is cleared below.
                getRetrofitCallForCommentPost(mCommentBinding.edtComment.getText().toString().trim(), 0, 0);
                mCommentBinding.edtComment.setText("");
            }
        });
    }


    @Override
    public void onProfileIconClicked(View view, int position, Object object) {
        // Assumes the adapter passes the FeedComments item of the tapped row.
        FeedComments pojoComments = (FeedComments) object;
        Fragment fragment = new ScrollingProfileFragment();
        Bundle bundle = new Bundle();

        // The viewer's own profile opens as "Personal"; anyone else's opens as "User".
        if (userId == pojoComments.getCommentAuthorId())
            bundle.putString("Type", "Personal");
        else
            bundle.putString("Type", "User");

        // The profile screen gets the author's id under the same "RelationId" key this fragment
        // uses for its item.
        bundle.putInt("RelationId", pojoComments.getCommentAuthorId());
        fragment.setArguments(bundle);
        activityMain.pushFragmentAndAddToBackStack(fragment);
    }

    @Override
    public void onCommentMore(View view, int position, Object object) {
        final FeedComments pojoComments = (FeedComments) object;
        PopupMenu popup = new PopupMenu(activityMain, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu_comments, popup.getMenu());
        Menu menu = popup.getMenu();

        // Only the author may edit or delete a comment
        if (pojoComments.getCommentAuthorId() == userId) {
            menu.findItem(R.id.editComment).setVisible(true);
            menu.findItem(R.id.deleteComment).setVisible(true);
        } else {
            menu.findItem(R.id.editComment).setVisible(false);
            menu.findItem(R.id.deleteComment).setVisible(false);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.editComment:
                        Intent intent = new Intent(activityMain, ActivityEditComment.class);
                        // The edit screen gets the item id under "FeedId", along with the comment
                        // id, current text and type.
                        intent.putExtra("FeedId", relationId);
                        intent.putExtra("UserCommentId", pojoComments.getUserCommentId());
                        intent.putExtra("CommentText", pojoComments.getComment());
                        intent.putExtra("CommentType", commentType);
                        // The result comes back to onActivityResult with this fragment's request
                        // code.
                        startActivityForResult(intent, mRequestCodeEditComment);
                        break;
                    case R.id.deleteComment:
                        new android.app.AlertDialog.Builder(activityMain)
                                .setTitle("Message")
                                .setMessage("Are you sure you want to delete this comment?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Deletes go through the same post call with the comment's
                                        // id, delete flag 1 and empty text; a success reloads the
                                        // list.
                                        getRetrofitCallForCommentPost("", pojoComments.getUserCommentId(), 1);
                                    }
                                })
                                .setNegativeButton("No", null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                        break;
                }
                // Returning true marks every menu click as handled.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * Adds a comment (usrCommentId 0, delete 0) or removes one (its id, delete 1, empty text).
     * Whatever the outcome, the send button ends up clickable again, including when there is no
     * network. A new comment that isn't posted leaves the list.
     */
    private void getRetrofitCallForCommentPost(String comment, int usrCommentId, int delete) {

        // Without a connection no request is made; the else branch restores the button and drops
        // the local entry.
        if (NetworkUtils.checkConnectivity(mApplication)) {
            // Also set here so the delete path, which does not go through the send button, blocks
            // sending too.
            mCommentBinding.imgSendComment.setClickable(false);
            PojoRequestCommentPost pojoRequestCommentPost = new PojoRequestCommentPost(userId, relationId, comment,
                    commentType, usrCommentId, delete);

            mApplication.getRetroFitInterface().postCommentFeed(pojoRequestCommentPost)
                    .enqueue(new Callback<PojoApiGeneral>() {
                        @Override
                        public void onResponse(Call<PojoApiGeneral> call, Response<PojoApiGeneral> response) {
                            // A non-2xx reply or an empty body counts as a server error.
                            if (response.isSuccessful() && response.body() != null) {
                                PojoApiGeneral pojoApiGeneral = response.body();
                                // Status is compared ignoring case; the reload fetches the
                                // server's list, which replaces the local unsent entry.
                                if (pojoApiGeneral.getStatus().equalsIgnoreCase("Success"))
                                    mViewModelFeedComment.getRetrofitCallForFeedEventComments(relationId, commentType,
                                            false);
                                else {
                                    Utils.showToast(activityMain.getApplicationContext(), pojoApiGeneral.getMessage
                                            ());
                                    // For a delete the comment id is nonzero, so the list is left
                                    // unchanged.
                                    dropUnsentComment(usrCommentId);
                                }
                            } else {
                                Utils.showToastServer(activityMain.getApplicationContext());
                                dropUnsentComment(usrCommentId);
                            }
                            // Runs after both the success and the error branches, so the button is
                            // always re-enabled once a reply arrives.
                            mCommentBinding.imgSendComment.setClickable(true);
                        }

                        @Override
                        public void onFailure(Call<PojoApiGeneral> call, Throwable t) {
                            Utils.showToastServer(activityMain.getApplicationContext());
                            dropUnsentComment(usrCommentId);
                            mCommentBinding.imgSendComment.setClickable(true);
                        }
                    });
        } else {
            Utils.showToastInternet(activityMain.getApplicationContext());
            dropUnsentComment(usrCommentId);
            mCommentBinding.imgSendComment.setClickable(true);
        }
    }

    /**
     * Undoes the local add from the send button, but only for new comments.
     */
    private void dropUnsentComment(int usrCommentId) {
        // remove returns false when the entry is no longer in the list, so the adapter is told
        // about a change only when one happened.
        if (usrCommentId == 0 && mViewModelFeedComment.userFeedComments.remove(unsentComment))
            Objects.requireNonNull(mCommentBinding.rcvUserComments.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result that carries an intent from the edit screen triggers a reload.
        if (requestCode == mRequestCodeEditComment && resultCode == Activity.RESULT_OK && intent != null) {
            mCommentBinding.edtComment.setText("");
            // Reloads from the server so the edited text replaces the old one.
            mViewModelFeedComment.getRetrofitCallForFeedEventComments(relationId, commentType, false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides the bottom navigation while the comments are visible; nothing in this fragment
        // shows it again.
        activityMain.findViewById(R.id.nav_view).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Calls the database's destroyInstance before the superclass teardown, pairing with the
        // getAppDatabase call in onCreateView.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
