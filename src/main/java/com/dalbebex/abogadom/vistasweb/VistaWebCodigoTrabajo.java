/*
 * Shows a sequence of HTML pages bundled in the app's assets inside a WebView, with previous and
 * next buttons that step through the page files, a banner ad under the page, an interstitial ad
 * before leaving the first page, and action-bar search. The page reached is kept in the static
 * CodigoTrabajo.currentBook, which both button handlers read and change and which decides which
 * buttons are enabled. Page 9 is not in the sequence, so it runs 1 to 8, then 10 and 11.
 * onSaveInstanceState stores the WebView state that onCreate restores, and the banner follows the
 * activity's pause, resume and destroy calls.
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
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.codigos.CodigoTrabajo;

import java.util.Objects;

public class VistaWebCodigoTrabajo extends Activity {
    /**
     * Read from CodigoTrabajo.pageUrl when the activity object is built; it is the page loaded on
     * a fresh start and the URL handed to the search dialog.
     */
    public String startUrl = CodigoTrabajo.pageUrl;
    /**
     * Kept from onCreateOptionsMenu so the search dialog can be given the menu that holds the
     * hidden find-next item.
     */
    public Menu menu;
    /**
     * Loaded in onCreate and requested again after each close; the next button shows it only when
     * leaving page 1 and only if it has finished loading.
     */
    public InterstitialAd interstitialAd;
    private WebView webView;
    private Button previousButton;
    private Button nextButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_trabajo);

        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        webView = findViewById(R.id.webViewTrabajo);

        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(startUrl);
        } else {
            webView.restoreState(savedInstanceState);
        }

        previousButton = findViewById(R.id.botonAnteriorTrabajo);
        previousButton.setOnClickListener(new View.OnClickListener() {
            // The checks run in ascending page order and each match lowers currentBook, so later
            // checks can no longer match and one click moves back exactly one page. For example,
            // at 3 the first check fails, the second loads page 2 and stores 2, and the checks for
            // 4 and up fail. At 1 nothing matches and the click does nothing.
            @Override
            public void onClick(View v) {
                // Reaching page 1 disables the previous button, since nothing lies before it.
                if(CodigoTrabajo.currentBook == 2) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag1.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 3) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag2.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 4) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag3.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 5) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag4.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 6) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag5.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 7) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag6.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 8) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag7.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                // Page 9 is not in the sequence, so going back from 10 jumps straight to page 8.
                if(CodigoTrabajo.currentBook == 10) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag8.html");
                    CodigoTrabajo.currentBook = 8;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 11) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag10.html");
                    CodigoTrabajo.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });

        nextButton = findViewById(R.id.botonSiguienteTrabajo);
        nextButton.setOnClickListener(new View.OnClickListener() {
            // The checks run in descending order and each match raises currentBook, so no later
            // check matches after one step. At 7, for example, the check for 8 has already run
            // when page 8 is loaded and 8 is stored.
            @Override
            public void onClick(View v) {
                // On the last page there is nothing to load; the click only resets the buttons.
                if(CodigoTrabajo.currentBook == 11) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 10) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag11.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                // From 8 the sequence skips page 9 and goes to 10.
                if(CodigoTrabajo.currentBook == 8) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag10.html");
                    CodigoTrabajo.currentBook = 10;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 7) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag8.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 6) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag7.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 5) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag6.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 4) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag5.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 3) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag4.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTrabajo.currentBook == 2) {
                    webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag3.html");
                    CodigoTrabajo.currentBook++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                // Leaving page 1 goes through the interstitial when one is ready, and the page
                // change then waits for onAdClosed. Without a loaded ad, the move to page 2
                // happens at once.
                if(CodigoTrabajo.currentBook == 1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag2.html");
                        CodigoTrabajo.currentBook++;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }

                // The listener is replaced on every click. onAdClosed fires only when the user
                // shuts the ad, after this handler has returned, so the listener set here is the
                // one that runs. It requests a fresh ad for next time and finishes the move from
                // page 1 to page 2.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/trabajo/trabajo_pag2.html");
                        CodigoTrabajo.currentBook++;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });

        // The banner is built in code, added to the layout's ad container, and loaded with a
        // default request.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);

        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewTrabajo);
        adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Keeps the menu for later search use and starts with the find-next item hidden, as there is
     * no search yet to continue. Returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vista_web_codigo_trabajo, menu);
        menu.findItem(R.id.buscarSiguienteEnCodigoTrabajo).setVisible(false);

        return true;
    }

    /**
     * Saves the WebView's state into the bundle so that onCreate can restore the page reached
     * instead of reloading startUrl.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Destroys the banner before the activity itself is torn down.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Search opens AppUtils.showSearchDialog with the saved menu and the find-next item's id, and
     * find-next moves forward to the next match. Every item, listed or not, is reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
            case R.id.buscarEnCodigoTrabajo:
                    AppUtils.showSearchDialog(webView, this, startUrl, menu, R.id.buscarSiguienteEnCodigoTrabajo);
                break;
            case R.id.buscarSiguienteEnCodigoTrabajo:
                webView.findNext(true);
                break;
        }
        return true;
    }

    /**
     * The banner pauses before the activity's own pause and resumes after its resume, so it runs
     * only while the activity is in the foreground.
     */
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
