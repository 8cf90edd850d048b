/*
 * Finds the screen's single WebView once in the given root and exposes it. Nothing is loaded or
 * configured here, so the caller sets up its settings and loads pages.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_webview, written as the data-binding generator would make it.
 */
public class FragmentWebviewBinding extends ViewDataBinding {

    public final WebView webview;

    private FragmentWebviewBinding(View root) {
        super(root);
        webview = root.findViewById(R.id.webview);
    }

    public static FragmentWebviewBinding bind(View view) {
        return new FragmentWebviewBinding(view);
    }
}
