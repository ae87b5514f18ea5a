/*
 * Shows one legal code as a chain of bundled HTML pages in a WebView, paged with previous and next
 * buttons, with a banner ad below and an interstitial ad between the first and second pages. The
 * page number lives in the static CodigoMonetario.currentPage, which both click handlers read and
 * rewrite; the first URL comes from CodigoMonetario.currentUrl. The pages run 1, 4, 5, 9, 10, and
 * some steps are written as increments or decrements that land on the same neighbours as the fixed
 * numbers. The options menu adds up navigation, an in-page search and find-next, and the WebView
 * history survives recreation through the saved-instance bundle.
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
import com.dalbebex.abogadom.codigos.CodigoMonetario;

import java.util.Objects;

public class VistaWebCodigoMonetario extends Activity {
    /**
     * Read once when the instance is constructed, so page turns never change it; both the first
     * load and the search dialog use this URL.
     */
    public String startUrl = CodigoMonetario.currentUrl;
    private AdView adView;
    public InterstitialAd interstitialAd;
    private WebView webView;
    /**
     * Set in onCreateOptionsMenu and null before it runs; the search dialog receives it so it can
     * reach the find-next item.
     */
    public Menu optionsMenu;
    private Button previousButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_monetario);
        Drawable customActionBar = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException; the colour resource is used as a drawable background.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(customActionBar);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The interstitial's first load is requested during creation, so an ad can be ready by the
        // first click on next from page 1.
        AppUtils.loadAd(interstitialAd);

        webView = findViewById(R.id.webViewMonetario);
        // The default WebViewClient keeps links inside the pages in this view instead of passing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(startUrl);
        } else {
            webView.restoreState(savedInstanceState);
        }

        previousButton = findViewById(R.id.botonAnteriorMonetario);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Separate ifs in ascending order keep one click to one step: from 5 the second
                // branch sets 4 after the 4 check has run, and from 10 the last branch sets 9
                // after the 9 check. Page 1, or any number outside the chain, matches nothing.
                if (CodigoMonetario.currentPage == 4) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag1.html");
                    CodigoMonetario.currentPage = 1;
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 5) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag4.html");
                    // The decrement gives 4 here, the same neighbour a fixed assignment would
                    // give; in the branch for 10 it gives 9.
                    CodigoMonetario.currentPage--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 9) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag5.html");
                    CodigoMonetario.currentPage = 5;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 10) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag9.html");
                    CodigoMonetario.currentPage--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });

        nextButton = findViewById(R.id.botonSiguienteMonetario);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Descending order means a number set by one branch has already passed the later
                // checks: from 9 the branch sets 10 after the 10 check has run. On 10 nothing
                // loads; only the button states are reset.
                if (CodigoMonetario.currentPage == 10) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 9) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag10.html");
                    // The increment turns 9 into 10, and in the branch for 4 it turns 4 into 5,
                    // matching the page each branch loads.
                    CodigoMonetario.currentPage++;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 5) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag9.html");
                    CodigoMonetario.currentPage = 9;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 4) {
                    webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag5.html");
                    CodigoMonetario.currentPage++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoMonetario.currentPage == 1) {
                    // Leaving the first page shows the interstitial when one is ready
                    if (interstitialAd.isLoaded()) {
                        // The page number stays 1 while the ad is on screen; page 4 is loaded from
                        // onAdClosed below.
                        interstitialAd.show();
                    } else {
                        // With no ad ready, page 4 opens directly with both buttons enabled, as
                        // the ad path would leave them.
                        webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag4.html");
                        CodigoMonetario.currentPage = 4;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }
                // Every next click replaces the listener, on any page. The one set by the click
                // that showed the ad handles its closing, and it requests a new interstitial so a
                // later pass from page 1 can show another.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/monetario/monetario_pag4.html");
                        CodigoMonetario.currentPage = 4;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });

        // The banner is created in code, added to the layout's container and loaded with a default
        // request.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewMonetario);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.vista_web_codigo_monetario, menu);
        // Find-next starts hidden; only the search dialog call below receives its id.
        menu.findItem(R.id.buscarSiguienteEnCodigoMonetario).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent intent is built before the switch, for every item, from the parent declared
        // for this activity.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
            case R.id.buscarEnCodigoMonetario:
                int menuItemId = R.id.buscarSiguienteEnCodigoMonetario;
                // The dialog receives the WebView, the start URL, the stored menu and the
                // find-next item's id.
                AppUtils.showSearchDialog(webView, this, startUrl, optionsMenu, menuItemId);
                break;
            case R.id.buscarSiguienteEnCodigoMonetario:
                // Moves forward to the next match of the current search.
                webView.findNext(true);
                break;
        }
        // Every item, handled or not, reports true, so the superclass handler never runs.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's history is stored in the bundle that onCreate later passes to
        // restoreState.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // Destroying the banner comes before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity and resumes after it.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
