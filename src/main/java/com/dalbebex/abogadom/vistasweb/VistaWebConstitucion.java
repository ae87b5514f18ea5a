/*
 * Shows a paged constitution text in a WebView, with a banner ad, an interstitial ad, previous and
 * next buttons, and an action-bar search menu. The static Constitucion.page field records which
 * asset page is on screen. Both button listeners read it to choose the neighbouring page, load
 * that page's file, and then write the new number back. Pages run 1, 2, 4, 7, 10, 12, 14 through
 * 20, 200, 21, 22, 23, so neighbours are not always consecutive numbers. A forward press from page
 * 1 or 2 may first show the interstitial and finish the move in its close callback.
 */
package com.dalbebex.abogadom.vistasweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.Constitucion;
import com.dalbebex.abogadom.R;

import java.util.Objects;

public class VistaWebConstitucion extends Activity {

	private WebView webView;
	
	/**
	 * Read from Constitucion.url once, when the activity instance is built. It is used for the
	 * first load and also passed to AppUtils.showSearchDialog.
	 */
	public String startUrl = Constitucion.url;

	private Button previousButton, nextButton;

	private AdView adView;
	
	/**
	 * Loaded in onCreate and loaded again in each onAdClosed callback set by the next button, so a
	 * later press from page 1 or 2 can show it again.
	 */
	public InterstitialAd interstitialAd;
	
