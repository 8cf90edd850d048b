package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.GalleryResultCallBack;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.viewmodel.ViewModelGallery;

/**
 * Binding of fragment_gallary, written as the data-binding generator would make it: the gallary
 * variable gives the gallery list its layout manager and drives the progress bar, the no-record
 * text and the snackbar; clickListener is kept for the gallery rows.
 */
public class FragmentGallaryBinding extends ViewDataBinding {

    private final RecyclerView recyclerGallery;
    private final View progressBar;
    private final View noRecordFound;

    private GalleryResultCallBack mClickListener;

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
        recyclerGallery.setLayoutManager(gallary.mLayoutManager);
        showWhile(gallary.observerProgressBar, progressBar);
        showWhile(gallary.observerNoRecordFound, noRecordFound);
        gallary.observerSnackBarString.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Utils.showSnackBar(getRoot(), gallary.observerSnackBarString.get());
            }
        });
        gallary.observerSnackBarInt.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Utils.showSnackBar(getRoot(), getRoot().getContext().getString(gallary.observerSnackBarInt.get()));
            }
        });
    }

    public void setClickListener(GalleryResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    private static void showWhile(ObservableBoolean flag, View view) {
        view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
