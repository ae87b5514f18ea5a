/*
 * Presents a screen of buttons, each of which stores a PDF file name in the shared static
 * currentFileName and asks AppUtils.openPdf to open it from the "tratados/culturales" folder.
 * Alongside this, onCreate builds an interstitial ad loaded through AppUtils.loadAd and a banner
 * AdView placed into a layout container. The banner's pause, resume and destroy follow the
 * Activity's own lifecycle callbacks. When the user presses back, the interstitial is shown if it
 * is ready, the file named by the last tapped button is passed to AppUtils.deleteFile, and the
 * default back handling runs. onCreate must run before any of the other overrides, since each of
 * them dereferences an ad object that onCreate creates.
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

/**
 * An Activity whose only state is its two ad objects and the static file name; both ad fields stay
 * null until onCreate assigns them.
 */
public class TratadosCulturales extends Activity {

    /**
     * Static, so one value is shared by every instance of this Activity and outlives any single
     * one. The click listeners in onCreate overwrite it and onBackPressed reads it, so it holds
     * only the most recent tap: tapping the culturales3 button and then the culturales4 button
     * leaves "culturales4.pdf". Before any tap it is null, and that null reaches
     * AppUtils.deleteFile unchanged.
     */
    public static String currentFileName;
    /**
     * Created once per Activity in onCreate and reused afterward. onBackPressed shows it and its
     * close listener reloads it, so other code should not replace this reference.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner owned by this Activity alone. It is kept as a field rather than a local in onCreate
     * because onPause, onResume and onDestroy forward the lifecycle to it.
     */
    private AdView adView;

    // Shows the interstitial if it is ready and reloads it once it is closed.
    @Override
    public void onBackPressed() {
        // isLoaded() is true only once a requested ad has arrived; otherwise nothing is shown and
        // back handling goes on without an ad.
        if (interstitialAd.isLoaded()) {
            // show() opens the ad over this Activity without blocking, so the listener, the file
            // deletion and the default back handling below all run straight away.
            interstitialAd.show();
        }
        // The listener goes on the same instance that onCreate created, and its callback hands
        // that instance back to AppUtils.loadAd rather than building a new ad.
        interstitialAd.setAdListener(new AdListener() {
            // setAdListener keeps a single listener, so each back press replaces the previous one
            // rather than stacking handlers. Attaching it right after show() still catches the
            // close, because onAdClosed fires only later, when the user dismisses the ad.
            @Override
            public void onAdClosed() {
                AppUtils.loadAd(interstitialAd);
            }
        });
        // Runs on every back press, whether or not an ad appeared. Example: after the user taps
        // the culturales7 button, this passes "culturales7.pdf" to AppUtils.deleteFile. Names from
        // earlier taps in the same visit were already overwritten and are not passed.
        AppUtils.deleteFile(currentFileName);
        // The default handling finishes the Activity, which in turn triggers onPause and onDestroy
        // below, pausing and then destroying the banner.
        super.onBackPressed();
    }

