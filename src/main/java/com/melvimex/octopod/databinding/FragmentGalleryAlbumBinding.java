package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.viewmodel.ViewModelGallery;

/**
 * Binding of fragment_gallery_album: the grid of one gallery's images; the gallary variable drives
 * the progress bar, the no-record text and the snackbar.
 */
public class FragmentGalleryAlbumBinding extends ViewDataBinding {

    public final RecyclerView recyclerviewAlbum;
    private final View progressBar;
    private final View noRecordFound;

    private FragmentGalleryAlbumBinding(View root) {
        super(root);
        recyclerviewAlbum = root.findViewById(R.id.recyclerviewAlbum);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentGalleryAlbumBinding bind(View view) {
        return new FragmentGalleryAlbumBinding(view);
    }

    public void setGallary(ViewModelGallery gallary) {
        FragmentGallaryBinding.follow(gallary, getRoot(), progressBar, noRecordFound);
    }
}
