/*
 * Shows the page at Acerca.url in a WebView, with the action bar recoloured dark blue.
 */
package com.dalbebex.abogadom.vistasweb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalbebex.abogadom.Acerca;
import com.dalbebex.abogadom.R;

import java.util.Objects;

public class VistaWebLegal extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_legal);

        // Cambiar de color el action bar
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        webView = this.findViewById(R.id.webViewTerms);
        // A plain WebViewClient keeps followed links inside this WebView instead of sending them
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(Acerca.url);
    }
}