    /**
     * Order matters here. The layout is inflated first so the findViewById lookups find their
     * views. Then the action bar is styled, both ads are created and requested, and only then are
     * the button listeners wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tratados_culturales);

        // Resolves the dark_blue color resource as a Drawable, because setBackgroundDrawable takes
        // a Drawable rather than a color int.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // getActionBar() returns null when the Activity's theme has no action bar. requireNonNull
        // turns that into an immediate NullPointerException here instead of silently skipping the
        // styling.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // The ad unit id has to be set before the first load, so these three steps run in this
        // order. AppUtils.loadAd issues the request that onBackPressed later checks with
        // isLoaded().
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        // The banner is built in code rather than declared in the layout, so its unit id and size
        // are set here. As the AdView requires, both are set before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        // This container must exist in activity_tratados_culturales. The banner is added as its
        // child before loading, so it shows in that spot once the ad arrives.
        LinearLayout layout = findViewById(R.id.adLayoutTratadosCulturales);
        layout.addView(adView);
        // A plain request with no extra targeting options. Unlike the interstitial, the banner is
        // loaded directly rather than through AppUtils.loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner request; the pause, resume and destroy calls in the lifecycle methods
        // below act on this same view.
        adView.loadAd(adRequest);

        // Every button block below follows the same pattern: the file name is stored first, then
        // AppUtils.openPdf gets that name, the folder "tratados/culturales" and the Activity.
        // Storing the name first is what lets onBackPressed later pass the opened file's name to
        // AppUtils.deleteFile.
        Button buttonCulturales1 = findViewById(R.id.buttonCulturales1);
        buttonCulturales1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales1.pdf";
                // TratadosCulturales.this is required because a bare this inside the anonymous
                // listener would be the OnClickListener, not the Activity.
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        // Each id must be present in the inflated layout. findViewById returns null for an id it
        // cannot find, and the setOnClickListener call would then throw during onCreate. The
        // number in each button id matches the number in the file name its listener stores.
        Button buttonCulturales3 = findViewById(R.id.buttonCulturales3);
        buttonCulturales3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales3.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales4 = findViewById(R.id.buttonCulturales4);
        buttonCulturales4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales4.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales5 = findViewById(R.id.buttonCulturales5);
        buttonCulturales5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales5.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales6 = findViewById(R.id.buttonCulturales6);
        buttonCulturales6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales6.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales7 = findViewById(R.id.buttonCulturales7);
        buttonCulturales7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales7.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales8 = findViewById(R.id.buttonCulturales8);
        buttonCulturales8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales8.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales9 = findViewById(R.id.buttonCulturales9);
        buttonCulturales9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales9.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales10 = findViewById(R.id.buttonCulturales10);
        buttonCulturales10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales10.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales11 = findViewById(R.id.buttonCulturales11);
        buttonCulturales11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales11.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales12 = findViewById(R.id.buttonCulturales12);
        buttonCulturales12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales12.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales13 = findViewById(R.id.buttonCulturales13);
        buttonCulturales13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales13.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales14 = findViewById(R.id.buttonCulturales14);
        buttonCulturales14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales14.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales15 = findViewById(R.id.buttonCulturales15);
        buttonCulturales15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales15.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales16 = findViewById(R.id.buttonCulturales16);
        buttonCulturales16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales16.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales17 = findViewById(R.id.buttonCulturales17);
        buttonCulturales17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales17.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales18 = findViewById(R.id.buttonCulturales18);
        buttonCulturales18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales18.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales19 = findViewById(R.id.buttonCulturales19);
        buttonCulturales19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales19.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales20 = findViewById(R.id.buttonCulturales20);
        buttonCulturales20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales20.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales21 = findViewById(R.id.buttonCulturales21);
        buttonCulturales21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales21.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales22 = findViewById(R.id.buttonCulturales22);
        buttonCulturales22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales22.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales23 = findViewById(R.id.buttonCulturales23);
        buttonCulturales23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales23.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales24 = findViewById(R.id.buttonCulturales24);
        buttonCulturales24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales24.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales25 = findViewById(R.id.buttonCulturales25);
        buttonCulturales25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales25.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales26 = findViewById(R.id.buttonCulturales26);
        buttonCulturales26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales26.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales27 = findViewById(R.id.buttonCulturales27);
        buttonCulturales27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales27.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales28 = findViewById(R.id.buttonCulturales28);
        buttonCulturales28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales28.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales29 = findViewById(R.id.buttonCulturales29);
        buttonCulturales29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales29.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales30 = findViewById(R.id.buttonCulturales30);
        buttonCulturales30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales30.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales31 = findViewById(R.id.buttonCulturales31);
        buttonCulturales31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales31.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales32 = findViewById(R.id.buttonCulturales32);
        buttonCulturales32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales32.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales33 = findViewById(R.id.buttonCulturales33);
        buttonCulturales33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales33.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales34 = findViewById(R.id.buttonCulturales34);
        buttonCulturales34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales34.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales35 = findViewById(R.id.buttonCulturales35);
        buttonCulturales35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales35.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales36 = findViewById(R.id.buttonCulturales36);
        buttonCulturales36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales36.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales37 = findViewById(R.id.buttonCulturales37);
        buttonCulturales37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales37.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales38 = findViewById(R.id.buttonCulturales38);
        buttonCulturales38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales38.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales39 = findViewById(R.id.buttonCulturales39);
        buttonCulturales39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales39.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales40 = findViewById(R.id.buttonCulturales40);
        buttonCulturales40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales40.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales41 = findViewById(R.id.buttonCulturales41);
        buttonCulturales41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales41.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        Button buttonCulturales42 = findViewById(R.id.buttonCulturales42);
        buttonCulturales42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales42.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });

        // The final block. Adding another file takes a button with its own id in the layout plus a
        // block like this one that stores the matching file name.
        Button buttonCulturales43 = findViewById(R.id.buttonCulturales43);
        buttonCulturales43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentFileName = "culturales43.pdf";
                AppUtils.openPdf(currentFileName, "tratados/culturales", TratadosCulturales.this);
            }
        });
    }

    /**
     * Destroys the banner before the framework tears down the Activity; adView must not be used
     * after this call.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner before the Activity itself pauses. onResume below uses the reverse
        // order, so the banner is active only between the Activity's resume and its pause.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume() runs first here, the reverse of onPause, so the Activity is resumed
        // before its banner is.
        super.onResume();
        adView.resume();
    }
}
