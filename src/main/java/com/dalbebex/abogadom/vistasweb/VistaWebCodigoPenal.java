/*
 * Shows six penal-code HTML pages from the app's assets in a WebView, one at a time, with previous
 * and next buttons that step through them. The number of the page on screen lives in the static
 * CodigoPenal.pageIndex. Both button listeners read and change it, and it outlives any one
 * instance of this activity. CodigoPenal.pageUrl gives the page loaded on a fresh start. Moving
 * forward from page 1 may first show an interstitial ad, a banner ad is added to a layout in code,
 * and the action bar offers search in the page, a find-next item that starts hidden, and up
 * navigation.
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
import com.dalbebex.abogadom.codigos.CodigoPenal;

public class VistaWebCodigoPenal extends Activity {

    /**
     * Read once, when the activity object is built, so a later change to CodigoPenal.pageUrl does
     * not reach an existing instance. It is loaded on a fresh start and also handed to the search
     * dialog.
     */
    public String url = CodigoPenal.pageUrl;
    /**
     * Kept from onCreateOptionsMenu so that onOptionsItemSelected can pass the menu holding the
     * hidden find-next item to the search dialog.
     */
    public Menu menu;

    private WebView webView;
    private Button previousButton;
    private Button nextButton;
    private AdView adView;

    /**
     * Created and first loaded in onCreate; its listener is replaced on every click of the next
     * button.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_penal);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // getActionBar() is called without a check, so this line needs a theme that provides an
        // action bar.
        getActionBar().setBackgroundDrawable(colorDrawable);

        //Crear el interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts here so that an ad may already be ready when the reader first presses
        // next on page 1, where isLoaded() picks the path taken.
        AppUtils.loadAd(interstitialAd);


        webView = findViewById(R.id.webViewPenal);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        // A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
        // the one that the static page number still names.
        if (savedInstanceState == null) {
            webView.loadUrl(url);
        } else {
            webView.restoreState(savedInstanceState);
        }

        // Define previous button
        previousButton = findViewById(R.id.botonAnteriorPenal);
        // The listener reads nextButton only when clicked, so it works even though that field is
        // assigned further down in onCreate.
        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tests run in ascending order while each branch lowers the index, so one
                // click moves one page. From page 3, the ==2 test fails, this page-3 branch loads
                // page 2 and sets the index to 2, and the tests for 4 to 6 miss. On page 1 no test
                // matches and the click does nothing.
                if (CodigoPenal.pageIndex == 2) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag1.html");
                    CodigoPenal.pageIndex -= 1;
                    // Page 1 has nothing before it, so previous is turned off here.
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 3) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag2.html");
                    CodigoPenal.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 4) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag3.html");
                    CodigoPenal.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 5) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag4.html");
                    CodigoPenal.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 6) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag5.html");
                    CodigoPenal.pageIndex -= 1;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }

            }

        });

        // Define next button and ad
        nextButton = findViewById(R.id.botonSiguientePenal);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tests run from 6 down to 1 while each branch raises the index, so a click
                // moves exactly one page. From 4, the ==6 and ==5 tests have already failed by the
                // time the index becomes 5. On page 6 no file follows, so only the buttons change.
                if (CodigoPenal.pageIndex == 6) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 5) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag6.html");
                    CodigoPenal.pageIndex += 1;
                    // Page 6 is the last, so next is disabled as soon as it loads.
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 4) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag5.html");
                    CodigoPenal.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 3) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag4.html");
                    CodigoPenal.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }

                if (CodigoPenal.pageIndex == 2) {
                    webView.loadUrl("file:///android_asset/codigos/penal/penal_pag3.html");
                    CodigoPenal.pageIndex += 1;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }


                // Leaving page 1 depends on the interstitial. When interstitialAd.isLoaded() is true, show()
                // is called and the page change waits for the listener's onAdClosed(); otherwise page 2
                // loads at once.
                if (CodigoPenal.pageIndex == 1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        webView.loadUrl("file:///android_asset/codigos/penal/penal_pag2.html");
                        CodigoPenal.pageIndex += 1;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }

                // This is set again on every click, after the checks above. onAdClosed() adds one rather
                // than setting 2, so it lands on page 2 only while pageIndex is still 1.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // AppUtils.loadAd is called again, as in onCreate, so an ad can be ready
                        // the next time page 1 is left.
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/penal/penal_pag2.html");
                        CodigoPenal.pageIndex += 1;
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
        LinearLayout layout = findViewById(R.id.adLayoutWebViewPenal);
        // The banner is built in code and added here, so the layout only has to supply this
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
        getMenuInflater().inflate(R.menu.vista_web_codigo_penal, menu);
        MenuItem item = menu.findItem(R.id.buscarSiguienteEnCodigoPenal);
        // The find-next item starts hidden. Its id and the stored menu are given to
        // AppUtils.showSearchDialog when a search is opened.
        item.setVisible(false);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the WebView's own state lets onCreate call restoreState instead of reloading url
        // after a configuration change.
        webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy(), paused before super.onPause() and
        // resumed after super.onResume(), so its work follows the activity's lifecycle.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // NavUtils resolves the parent declared for this activity in the manifest; only the home
        // case uses the intent.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case R.id.buscarEnCodigoPenal:
                AppUtils.showSearchDialog(webView, this, url, menu, R.id.buscarSiguienteEnCodigoPenal);
                break;
            case R.id.buscarSiguienteEnCodigoPenal:
                // Moves forward to the next match of the current search in the WebView.
                webView.findNext(true);
                break;
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
        }
        // true is returned for every item, including ids the switch does not list.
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
