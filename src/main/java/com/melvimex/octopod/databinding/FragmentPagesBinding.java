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
 * the pages view model's adapter and layout manager, the loading image shows while it loads, then
 * the no-record text or a snackbar; a page row's tap calls pageClickListener.onPagesClicked.
 */
public class FragmentPagesBinding extends ViewDataBinding {

    public final ImageView imgLoadingProgress;
    private final RecyclerView rcvPages;

    private ViewModelPages mPages;

    private FragmentPagesBinding(View root) {
        super(root);
        imgLoadingProgress = root.findViewById(R.id.imgLoadingProgress);
        rcvPages = root.findViewById(R.id.rcvPages);
    }

    public static FragmentPagesBinding bind(View view) {
        return new FragmentPagesBinding(view);
    }

    public void setPages(ViewModelPages pages) {
        mPages = pages;
        rcvPages.setLayoutManager(pages.layoutManager);
        rcvPages.setAdapter(pages.adapter);
        Bindings.showWhile(pages.observerProgressBar, imgLoadingProgress);
        Bindings.showWhile(pages.observerNoRecordFound, getRoot().findViewById(R.id.noRecordFound));
        Bindings.snackBar(pages.observerSnackBarString, getRoot());
    }

    public void setPageClickListener(PagesResultCallBack pageClickListener) {
        mPages.adapter.onRowClick = pageClickListener::onPagesClicked;
    }
}
