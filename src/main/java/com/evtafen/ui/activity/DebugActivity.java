/*
 * Shows the "url" extra as inline HTML in a WebView built in code, with no layout file; the extra
 * holds markup, not an address.
 */
package com.evtafen.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.evtafen.BaseApplication;

public class DebugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String html = getIntent().getStringExtra("url");
        // The WebView is created on the application context rather than on this activity.
        WebView webView = new WebView(BaseApplication.getContext());
        setContentView(webView);
        // A null encoding means the data is read as plain markup rather than base64.
        webView
                .loadData(html, "text/html;charset=UTF-8", null);
    }
}
