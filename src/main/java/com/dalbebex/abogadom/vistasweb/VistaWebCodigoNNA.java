/*
 * Shows one legal code as a chain of bundled HTML pages in a WebView, paged with previous and next
 * buttons, with a banner ad below and an interstitial ad between the first and second pages. The
 * page number lives in the static CodigoNNA.currentPage, shared by both click handlers; the first
 * URL comes from CodigoNNA.currentUrl. The pages run 1, 4, 8, 16, 18. Each click matches the
 * current number against that chain, loads the neighbouring asset and sets the buttons to match.
 * The options menu adds up navigation, search and find-next, and the WebView history survives
 * recreation through the saved-instance bundle.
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
import com.dalbebex.abogadom.codigos.CodigoNNA;

import java.util.Objects;

public class VistaWebCodigoNNA extends Activity {
    /**
     * Copied from the static URL once at construction, so it keeps that value after any page turn;
     * both the first load and the search dialog use it.
     */
    public String startUrl = CodigoNNA.currentUrl;
    private AdView adView;
    public InterstitialAd interstitialAd;
    private WebView webView;
    /**
     * Assigned in onCreateOptionsMenu, and null until then; the search dialog gets it together
     * with the find-next item's id.
     */
    public Menu optionsMenu;
    private Button previousButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_nna);
        Drawable customActionBar = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull makes a theme without an action bar throw a NullPointerException here;
        // the colour resource is used as a drawable background.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(customActionBar);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The interstitial's first load is requested during creation so it may be ready when next
        // is first pressed on page 1.
        AppUtils.loadAd(interstitialAd);
        webView = findViewById(R.id.webViewNNA);
        // A default WebViewClient makes links in the pages load in this view instead of being sent
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(startUrl);
        } else {
            webView.restoreState(savedInstanceState);
        }

        previousButton = findViewById(R.id.botonAnteriorNNA);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ascending order keeps each click to one step: from 8 the second branch sets 4
                // after the 4 check has run, and from 18 the last branch sets 16 after the 16
                // check. Page 1, or any number outside 1, 4, 8, 16, 18, matches nothing.
                if (CodigoNNA.currentPage == 4) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag1.html");
                    CodigoNNA.currentPage = 1;
                    // Page 1 is the start of the chain, so previous is disabled and next enabled.
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 8) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag4.html");
                    CodigoNNA.currentPage = 4;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 16) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag8.html");
                    CodigoNNA.currentPage = 8;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 18) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag16.html");
                    CodigoNNA.currentPage = 16;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });
        nextButton = findViewById(R.id.botonSiguienteNNA);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Descending order stops a newly set number from matching again: from 16 the
                // branch sets 18 after the 18 check has run. On 18 nothing loads; only the button
                // states are reset.
                if (CodigoNNA.currentPage == 18) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 16) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag18.html");
                    CodigoNNA.currentPage = 18;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 8) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag16.html");
                    CodigoNNA.currentPage = 16;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 4) {
                    webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag8.html");
                    CodigoNNA.currentPage = 8;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoNNA.currentPage == 1) {
                    // Leaving the first page shows the interstitial when one is ready
                    if (interstitialAd.isLoaded()) {
                        // The number stays 1 while the ad is showing; page 4 opens from onAdClosed
                        // below.
                        interstitialAd.show();
                    } else {
                        // With no ad ready, page 4 opens at once with both buttons enabled,
                        // matching the ad path.
                        webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag4.html");
                        CodigoNNA.currentPage = 4;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }
                // The listener is replaced on every next click, on any page. The one set by the
                // click that showed the ad runs when it closes, and it requests a fresh
                // interstitial for the next pass from page 1.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/cnna/cnna_pag4.html");
                        CodigoNNA.currentPage = 4;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });

        // The banner is built in code, placed in the layout's container and loaded with a default
        // request.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewNNA);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.vista_web_codigo_nna, menu);
        // Find-next starts hidden; only the search dialog call below receives its id.
        menu.findItem(R.id.buscarSiguienteEnCodigoNNA).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent intent is built for every item from the parent declared for this activity,
        // whether or not it is used.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
            case R.id.buscarEnCodigoNNA:
                int menuItemId = R.id.buscarSiguienteEnCodigoNNA;
                // The dialog gets the WebView, the start URL, the stored menu and the id of the
                // hidden find-next item.
                AppUtils.showSearchDialog(webView, this, startUrl, optionsMenu, menuItemId);
                break;
            case R.id.buscarSiguienteEnCodigoNNA:
                // Goes forward to the next match of the current search.
                webView.findNext(true);
                break;
        }
        // True is returned for all items, so the superclass handler never runs.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // History saved here is what restoreState in onCreate reads back on recreation.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does and resumes after it.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
