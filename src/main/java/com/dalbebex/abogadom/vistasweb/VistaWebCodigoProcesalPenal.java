/*
 * Shows a multi-page document from the app's assets in a WebView, with Previous and Next buttons
 * that step through the files cpp_pag1.html to cpp_pag12.html. The page position lives in the
 * static CodigoProcesalPenal.currentBook, so every instance of this screen shares it and each
 * click both reads and changes it. The first move from page 1 to page 2 can be held back by an
 * interstitial ad, whose close listener finishes the move. A banner ad below the page follows the
 * activity's pause, resume and destroy calls. The options menu handles up navigation and in-page
 * search through AppUtils.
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
import com.dalbebex.abogadom.codigos.CodigoProcesalPenal;

import java.util.Objects;

public class VistaWebCodigoProcesalPenal extends Activity {
	/**
	 * Copied from the static CodigoProcesalPenal.pageUrl when the instance is built, so a later
	 * change to that static does not reach an open screen.
	 */
	public String pageUrl = CodigoProcesalPenal.pageUrl;
	private AdView adView;
	private WebView webView;
	private InterstitialAd interstitialAd;
	private Button nextButton, previousButton;
	public Menu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vista_web_codigo_pp);
		// getDrawable on a color resource yields a drawable filled with that color, which becomes
		// the action bar background.
		Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
		// Throws NullPointerException if the window has no action bar, rather than failing later
		// at the call.
		Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);
		interstitialAd = new InterstitialAd(VistaWebCodigoProcesalPenal.this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		// Starts loading the interstitial early, so it may already be loaded when Next is pressed
		// on page 1.
		AppUtils.loadAd(interstitialAd);
		// Set up the WebView
		webView = findViewById(R.id.webViewCPP);
		// A plain WebViewClient keeps links that are followed inside this WebView instead of
		// handing them to a browser.
		webView.setWebViewClient(new WebViewClient());
		// A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
		// the one that the static page number still names.
		if (savedInstanceState == null) {
			webView.loadUrl(pageUrl);
		} else {
			webView.restoreState(savedInstanceState);
		}
		// Navigation controls:
		previousButton = findViewById(R.id.botonAnteriorCPP);
		// The checks run in rising order, so after a decrement the new value only matches a test
		// that already ran, giving one step per click. For example, at 3 it loads cpp_pag2 and
		// sets 2, and the test for 2 is already behind it. At 1 no branch matches and the click
		// does nothing.
		previousButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CodigoProcesalPenal.currentBook == 2) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag1.html");
					CodigoProcesalPenal.currentBook--;
					// Page 1 is the first page, so Previous is turned off there.
					previousButton.setEnabled(false);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 3) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag2.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 4) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag3.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 5) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag4.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 6) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag5.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 7) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag6.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 8) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag7.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 9) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag8.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 10) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag9.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 11) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag10.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 12) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag11.html");
					CodigoProcesalPenal.currentBook--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
			}
		});
		nextButton = findViewById(R.id.botonSiguienteCPP);
		// Mirrors Previous with the checks in falling order, so an increment cannot cascade. For
		// example, at 2 it loads cpp_pag3 and sets 3, and the test for 3 has already run. The file
		// loaded is always cpp_pag followed by the new value of currentBook.
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// At page 12 nothing is loaded and the value is not changed; only the button
				// states are set again.
				if (CodigoProcesalPenal.currentBook == 12) {
					nextButton.setEnabled(false);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 11) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag12.html");
					CodigoProcesalPenal.currentBook++;
					// Page 12 is the last file, so Next is turned off once it is reached.
					nextButton.setEnabled(false);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 10) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag11.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 9) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag10.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 8) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag9.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 7) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag8.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 6) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag7.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 5) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag6.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 4) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag5.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 3) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag4.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				if (CodigoProcesalPenal.currentBook == 2) {
					webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag3.html");
					CodigoProcesalPenal.currentBook++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}
				// Going from page 1 to page 2 is gated by the interstitial. When
				// interstitialAd.isLoaded() is true, the ad is shown and the page stays put. The
				// listener's onAdClosed() later loads the next ad, loads page 2 and increments currentBook.
				if (CodigoProcesalPenal.currentBook == 1) {
					if (interstitialAd.isLoaded()) interstitialAd.show();
					else {webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag2.html");
						CodigoProcesalPenal.currentBook++;
						nextButton.setEnabled(true);
						previousButton.setEnabled(true);
					}
				}

				// This listener is re-registered on every Next click, replacing the previous one.
				// onAdClosed() always loads page 2 and adds one, so it relies on currentBook still being 1
				// when it fires.
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						{
							// Requests a fresh interstitial so a later move from page 1 to page 2
							// can be gated again.
							AppUtils.loadAd(interstitialAd);
							webView.loadUrl("file:///android_asset/codigos/procesalPenal/cpp_pag2.html");
							CodigoProcesalPenal.currentBook++;
							nextButton.setEnabled(true);
							previousButton.setEnabled(true);
						}
					}
				});
			}
		});
		// The banner is built in code and placed in the layout's ad container, so its unit id and
		// size are set here before the request.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		adView.setAdSize(AdSize.j);
		LinearLayout adLayout = findViewById(R.id.adLayoutWebViewCPP);
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parent intent is looked up for every item, but only the home case uses it.
		Intent upIntent = NavUtils.getParentActivityIntent(this);
		switch (item.getItemId()) {
			case android.R.id.home:
				NavUtils.navigateUpTo(this, upIntent);
				break;
			case R.id.buscarEnCodigoProcesalPenal:
				// Passes the menu saved in onCreateOptionsMenu and the id of the hidden find-next
				// item, so AppUtils can act on that item when a search runs.
				AppUtils.showSearchDialog(webView, VistaWebCodigoProcesalPenal.this, pageUrl, menu, R.id.buscarSiguienteEnCodigoProcesalPenal);
				break;
			case R.id.buscarSiguienteEnCodigoProcesalPenal:
				// Moves forward to the next match of the search last started on this WebView.
				webView.findNext(true);
				break;
			default:
				break;
		}

		// Returns true for every item, unknown ones included, so the selection is always treated
		// as handled.
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView's history so onCreate can restore the page. currentBook is static and
		// is not written to the bundle.
		webView.saveState(outState);
	}

	@Override
	public void onDestroy() {
		// The banner is released before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses, and in onResume it is resumed only
		// after the activity resumes.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is kept so the search dialog can later change the find-next item.
		this.menu=menu;
		getMenuInflater().inflate(R.menu.vista_web_codigo_procesal_penal, menu);
		// Find-next starts hidden, because there is no search to continue until one has been run.
		menu.findItem(R.id.buscarSiguienteEnCodigoProcesalPenal).setVisible(false);
		return true;
	}
}
