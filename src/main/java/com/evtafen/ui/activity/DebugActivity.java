package com.evtafen.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.evtafen.BaseApplication;

public class DebugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("url");
        WebView htmlforstringwebview = new WebView(BaseApplication.getContext());
        setContentView(htmlforstringwebview);
        htmlforstringwebview
                .loadData(stringExtra, "text/html;charset=UTF-8", null);
    }
}
