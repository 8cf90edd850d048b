/*
 * Lets the user rewrite one comment of a feed. onCreate reads the feed id, comment id, type and
 * text from the intent. Save passes the trimmed text to getRetrofitCallForCommentEdit, which
 * checks the network, builds the request with the stored user's id and posts it. The Retrofit
 * callback then either finishes the screen or shows a snackbar on the tapped button.
 */
package com.melvimex.octopod.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.request.PojoRequestCommentPost;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits a comment: the text comes prefilled; saving posts it with the comment's id and, when the
 * server accepts it, returns RESULT_OK to the comments screen.
 */
public class ActivityEditComment extends BaseActivity {

    private int mFeedId;
    private int mUserCommentId;
    private String mCommentType;
    private EditText mEdtComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_comment);
        setTitle("Edit Comment");

        // Missing extras give 0 for the ids and null for the type and the text.
        mFeedId = getIntent().getIntExtra("FeedId", 0);
        mUserCommentId = getIntent().getIntExtra("UserCommentId", 0);
        mCommentType = getIntent().getStringExtra("CommentType");

        mEdtComment = findViewById(R.id.edtComment);
        mEdtComment.setText(getIntent().getStringExtra("CommentText"));

        findViewById(R.id.btnSave).setOnClickListener(view -> {
            String text = mEdtComment.getText().toString();
            // Blank or whitespace-only text sends nothing; "  ok " is sent as "ok".
            if (!text.trim().isEmpty()) {
                getRetrofitCallForCommentEdit(view, text.trim());
            }
        });
    }

    private void getRetrofitCallForCommentEdit(View view, String text) {
        if (NetworkUtils.checkConnectivity(this)) {
            // The user id comes from the row saved at sign-in.
            int userId = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(this)).getUserId();
            PojoRequestCommentPost request = new PojoRequestCommentPost(userId, mFeedId, text,
                    mCommentType, mUserCommentId, 0);

            ((MyApplication) getApplicationContext()).getRetroFitInterface()
                    .postCommentFeed(request)
                    .enqueue(new Callback<PojoApiGeneral>() {
                        @Override
                        public void onResponse(@NotNull Call<PojoApiGeneral> call, @NotNull Response<PojoApiGeneral> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The status is compared ignoring case, so "SUCCESS" also counts.
                                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                } else {
                                    // A rejected edit keeps the screen open with the server's
                                    // message, so the user can change the text and save again.
                                    Utils.showSnackBar(view, response.body().getMessage());
                                }
                            } else {
                                // An HTTP error code or an empty body ends here.
                                Utils.showSnackBar(view, getString(R.string.msg_server));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<PojoApiGeneral> call, @NotNull Throwable t) {
                            // A network failure or an unreadable reply; the text stays as typed.
                            Utils.showSnackBar(view, getString(R.string.msg_server));
                        }
                    });
        } else {
            // Offline: no request is made.
            Utils.showSnackBar(view, getString(R.string.internet_connection_msg));
        }
    }
}
