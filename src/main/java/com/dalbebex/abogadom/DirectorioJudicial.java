/*
 * Shows a web page in an in-app WebView: the screen tints its action bar and loads whatever page
 * Tribunales.currentUrl holds at the moment this activity is created.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

/**
 * Shows the court directory page of the district chosen in Tribunales.
 */
public class DirectorioJudicial extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directorio_judicial);

        // Cambiar color de action bar.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        WebView webView = findViewById(R.id.webViewDirectorio);
        // With a WebViewClient set, links followed on the page load inside this WebView instead of
        // being handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Tribunales.currentUrl);
    }
}
