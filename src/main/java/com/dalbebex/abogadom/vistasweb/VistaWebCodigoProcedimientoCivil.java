/*
 * Shows a civil procedure code, split into HTML asset files numbered 1, 2, 3, 7, 8, 11, 12 and 13,
 * in a WebView with previous and next buttons that walk that sequence. The static
 * CodigoProcedimientoCivil.pageIndex holds the number of the file on screen. Both listeners share
 * it, and so does any later instance of this activity. CodigoProcedimientoCivil.pageUrl gives the
 * first page on a fresh start. Leaving file 1 may first show an interstitial ad, a banner ad is
 * added to a layout in code, and the action bar offers search, a find-next item that starts
 * hidden, and up navigation.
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
import com.dalbebex.abogadom.codigos.CodigoProcedimientoCivil;

import java.util.Objects;

public class VistaWebCodigoProcedimientoCivil extends Activity {

    /**
     * Copied from CodigoProcedimientoCivil.pageUrl when the activity object is created. It is
     * loaded on a fresh start and passed to the search dialog.
     */
    public String url = CodigoProcedimientoCivil.pageUrl;
    /**
     * Stored by onCreateOptionsMenu so the search dialog can be given the menu that holds the
     * hidden find-next item.
     */
    public Menu menu;

    /**
     * Created and loaded in onCreate; the next button replaces its listener on every click.
     */
    public InterstitialAd interstitialAd;

    private WebView webView;
    private Button previousButton;
    private Button nextButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_pc);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Objects.requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        //Crear el interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Started early so an ad can be ready when next is first pressed on file 1, where
        // isLoaded() decides whether it is shown.
        AppUtils.loadAd(interstitialAd);


        webView = findViewById(R.id.webViewCPC);
        // A plain WebViewClient keeps followed links inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(url);
        } else {
            webView.restoreState(savedInstanceState);
        }

        // Define previous button
        previousButton = findViewById(R.id.botonAnteriorCPC);
        // nextButton is read only at click time, so it is already assigned by the time this runs,
        // although its assignment comes later in onCreate.
        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tests run in ascending order while every branch lowers the index, so at most
                // one branch fires per click. From 7, the index is set straight to 3, and the
                // later tests for 8, 11, 12 and 13 all miss. On file 1 nothing matches and the
                // click has no effect.
                if (CodigoProcedimientoCivil.pageIndex == 2) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag1.html");
                    CodigoProcedimientoCivil.pageIndex--;
                    // File 1 starts the sequence, so previous is turned off.
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 3) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag2.html");
                    CodigoProcedimientoCivil.pageIndex--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 7) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag3.html");
                    // File 3 comes before file 7 in the sequence, so the index is assigned 3.
                    // Subtracting one would give 6, a number no branch in either listener handles,
                    // and both buttons would then do nothing.
                    CodigoProcedimientoCivil.pageIndex = 3;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 8) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag7.html");
                    CodigoProcedimientoCivil.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 11) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag8.html");
                    // The same gap applies from 11, which steps back to 8 rather than to 10.
                    CodigoProcedimientoCivil.pageIndex = 8;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 12) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag11.html");
                    CodigoProcedimientoCivil.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 13) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag12.html");
                    CodigoProcedimientoCivil.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

            }

        });

        // Define next button and ad
        nextButton = findViewById(R.id.botonSiguienteCPC);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tests run from 13 down to 1 while each branch raises the index, so one click
                // advances one file. From 3, the index becomes 7 and the remaining tests for 2 and
                // 1 miss. On file 13 no file follows, so only the buttons are set.
                if (CodigoProcedimientoCivil.pageIndex == 13) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 12) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag13.html");
                    CodigoProcedimientoCivil.pageIndex += 1;
                    // File 13 is the last, so next is disabled once it loads.
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 11) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag12.html");
                    CodigoProcedimientoCivil.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 8) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag11.html");
                    // 8 jumps to 11. Adding one would give 9, which no test in either listener
                    // matches.
                    CodigoProcedimientoCivil.pageIndex = 11;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 7) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag8.html");
                    CodigoProcedimientoCivil.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 3) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag7.html");
                    // 3 jumps to 7 for the same reason: the sequence has no files 4 to 6.
                    CodigoProcedimientoCivil.pageIndex = 7;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoProcedimientoCivil.pageIndex == 2) {
                    webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag3.html");
                    CodigoProcedimientoCivil.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }


                // From file 1, the move waits on the interstitial when interstitialAd.isLoaded() is true.
                // In that case show() is called and the listener's onAdClosed() makes the step; otherwise file
                // 2 loads here.
                if (CodigoProcedimientoCivil.pageIndex == 1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag2.html");
                        CodigoProcedimientoCivil.pageIndex += 1;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }

                // The listener is replaced on each click. onAdClosed() adds one, so it reaches file 2 only
                // if pageIndex is still 1 when it runs.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // AppUtils.loadAd is called again, as in onCreate, so an ad can be ready
                        // the next time file 1 is left.
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag2.html");
                        CodigoProcedimientoCivil.pageIndex += 1;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                });
            }
        });


        //Crear el banner
        adView = new AdView(this);

        // Tamaño y  unit id
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.j);

        // Obtener el layout y agregar el anuncio
        LinearLayout layout = findViewById(R.id.adLayoutWebViewCPC);
        // The banner is created in code and attached here, so the layout only provides the
        // container.
        layout.addView(adView);

        // Cargar anuncio
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vista_web_codigo_procedimiento_civil, menu);
        MenuItem item = menu.findItem(R.id.buscarSiguienteEnCodigoProcedimientoCivil);
        // The find-next item starts hidden. Its id and the stored menu go to
        // AppUtils.showSearchDialog when a search is started.
        item.setVisible(false);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's saved state is what onCreate restores in place of reloading url after a
        // configuration change.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy(), paused before super.onPause() and
        // resumed after super.onResume(), so it works only while the activity is in the
        // foreground.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // NavUtils looks up the parent declared for this activity in the manifest; only the home
        // case uses the result.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case R.id.buscarEnCodigoProcedimientoCivil:
                AppUtils.showSearchDialog(webView, this, url, menu, R.id.buscarSiguienteEnCodigoProcedimientoCivil);
                break;
            case R.id.buscarSiguienteEnCodigoProcedimientoCivil:
                // Searches forward for the next match of the current search in the loaded page.
                webView.findNext(true);
                break;
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
        }
        // Every item, listed in the switch or not, is reported as handled by returning true.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }


}
