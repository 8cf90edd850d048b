package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.viewmodel.ViewModelBurnCount;

/**
 * Binding of fragment_burn_count, written as the data-binding generator would make it: the
 * octoCash variable gives the list its adapter and drives the progress bar and the no-record text.
 */
public class FragmentBurnCountBinding extends ViewDataBinding {

    public final ImageView imgBack;
    public final RecyclerView recycler;
    private final View progressBar;
    private final View noRecordFound;

    private FragmentBurnCountBinding(View root) {
        super(root);
        imgBack = root.findViewById(R.id.imgBack);
        recycler = root.findViewById(R.id.recycler);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentBurnCountBinding bind(View view) {
        return new FragmentBurnCountBinding(view);
    }

    public void setOctoCash(ViewModelBurnCount octoCash) {
        recycler.setAdapter(octoCash.adapter);
        Bindings.showWhile(octoCash.observerProgressBar, progressBar);
        Bindings.showWhile(octoCash.observerNoRecordFound, noRecordFound);
    }
}
