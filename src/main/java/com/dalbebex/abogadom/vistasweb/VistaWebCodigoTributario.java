/*
 * Shows a sequence of HTML pages bundled in the app's assets inside a WebView, with previous and
 * next buttons, a banner ad, an interstitial ad before leaving the first page, and action-bar
 * search. The page reached is held in the static CodigoTributario.currentBook, which the button
 * handlers read and set and which decides which buttons are enabled. Only pages 1, 5, 7, 9, 11 and
 * 12 are in the sequence, so most steps assign the new number rather than adding one. The WebView
 * state is saved in onSaveInstanceState and restored in onCreate, and the banner follows the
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
import com.dalbebex.abogadom.codigos.CodigoTributario;

import java.util.Objects;

public class VistaWebCodigoTributario extends Activity {
    /**
     * Read from CodigoTributario.pageUrl when the activity object is built; it is loaded on a
     * fresh start and passed to the search dialog.
     */
    public String startUrl = CodigoTributario.pageUrl;
    /**
     * Kept from onCreateOptionsMenu so the search dialog can be given the menu that holds the
     * hidden find-next item.
     */
    public Menu menu;
    public InterstitialAd interstitialAd;
    private WebView webView;
    private Button previousButton;
    private Button nextButton;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_web_codigo_tributario);

        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        webView = findViewById(R.id.webViewTributario);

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

        previousButton = findViewById(R.id.botonAnteriorTributario);
        previousButton.setOnClickListener(new View.OnClickListener() {
            // The checks run in ascending order and each match stores a smaller page number, so
            // one click moves back one step. At 9, for example, the checks for 5 and 7 fail, page
            // 7 is loaded and 7 stored, and the checks for 11 and 12 then fail. At page 1, or any
            // number outside the sequence, nothing matches and the click does nothing.
            @Override
            public void onClick(View v) {
                // Going back from 5 lands on page 1, which disables the previous button.
                if(CodigoTributario.currentBook == 5) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag1.html");
                    CodigoTributario.currentBook = 1;
                    previousButton.setEnabled(false);
                    nextButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 7) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag5.html");
                    CodigoTributario.currentBook = 5;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 9) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag7.html");
                    CodigoTributario.currentBook = 7;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 11) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag9.html");
                    CodigoTributario.currentBook = 9;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
                // Going back from 12 is the only one-page step, so it decrements instead of
                // assigning.
                if(CodigoTributario.currentBook == 12) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag11.html");
                    CodigoTributario.currentBook--;
                    previousButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
            }
        });

        nextButton = findViewById(R.id.botonSiguienteTributario);
        nextButton.setOnClickListener(new View.OnClickListener() {
            // Descending order with rising numbers likewise allows only one step per click. At 5,
            // page 7 is loaded and 7 stored after the checks for 7 and above have already run.
            @Override
            public void onClick(View v) {
                // On the last page nothing is loaded; the click only resets the buttons.
                if(CodigoTributario.currentBook == 12) {
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 11) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag12.html");
                    CodigoTributario.currentBook++;
                    nextButton.setEnabled(false);
                    previousButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 9) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag11.html");
                    CodigoTributario.currentBook = 11;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 7) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag9.html");
                    CodigoTributario.currentBook = 9;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                if(CodigoTributario.currentBook == 5) {
                    webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag7.html");
                    CodigoTributario.currentBook = 7;
                    nextButton.setEnabled(true);
                    previousButton.setEnabled(true);
                }
                // From page 1 the interstitial shows when ready, and the move to page 5 waits for
                // onAdClosed. Otherwise page 5 loads at once.
                if(CodigoTributario.currentBook == 1) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag5.html");
                        CodigoTributario.currentBook = 5;
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                }

                // Set again on each click, this listener runs when the user shuts the ad, after
                // this handler returns. It asks for a new ad and completes the move to page 5.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppUtils.loadAd(interstitialAd);
                        webView.loadUrl("file:///android_asset/codigos/tributario/tributario_pag5.html");
                        CodigoTributario.currentBook = 5;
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

        LinearLayout adLayout = findViewById(R.id.adLayoutWebViewTributario);
        adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Keeps the menu for later search use and hides find-next until a search exists to continue.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vista_web_codigo_tributario, menu);
        menu.findItem(R.id.buscarSiguienteEnCodigoTributario).setVisible(false);

        return true;
    }

    /**
     * Saves the WebView's state so that onCreate restores the page reached rather than reloading
     * startUrl.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Destroys the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Search hands the WebView, startUrl, the saved menu and the find-next item's id to
     * AppUtils.showSearchDialog. Find-next moves forward to the next match, and every item is
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, upIntent);
                break;
            case R.id.buscarEnCodigoTributario:
                    AppUtils.showSearchDialog(webView, this, startUrl, menu, R.id.buscarSiguienteEnCodigoTributario);
                break;
            case R.id.buscarSiguienteEnCodigoTributario:
                webView.findNext(true);
                break;
        }
        return true;
    }

    /**
     * The banner pauses before the activity's own pause and resumes after its resume.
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
