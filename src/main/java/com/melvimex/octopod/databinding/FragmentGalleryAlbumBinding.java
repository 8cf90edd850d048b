package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_gallery_album: the grid of one gallery's images.
 */
public class FragmentGalleryAlbumBinding extends ViewDataBinding {

    public final RecyclerView recyclerviewAlbum;

    private FragmentGalleryAlbumBinding(View root) {
        super(root);
        recyclerviewAlbum = root.findViewById(R.id.recyclerviewAlbum);
    }

    public static FragmentGalleryAlbumBinding bind(View view) {
        return new FragmentGalleryAlbumBinding(view);
    }
}
