/*
 * Wires the group-detail screen to ViewModelGroupDetail. setGroupDetail gives the member list its
 * layout manager and adapter and ties the progress bar and snackbar to the model. It also
 * registers callbacks that copy the group name into txtGroupName and load the group image into the
 * background with Glide whenever those observable fields change. Only the background image and the
 * chat container are kept as fields; the other views are looked up in the root during
 * setGroupDetail.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.viewmodel.ViewModelGroupDetail;

/**
 * Binding of fragment_group_detail: the group's background image, name, members and chat entry;
 * the groupDetail variable fills them and drives the progress bar and the snackbar.
 */
public class FragmentGroupDetailBinding extends ViewDataBinding {

    public final ImageView imageviewGroupBackground;
    public final View llChat;

    private FragmentGroupDetailBinding(View root) {
        super(root);
        imageviewGroupBackground = root.findViewById(R.id.imageviewGroupBackground);
        llChat = root.findViewById(R.id.llChat);
    }

    public static FragmentGroupDetailBinding bind(View view) {
        return new FragmentGroupDetailBinding(view);
    }

    /**
     * The callbacks fire only on later changes, so a name or image already set before this call is
     * not copied until it changes again. Each call adds another pair of callbacks.
     */
    public void setGroupDetail(ViewModelGroupDetail groupDetail) {
        RecyclerView members = getRoot().findViewById(R.id.recyclerMembers);
        members.setLayoutManager(groupDetail.mLayoutManager);
        members.setAdapter(groupDetail.adapter);
        Bindings.showWhile(groupDetail.observerProgressBar, getRoot().findViewById(R.id.progressBar));
        Bindings.snackBar(groupDetail.observerSnackBarString, getRoot());
        TextView name = getRoot().findViewById(R.id.txtGroupName);
        groupDetail.observerGroupName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                name.setText(groupDetail.observerGroupName.get());
            }
        });
        groupDetail.observerGroupImage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Glide.with(imageviewGroupBackground).load(groupDetail.observerGroupImage.get())
                        .into(imageviewGroupBackground);
            }
        });
    }
}
