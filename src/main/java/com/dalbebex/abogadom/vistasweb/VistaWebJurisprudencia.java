/*
 * Opens the page at Jurisprudencia.pageUrl in a WebView under a banner ad. Each time a page
 * finishes loading, it highlights every match of Jurisprudencia.entryAnchor. Both values are
 * static fields read once in onCreate. The banner follows the activity's pause, resume and destroy
 * calls.
 */
package com.dalbebex.abogadom.vistasweb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalbebex.abogadom.Jurisprudencia;
import com.dalbebex.abogadom.R;

import java.lang.reflect.Method;
import java.util.Objects;

public class VistaWebJurisprudencia extends Activity {

    /** Declare Web view **/
    private WebView webView;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_jurisprudencia);

        // Cambiar el color del action bar
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        LinearLayout adLayout = this.findViewById(R.id.adLayoutWebViewJurisprudencia);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtener el web view id desde el layout
        webView = this.findViewById(R.id.webViewJurisprudencia);

        // Copied into a local so the anonymous client can use it. A later change to the static
        // field does not reach this activity.
        String entryAnchor = Jurisprudencia.entryAnchor;
        webView.loadUrl(Jurisprudencia.pageUrl);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A null or empty anchor skips the search, so the page shows with nothing
                // highlighted.
                if ((entryAnchor != null) && !entryAnchor.equals("")) {
                    webView.findAll(entryAnchor);

                    try {
                        // setFindIsUp is looked up by name at run time. Any Throwable from the
                        // lookup or the call is swallowed, which leaves the matches from findAll
                        // in place.
                        Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                        m.invoke(webView, true);
                    } catch (Throwable ignored) {
                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
