/*
 * Shows a civil code split into local HTML pages (civil_pag1.html to civil_pag22.html) in a
 * WebView, with previous and next buttons to step through them, a banner ad and an interstitial
 * ad. The page number is not kept in this activity but in the static CodigoCivil.currentLibro,
 * which both button handlers read and change; the first page shown comes from the static
 * CodigoCivil.currentUrl. onCreate must wire the WebView and both buttons before any click
 * arrives, and onCreateOptionsMenu must store the menu before the search item can reveal its
 * find-next entry.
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
import com.dalbebex.abogadom.codigos.CodigoCivil;

import java.util.Objects;

public class VistaWebCodigoCivil extends Activity {
    /**
     * Created and first requested in onCreate; it is shown only on the forward step from page 1,
     * and each later click replaces its listener.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read from the static CodigoCivil.currentUrl when the instance is built, before onCreate
     * runs. It is used both for the first load and as the URL handed to the search dialog.
     */
    public String startUrl = CodigoCivil.currentUrl;
    private WebView webView;
    private Button previousButton;
    private Button nextButton;
    /**
     * Stays null until onCreateOptionsMenu runs; the search dialog receives it so it can reach the
     * hidden find-next item.
     */
    public Menu optionsMenu;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_civil);
        // Loading a color resource through getDrawable gives a drawable of that single color, used
        // as the action bar background.
        Drawable azulOscuro = getResources().getDrawable(R.color.dark_blue);
        // If the theme gives this activity no action bar, requireNonNull throws
        // NullPointerException and onCreate stops here.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(azulOscuro);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The request starts at creation, so the ad may already be loaded when the user first
        // presses next on page 1.
        AppUtils.loadAd(interstitialAd);
        webView = findViewById(R.id.webViewCivil);
        // With a WebViewClient set, links tapped inside a page load in this WebView instead of
        // being passed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The handlers below decide which page to load from CodigoCivil.currentLibro alone. They
        // assume it matches the page at startUrl: page N is civil_pagN.html.
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(startUrl);
        } else {
            // Restores the history that onSaveInstanceState wrote with saveState, so startUrl is
            // not loaded again.
            webView.restoreState(savedInstanceState);
        }

        previousButton = findViewById(R.id.botonAnteriorCivil);
        // The checks run in ascending order (2, 3, …, 22) as separate ifs, so each click moves
        // back at most one page. For example, from 3 the check for 2 fails, the check for 3 loads
        // civil_pag2.html and sets 2, and every later check (4 and up) fails. In descending order,
        // each decrement would match the next check and step all the way back to page 1. A value
        // of 1, or anything outside 2 to 22, changes nothing.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from page 2 to page 1 disables previous, because page 1 is the first page.
                // Every other branch leaves both buttons enabled.
                if (CodigoCivil.currentLibro == 2) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag1.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 3) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag2.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 4) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag3.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 5) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag4.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 6) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag5.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 7) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag6.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 8) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag7.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 9) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag8.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 10) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag9.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 11) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag10.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 12) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag11.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 13) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag12.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 14) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag13.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 15) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag14.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 16) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag15.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 17) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag16.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 18) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag17.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 19) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag18.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 20) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag19.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 21) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag20.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 22) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag21.html");
                    CodigoCivil.currentLibro--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });

        nextButton = findViewById(R.id.botonSiguienteCivil);
        // The checks run in descending order (22 down to 1) for the same reason the previous
        // handler runs in ascending order. From 20, the check for 21 has already failed when the
        // check for 20 loads civil_pag21.html and sets 21, so only one step is taken per click.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the last page, nothing is loaded. The click only sets the buttons, so next
                // ends up disabled even if it was enabled.
                if (CodigoCivil.currentLibro == 22) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }

                // The step from 21 to 22 reaches the last page, so next is disabled here.
                if (CodigoCivil.currentLibro == 21) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag22.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 20) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag21.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 19) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag20.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 18) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag19.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 17) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag18.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 16) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag17.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 15) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag16.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 14) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag15.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 13) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag14.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 12) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag13.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 11) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag12.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 10) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag11.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 9) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag10.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 8) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag9.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 7) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag8.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 6) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag7.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 5) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag6.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 4) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag5.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if (CodigoCivil.currentLibro == 3) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag4.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoCivil.currentLibro == 2) {
                    webView.loadUrl("file:///android_asset/codigos/civil/civil_pag3.html");
                    CodigoCivil.currentLibro++;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                // Only the move from page 1 to page 2 depends on the interstitial. When isLoaded()
                // returns true, show() is called and the page stays at 1. The move to page 2 then
                // happens in the listener's onAdClosed() below, not here.
                if (CodigoCivil.currentLibro == 1) {
                    // If no interstitial is ready, the page moves to 2 at once with no ad. The
                    // branch below does the same page change that onAdClosed would do.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        webView.loadUrl("file:///android_asset/codigos/civil/civil_pag2.html");
                        CodigoCivil.currentLibro++;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }

                // A new listener replaces the previous one on every next click, not only on page
                // 1. Its onAdClosed() loads civil_pag2.html and increments currentLibro without checking
                // the current value. It also calls AppUtils.loadAd again before advancing.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/civil/civil_pag2.html");
                        CodigoCivil.currentLibro++;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });
        // The banner is built in code and added to the layout's container, so adLayoutWebViewCivil
        // must be a LinearLayout in activity_vista_web_codigo_civil.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // AdSize.j is used as it stands for the banner size.
        adView.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewCivil);
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An empty builder gives a request with no targeting. The banner starts loading as soon as
        // it is in the layout.
        adView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so the search dialog can later make the find-next item visible.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.vista_web_codigo_civil, menu);
        // Find-next is hidden until a search has been run, since findNext has nothing to step to
        // before that.
        menu.findItem(R.id.buscarSiguienteEnCodigoCivil).setVisible(false);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's back and forward history into the same bundle that onCreate later
        // passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so that its resources are released while
        // the activity still exists.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent intent is looked up on every selection, including the search items, but only
        // the home case uses it.
        Intent upIntent = NavUtils.getParentActivityIntent(this);

        switch (item.getItemId()) {
            case R.id.buscarEnCodigoCivil:
                // The search runs on the current WebView. startUrl, the stored menu and the
                // find-next id are passed along so the dialog can work on the page and show
                // find-next.
                AppUtils.showSearchDialog(webView, this, startUrl, optionsMenu, R.id.buscarSiguienteEnCodigoCivil);
                break;

            case R.id.buscarSiguienteEnCodigoCivil:
                // True searches forward from the current match to the next one.
                webView.findNext(true);
                break;

            case android.R.id.home:
                // Goes to the parent activity named in the manifest. It returns at once, unlike
                // the search cases, which break to the shared return.
                NavUtils.navigateUpTo(this, upIntent);
                return true;
        }
        // Every item, including any not handled above, is reported as consumed, so no other
        // handler receives it.
        return true;
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, which stops its work while the activity is
        // hidden.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner is resumed only after super.onResume, the reverse of the order in onPause.
        super.onResume();
        adView.resume();
    }
}
