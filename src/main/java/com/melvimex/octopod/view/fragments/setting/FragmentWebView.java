/*
 * Shows a web page whose URL and title come from the fragment arguments "webViewURL" and "title",
 * with JavaScript enabled. The custom client cancels any page load that reports a certificate
 * error and shows a dialog naming the error.
 */
package com.melvimex.octopod.view.fragments.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.databinding.FragmentWebviewBinding;
import com.melvimex.octopod.utils.Utils;

public class FragmentWebView extends BaseFragment {

    private String webViewURL;
    private String title;


    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWebviewBinding webviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);

        webviewBinding.webview.getSettings().setJavaScriptEnabled(true);

        // Read bundle ...
        Bundle bundle = getArguments();
        // With no arguments, both fields stay null and are passed to setTitle and loadUrl as is; a
        // missing key alone gives "".
        if (bundle != null) {
            webViewURL = bundle.getString("webViewURL", "");
            title = bundle.getString("title", "");
        }

        setTitle(title);
        webviewBinding.webview.setWebViewClient(new SSLTolerentWebViewClient());
        webviewBinding.webview.loadUrl(webViewURL);

        // The analytics screen name is fixed as "Privacy Policy" whatever URL is loaded.
        Utils.setFirebaseAnalyticsName(activityMain,"Privacy Policy");
        return webviewBinding.getRoot();
    }

    /**
     * Inner, not static, because the dialog needs the enclosing fragment's activityMain.
     */
    class SSLTolerentWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // A page whose certificate doesn't check out is not loaded; the dialog says why.
            handler.cancel();
            AlertDialog.Builder builder = new AlertDialog.Builder(activityMain);

            // Default text for any primary error code not listed below.
            String message = "SSL Certificate error.";
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }

            // Appended in every case, so an expired certificate reads "The certificate has
            // expired. The page can't be shown."
            message += " The page can't be shown.";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            // A null listener means "ok" only dismisses the dialog; the load was already cancelled
            // above.
            builder.setPositiveButton("ok", null);
            builder.create().show();

        }
    }

}
