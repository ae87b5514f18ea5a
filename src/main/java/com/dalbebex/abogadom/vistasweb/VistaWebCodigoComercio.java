/*
 * Shows one legal code as a chain of bundled HTML pages in a WebView, paged with previous and next
 * buttons, with a banner ad below and an interstitial ad between the first and second pages. The
 * page number lives in the static CodigoComercio.currentPage. Both click handlers read and rewrite
 * it. The pages run 1, 3, 5, 7; each click finds the neighbouring page, loads its asset and sets
 * both buttons to match. The options menu adds up navigation, an in-page search and a find-next
 * item, and the WebView history survives recreation through the saved-instance bundle.
 */
package com.dalbebex.abogadom.vistasweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.codigos.CodigoComercio;

import java.util.Objects;

public class VistaWebCodigoComercio extends Activity {
    /**
     * Read once when the instance is constructed, so it keeps the URL the static field held at
     * that moment. Page turns never change it, and both the first load and the search dialog use
     * it.
     */
    public String startUrl = CodigoComercio.currentUrl;
    private AdView adView;
    public InterstitialAd interstitialAd;
    private WebView webView;
    /**
     * Kept from onCreateOptionsMenu so the search dialog can reach the find-next item; it is null
     * until the menu has been created.
     */
    public Menu optionsMenu;
    private Button previousButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_comercio);
        // A colour resource fetched as a drawable becomes the action bar background;
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException.
        Drawable customActionBar = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(customActionBar);

        // The interstitial's first load is requested during creation, so it may already be loaded
        // by the time the user first leaves page 1.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);
        webView = findViewById(R.id.webViewComercio);
        // Without a WebViewClient, links inside the pages could be handed to another app; the
        // default client keeps them in this view.
        webView.setWebViewClient(new WebViewClient());
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(startUrl);
        } else {
            webView.restoreState(savedInstanceState);
        }

        previousButton = findViewById(R.id.botonAnteriorComercio);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are separate ifs in ascending order, so a number set by one branch is
                // never matched by a later one: from 5 the second branch sets 3, after the 3 check
                // has already run. On page 1, or any number outside 1, 3, 5, 7, nothing matches
                // and the click does nothing.
                if (CodigoComercio.currentPage == 3) {
                    webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag1.html");
                    CodigoComercio.currentPage = 1;
                    // Page 1 starts the chain, so previous is disabled there and next is enabled.
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }
                if (CodigoComercio.currentPage == 5) {
                    webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag3.html");
                    CodigoComercio.currentPage = 3;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoComercio.currentPage == 7) {
                    webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag5.html");
                    CodigoComercio.currentPage = 5;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });
        nextButton = findViewById(R.id.botonSiguienteComercio);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in descending order for the same reason as in the previous handler:
                // from 5 the branch sets 7 after the 7 check has passed, so one click moves
                // exactly one step. On 7 nothing loads; only the button states are reset.
                if (CodigoComercio.currentPage == 7) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoComercio.currentPage == 5) {
                    webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag7.html");
                    CodigoComercio.currentPage = 7;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoComercio.currentPage == 3) {
                    webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag5.html");
                    CodigoComercio.currentPage = 5;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoComercio.currentPage == 1) {
                    // Leaving the first page shows the interstitial when one is ready
                    if (interstitialAd.isLoaded()) {
                        // While the ad shows, the page number stays 1; the move to page 3 happens
                        // in onAdClosed below.
                        interstitialAd.show();
                    } else {
                        // With no ad loaded, page 3 opens at once, with the same button states the
                        // ad path sets.
                        webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag3.html");
                        CodigoComercio.currentPage = 3;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }
                // A new listener replaces the old one on every next click, on any page. The one
                // set by the click that showed the ad is the one that runs when it closes, and it
                // requests a fresh interstitial so a later pass from page 1 can show another.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/comercio/comercio_pag3.html");
                        CodigoComercio.currentPage = 3;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });

        // The banner is built in code, added to the layout's container and loaded with a default
        // request.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewComercio);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.vista_web_codigo_comercio, menu);
        // Find-next starts hidden; the search dialog below is the only place that receives its id.
        menu.findItem(R.id.buscarSiguienteEnCodigoComercio).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent intent is built for every item, whether or not it is used, from the parent
        // activity declared for this one.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
            case R.id.buscarEnCodigoComercio:
                int menuItemId = R.id.buscarSiguienteEnCodigoComercio;
                // The dialog receives the WebView, the start URL, the stored menu and the id of
                // the hidden find-next item.
                AppUtils.showSearchDialog(webView, this, startUrl, optionsMenu, menuItemId);
                break;
            case R.id.buscarSiguienteEnCodigoComercio:
                // Moves to the next match of the current search, going forward.
                webView.findNext(true);
                break;
        }

        // True is returned for every item, so none reaches the superclass handler.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's back/forward history goes into the same bundle that onCreate passes to
        // restoreState.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does and resumes after it, so it never runs while
        // the activity is paused.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
