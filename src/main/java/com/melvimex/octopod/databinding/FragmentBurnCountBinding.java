package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.viewmodel.ViewModelBurnCount;

/**
 * Binding of fragment_burn_count, written as the data-binding generator would make it.
 */
public class FragmentBurnCountBinding extends ViewDataBinding {

    public final ImageView imgBack;
    public final RecyclerView recycler;

    private ViewModelBurnCount mOctoCash;

    private FragmentBurnCountBinding(View root) {
        super(root);
        imgBack = root.findViewById(R.id.imgBack);
        recycler = root.findViewById(R.id.recycler);
    }

    public static FragmentBurnCountBinding bind(View view) {
        return new FragmentBurnCountBinding(view);
    }

    public void setOctoCash(ViewModelBurnCount octoCash) {
        mOctoCash = octoCash;
    }
}
