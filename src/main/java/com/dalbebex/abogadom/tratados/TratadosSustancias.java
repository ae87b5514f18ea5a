/*
 * Shows a screen of buttons, each of which opens one PDF from a single folder through
 * AppUtils.openPdf, with a banner ad in a layout slot and an interstitial ad prepared for when the
 * user leaves. onCreate does all the wiring: it loads the interstitial, colours the action bar,
 * builds and requests the banner, then attaches one click listener per button. Each listener
 * records the chosen file name in the static currentPdf before opening it, so onBackPressed can
 * pass that same name to AppUtils.deleteFile on the way out. onPause, onResume and onDestroy drive
 * the banner and rely on onCreate having created it first.
 */
package com.dalbebex.abogadom.tratados;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;

import java.util.Objects;

public class TratadosSustancias extends Activity{
	
	/**
	 * Created in onCreate and dereferenced without checks by onPause, onResume and onDestroy.
	 */
	private AdView adView;
	/**
	 * Static, so the last chosen file name is shared by every instance of this screen and outlives
	 * one instance while the process lives. It stays null until some button is clicked.
	 */
	public static String currentPdf;
	/**
	 * Shown on back press and reloaded through AppUtils.loadAd once that shown ad is closed.
	 */
	public InterstitialAd interstitialAd;
	
	/**
	 * Shows the interstitial only if it has finished loading; otherwise the screen just closes.
	 * The close listener is attached after show, and it triggers a fresh load when the ad's close
	 * event fires. The recorded PDF name goes to AppUtils.deleteFile before super.onBackPressed
	 * finishes the activity.
	 */
	@Override
	public void onBackPressed () {
	    if (interstitialAd.isLoaded()) {
	        interstitialAd.show();
	    }
	    interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	            AppUtils.loadAd(interstitialAd);
	        }
	    });
	    // Uses the name from the most recent button click. If no button was clicked since the
	    // process started, currentPdf is still null here.
	    AppUtils.deleteFile(currentPdf);
	    super.onBackPressed();

	}
	
	/**
	 * Order matters: setContentView must run before any findViewById, or the lookups for the ad
	 * slot and buttons find nothing.
	 */
	@Override
	protected void onCreate (Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.activity_tratados_sustancias);
		
		// Starts loading now so the interstitial has time to be ready before the back button is
		// pressed.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AppUtils.loadAd(interstitialAd);
		

		// getActionBar can return null under a theme without an action bar. requireNonNull then
		// throws a NullPointerException here rather than failing later.
		Drawable drawable=getResources().getDrawable(R.color.dark_blue);
		Objects.requireNonNull(getActionBar()).setBackgroundDrawable(drawable);
		

		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.j);
		// The banner is added in code to this LinearLayout rather than declared in the layout
		// file, so the layout must contain this id.
		LinearLayout layout =findViewById(R.id.adLayoutTratadosSustancias);
		layout.addView(adView);
		// A plain request built with no extra options.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		// Every button below follows the same pattern: store the file name in currentPdf, then ask
		// AppUtils.openPdf to open that name from the tratados/sustanciasSicotropicas folder. To
		// add a document, copy one block and keep both file name strings identical. Otherwise
		// onBackPressed deletes a different name from the one that was opened.
		Button sustancias1 = findViewById(R.id.buttonSustancias1);
		sustancias1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Set before openPdf so the name is already recorded when the user later presses
				// back.
				currentPdf = "sustancias1.pdf";
				AppUtils.openPdf("sustancias1.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		
		
		Button sustancias2 = findViewById(R.id.buttonSustancias2);
		sustancias2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias2.pdf";
				AppUtils.openPdf("sustancias2.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		Button sustancias3 = findViewById(R.id.buttonSustancias3);
		sustancias3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias3.pdf";
				AppUtils.openPdf("sustancias3.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias5 = findViewById(R.id.buttonSustancias5);
		sustancias5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias5.pdf";
				AppUtils.openPdf("sustancias5.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		Button sustancias6 = findViewById(R.id.buttonSustancias6);
		sustancias6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias6.pdf";
				AppUtils.openPdf("sustancias6.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		Button sustancias7 = findViewById(R.id.buttonSustancias7);
		sustancias7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias7.pdf";
				AppUtils.openPdf("sustancias7.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		Button sustancias8 = findViewById(R.id.buttonSustancias8);
		sustancias8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias8.pdf";
				AppUtils.openPdf("sustancias8.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		

		
		Button sustancias9 = findViewById(R.id.buttonSustancias9);
		sustancias9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias9.pdf";
				AppUtils.openPdf("sustancias9.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		// Same pattern: buttonSustancias10 pairs with sustancias10.pdf. Each button id matches its
		// file number.
		Button sustancias10 = findViewById(R.id.buttonSustancias10);
		sustancias10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias10.pdf";
				AppUtils.openPdf("sustancias10.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias11 = findViewById(R.id.buttonSustancias11);
		sustancias11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias11.pdf";
				AppUtils.openPdf("sustancias11.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias12 = findViewById(R.id.buttonSustancias12);
		sustancias12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias12.pdf";
				AppUtils.openPdf("sustancias12.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias13 = findViewById(R.id.buttonSustancias13);
		sustancias13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias13.pdf";
				AppUtils.openPdf("sustancias13.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias14 = findViewById(R.id.buttonSustancias14);
		sustancias14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias14.pdf";
				AppUtils.openPdf("sustancias14.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias15 = findViewById(R.id.buttonSustancias15);
		sustancias15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias15.pdf";
				AppUtils.openPdf("sustancias15.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias16 = findViewById(R.id.buttonSustancias16);
		sustancias16.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias16.pdf";
				AppUtils.openPdf("sustancias16.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias17 = findViewById(R.id.buttonSustancias17);
		sustancias17.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias17.pdf";
				AppUtils.openPdf("sustancias17.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias18 = findViewById(R.id.buttonSustancias18);
		sustancias18.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias18.pdf";
				AppUtils.openPdf("sustancias18.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
		
		Button sustancias19 = findViewById(R.id.buttonSustancias19);
		sustancias19.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentPdf = "sustancias19.pdf";
				AppUtils.openPdf("sustancias19.pdf", "tratados/sustanciasSicotropicas", TratadosSustancias.this);
			}
		});
		
	}
	
	
	
	
	
	/**
	 * Releases the banner before the superclass tears the activity down.
	 */
	@Override
	public void onDestroy(){
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Pauses the banner before the superclass pause, so ad work stops while the screen is hidden.
	 */
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}
	
	/**
	 * Reverse of onPause: the activity resumes first, then the banner.
	 */
	@Override
	public void onResume(){
		super.onResume();
		adView.resume();
	}	

}
