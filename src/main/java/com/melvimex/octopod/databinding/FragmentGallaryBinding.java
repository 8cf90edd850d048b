package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.GalleryResultCallBack;
import com.melvimex.octopod.viewmodel.ViewModelGallery;

/**
 * Binding of fragment_gallary, written as the data-binding generator would make it: the gallary
 * variable gives the gallery list its adapter and layout manager and drives the progress bar, the
 * no-record text and the snackbar; a gallery row's tap calls clickListener.onGalleryClick.
 */
public class FragmentGallaryBinding extends ViewDataBinding {

    private final RecyclerView recyclerGallery;
    private final View progressBar;
    private final View noRecordFound;

    private ViewModelGallery mGallary;

    private FragmentGallaryBinding(View root) {
        super(root);
        recyclerGallery = root.findViewById(R.id.recyclerGallery);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentGallaryBinding bind(View view) {
        return new FragmentGallaryBinding(view);
    }

    public void setGallary(ViewModelGallery gallary) {
        mGallary = gallary;
        recyclerGallery.setLayoutManager(gallary.mLayoutManager);
        recyclerGallery.setAdapter(gallary.adapter);
        follow(gallary, getRoot(), progressBar, noRecordFound);
    }

    public void setClickListener(GalleryResultCallBack clickListener) {
        mGallary.adapter.onRowClick = clickListener::onGalleryClick;
    }

    /** The gallery view model's progress, no-record and snackbar fields, as the gallery layouts show them. */
    static void follow(ViewModelGallery gallary, View root, View progressBar, View noRecordFound) {
        Bindings.showWhile(gallary.observerProgressBar, progressBar);
        Bindings.showWhile(gallary.observerNoRecordFound, noRecordFound);
        Bindings.snackBar(gallary.observerSnackBarString, root);
        Bindings.snackBar(gallary.observerSnackBarInt, root);
    }
}