	/**
	 * Null until onCreateOptionsMenu runs. It is passed to the search dialog together with the id
	 * of the hidden find-next item.
	 */
	public Menu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vista_web_constitucion);

		// Cambiar de color el action bar
		Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
		// requireNonNull throws NullPointerException when the activity has no action bar, which
		// stops onCreate at this line.
		Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
		// Loading starts at creation so that isLoaded() can already be true when the next button
		// is pressed on page 1 or 2.
		AppUtils.loadAd(interstitialAd);

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.j);
		LinearLayout adLayout = this.findViewById(R.id.adLayoutWebViewConstitucion);
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		webView = this.findViewById(R.id.webViewConstitucion);
		// A plain WebViewClient makes followed links load inside this WebView instead of being
		// handed to another app.
		webView.setWebViewClient(new WebViewClient());

		// Both buttons assume Constitucion.page names the page this URL shows.
		// A viewer rebuilt from saved state, as after a rotation, shows the page it had reached,
		// the one that the static page number still names.
		if (savedInstanceState == null) {
			webView.loadUrl(startUrl);
		} else {
			// loadUrl is skipped on this path so the start page does not replace the history
			// brought back from the bundle written in onSaveInstanceState.
			webView.restoreState(savedInstanceState);
		}

		previousButton = this.findViewById(R.id.botonAnteriorConstitucion);
		previousButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Constitucion.page == 2) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag1.html");
					Constitucion.page = 1;
					// Page 1 is the first page, so the previous button is turned off here and the
					// next button back on.
					previousButton.setEnabled(false);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 4) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag2.html");
					Constitucion.page = 2;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 7) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag4.html");
					Constitucion.page = 4;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 10) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag7.html");
					Constitucion.page = 7;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 12) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag10.html");
					Constitucion.page = 10;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 14) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag12.html");
					Constitucion.page = 12;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 15) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag14.html");
					// On pages 15 to 20 and on 22 and 23, the previous page is one lower, so
					// page-- gives the same number as the file loaded.
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 16) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag15.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 17) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag16.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 18) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag17.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 19) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag18.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 20) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag19.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 200) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag20.html");
					// Page 200 sits between 20 and 21 in the sequence, so steps to and from it use
					// assignment rather than ++ or --.
					Constitucion.page = 20;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 21) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag200.html");
					Constitucion.page = 200;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 22) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag21.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}

				if (Constitucion.page == 23) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag22.html");
					Constitucion.page--;
					previousButton.setEnabled(true);
					nextButton.setEnabled(true);
				}
			}
		});

		nextButton = this.findViewById(R.id.botonSiguienteConstitucion);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Se comprueba de la ultima pagina a la primera para avanzar una sola pagina por pulsacion
				if (Constitucion.page == 22) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag23.html");
					Constitucion.page++;
					// pag23 is the last page, so the next button is turned off.
					nextButton.setEnabled(false);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 21) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag22.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 200) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag21.html");
					Constitucion.page = 21;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 20) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag200.html");
					Constitucion.page = 200;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 19) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag20.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 18) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag19.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 17) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag18.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 16) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag17.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 15) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag16.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 14) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag15.html");
					Constitucion.page++;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 12) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag14.html");
					Constitucion.page = 14;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 10) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag12.html");
					Constitucion.page = 12;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 7) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag10.html");
					Constitucion.page = 10;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				if (Constitucion.page == 4) {
					webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag7.html");
					Constitucion.page = 7;
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
				}

				// On pages 1 and 2 the step can wait on the interstitial. When isLoaded() is true, show() is
				// called and the page is not changed here; the listener's onAdClosed() makes the move
				// instead. Otherwise the next page loads at once.
				if (Constitucion.page == 2) {
					if (interstitialAd.isLoaded())
						interstitialAd.show();

					else {
						webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag4.html");
						Constitucion.page = 4;
						nextButton.setEnabled(true);
						previousButton.setEnabled(true);
					}
					// A new listener is registered on every press from page 2, even when no
					// interstitial was shown. Its onAdClosed() reloads the interstitial and always goes to
					// pag4 with page set to 4.
					interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdClosed() {
							// The interstitial is reloaded before the page moves, so the ad is
							// ready to show again on a later press.
							AppUtils.loadAd(interstitialAd);
							webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag4.html");
							Constitucion.page = 4;
							nextButton.setEnabled(true);
							previousButton.setEnabled(true);
						}
					});
				}

				// This test runs last, so when page 1 advances to 2 without an ad, the page-2
				// branch has already been passed over and the press moves only one page.
				if (Constitucion.page == 1) {
					if (interstitialAd.isLoaded())
						interstitialAd.show();

					else {
						webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag2.html");
						Constitucion.page++;
						nextButton.setEnabled(true);
						previousButton.setEnabled(true);
					}
					interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdClosed() {
							AppUtils.loadAd(interstitialAd);
							webView.loadUrl("file:///android_asset/constitucion/constitucion2015/pag2.html");
							// page++ uses the value of Constitucion.page when onAdClosed() runs, not the
							// page at the time of the press.
							Constitucion.page++;
							nextButton.setEnabled(true);
							previousButton.setEnabled(true);
						}
					});
				}
			}
		});
	}

	// Para el menu contextual de ActionBar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept so the search dialog started from onOptionsItemSelected can be given this menu.
		this.menu = menu;
		// Hay que inflar el menu contextual para cargar un objeto de tipo Menu con
		// todas las opciones
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.vista_web_constitucion, menu);
		// Ocultar la opcion "Ir a la siguiente"
		MenuItem menuItem = menu.findItem(R.id.buscarSiguienteEnConstitucion);
		// The find-next item starts hidden. Its id is handed to AppUtils.showSearchDialog along
		// with this menu.
		menuItem.setVisible(false);
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's back and forward history into the same bundle that onCreate later
		// passes to restoreState. Constitucion.page is not stored here.
		webView.saveState(outState);
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy, while the activity is still alive.
		adView.destroy();
		super.onDestroy();
	}
	
	// Aqui se especifican las acciones a realizar según la opción elegida 
	// en el menú desplegable de ActionBar
	@Override 
	public boolean onOptionsItemSelected (MenuItem item) {
		// NavUtils reads the parent activity declared for this activity. It is resolved for every
		// selected item, not only for home.
		Intent upIntent = NavUtils.getParentActivityIntent(this);
		
		    // Identifica al elemento pulsado
		    switch (item.getItemId()) {
		        case android.R.id.home:
		            NavUtils.navigateUpTo(this, upIntent);
		            break;
		        case R.id.buscarEnConstitucion:
    				AppUtils.showSearchDialog(webView, this, startUrl, menu, R.id.buscarSiguienteEnConstitucion);
		            break; 
		        case R.id.buscarSiguienteEnConstitucion:
    				// Moves forward to the next match of the search last started on this WebView.
    				webView.findNext(true); // Ir a la siguiente coincidencia
    				break;    
		    }
		    // Returns true for every item, including ids not handled above, so the framework
		    // treats each selection as consumed.
		    return true;
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, so ads run
		// only while the activity is in the foreground.
		adView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}
}
