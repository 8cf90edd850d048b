package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.viewmodel.ViewModelGroupDetail;

/**
 * Binding of fragment_group_detail: the group's background image and its chat entry.
 */
public class FragmentGroupDetailBinding extends ViewDataBinding {

    public final ImageView imageviewGroupBackground;
    public final View llChat;

    private ViewModelGroupDetail mGroupDetail;

    private FragmentGroupDetailBinding(View root) {
        super(root);
        imageviewGroupBackground = root.findViewById(R.id.imageviewGroupBackground);
        llChat = root.findViewById(R.id.llChat);
    }

    public static FragmentGroupDetailBinding bind(View view) {
        return new FragmentGroupDetailBinding(view);
    }

    public void setGroupDetail(ViewModelGroupDetail groupDetail) {
        mGroupDetail = groupDetail;
    }
}
