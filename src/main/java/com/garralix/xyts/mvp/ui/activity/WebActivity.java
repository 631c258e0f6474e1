/*
 * Loads the url extra into a WebView with JavaScript enabled. The title extra is shown both as the
 * screen title and in tv_web_title. Back first walks the WebView's history before leaving the
 * screen.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;

/**
 * Shows a web page under its title. An empty title is replaced by the page's own once it loads.
 */
public class WebActivity extends MyBaseActivity<IPresenter> {
    private WebView webView;

    /**
     * Entry point; the two extras it sets are the ones initData reads.
     */
    public static void navigation(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    /**
     * No component is built, so nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tv_web_title);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        tvTitle.setText(title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra read above, so the page's title is used only when no title,
                // or an empty one, was passed.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, back goes to the previous page instead of closing the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
