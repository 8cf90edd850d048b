package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.response.FeedComments;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the comments screen: the comments of one feed or event, the layout manager of their
 * list and the signed-in user's id, whose own comments get the more icon.
 */
public class ViewModelComment {

    public final List<FeedComments> userFeedComments = new ArrayList<>();
    public final LinearLayoutManager mLayoutManager;
    public final int userId;

    public ViewModelComment(LinearLayoutManager layoutManager, Context context, int relationId,
                            String commentType, int userId) {
        mLayoutManager = layoutManager;
        this.userId = userId;
    }

    public void getRetrofitCallForFeedEventComments(int relationId, String commentType, boolean showProgress) {
    }
}
