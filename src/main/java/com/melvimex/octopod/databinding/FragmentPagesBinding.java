package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.PagesResultCallBack;
import com.melvimex.octopod.viewmodel.ViewModelPages;

/**
 * Binding of fragment_pages, written as the data-binding generator would make it: the list takes
 * the pages view model's layout manager.
 */
public class FragmentPagesBinding extends ViewDataBinding {

    public final ImageView imgLoadingProgress;
    private final RecyclerView rcvPages;

    private PagesResultCallBack mPageClickListener;

    private FragmentPagesBinding(View root) {
        super(root);
        imgLoadingProgress = root.findViewById(R.id.imgLoadingProgress);
        rcvPages = root.findViewById(R.id.rcvPages);
    }

    public static FragmentPagesBinding bind(View view) {
        return new FragmentPagesBinding(view);
    }

    public void setPages(ViewModelPages pages) {
        rcvPages.setLayoutManager(pages.layoutManager);
    }

    public void setPageClickListener(PagesResultCallBack pageClickListener) {
        mPageClickListener = pageClickListener;
    }
}
