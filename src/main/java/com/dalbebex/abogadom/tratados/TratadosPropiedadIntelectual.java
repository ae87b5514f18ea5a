/*
 * Shows a screen of eighteen buttons, each opening one PDF from the
 * "tratados/propiedadIntelectual" path through AppUtils.openPdf, with a banner ad placed into a
 * container view and an interstitial ad offered on leaving. onCreate builds both ads and wires the
 * buttons, and each tap records its file name in the static pdfName before opening the file.
 * onBackPressed later reads pdfName and passes it to AppUtils.deleteFile, so the file removed is
 * the last one tapped. The banner follows the activity lifecycle through onPause, onResume and
 * onDestroy.
 */
package com.dalbebex.abogadom.tratados;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;

import java.util.Objects;

public class TratadosPropiedadIntelectual extends Activity {

    /**
     * Created and loaded in onCreate and reused on every back press; onBackPressed dereferences
     * it, so it must be set before the first press, which onCreate ensures.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so one value is shared by every instance of this class and outlives a single
     * activity; it holds the name of the last PDF opened by a button and stays null until the
     * first tap in the process.
     */
    public static String pdfName;
    /**
     * Built in code rather than inflated from the layout, so this activity must pause, resume and
     * destroy it itself in the lifecycle methods below.
     */
    private AdView adView;

    @Override
    public void onBackPressed() {
        // The interstitial is shown only once its load has finished; otherwise the back press goes
        // on without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Each back press installs a new listener that replaces any earlier one; when the shown ad
        // is closed it asks AppUtils to start a fresh load of the same interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AppUtils.loadAd(interstitialAd);
            }
        });
        // Only the file from the last tap is passed; after several taps the earlier files are not
        // named here, and if no button was tapped in this process pdfName is still null.
        AppUtils.deleteFile(pdfName);
        // Called last so the ad display and file cleanup run before the default back handling
        // finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tratados_propiedad_intelectual);

        // A color resource id passed to getDrawable yields a drawable that fills the action bar
        // with that color.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull makes a theme without an action bar fail here with a NullPointerException
        // rather than on the call that follows.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // Created and loaded at startup so the load has time to finish before the user presses
        // back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        //Crear id para adView
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        // The layout must contain this container id; if findViewById returns null, addView throws
        // and onCreate fails.
        LinearLayout mainLayout = findViewById(R.id.adLayoutTratadosPropiedadIntelectual);
        mainLayout.addView(adView);
        //Solicitar anuncio
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        //Cargar anuncio
        adView.loadAd(adRequest);

        // Each handler sets pdfName before calling openPdf, so a later back press deletes the file
        // that was opened; both strings must stay identical, e.g. tapping button 3 stores
        // "propiedadIntelectual3.pdf" and opens that same name under
        // "tratados/propiedadIntelectual".
        findViewById(R.id.buttonPropiedadIntelectual1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual1.pdf";
                AppUtils.openPdf("propiedadIntelectual1.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual2.pdf";
                AppUtils.openPdf("propiedadIntelectual2.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual3.pdf";
                AppUtils.openPdf("propiedadIntelectual3.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual4.pdf";
                AppUtils.openPdf("propiedadIntelectual4.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual5.pdf";
                AppUtils.openPdf("propiedadIntelectual5.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual6.pdf";
                AppUtils.openPdf("propiedadIntelectual6.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual7.pdf";
                AppUtils.openPdf("propiedadIntelectual7.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual8.pdf";
                AppUtils.openPdf("propiedadIntelectual8.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual9.pdf";
                AppUtils.openPdf("propiedadIntelectual9.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buttons 10 to 18 repeat the pattern. A button id missing from the layout makes
                // the setOnClickListener call throw at startup.
                pdfName = "propiedadIntelectual10.pdf";
                AppUtils.openPdf("propiedadIntelectual10.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual11.pdf";
                AppUtils.openPdf("propiedadIntelectual11.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual12.pdf";
                AppUtils.openPdf("propiedadIntelectual12.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual13.pdf";
                AppUtils.openPdf("propiedadIntelectual13.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual14.pdf";
                AppUtils.openPdf("propiedadIntelectual14.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual15.pdf";
                AppUtils.openPdf("propiedadIntelectual15.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual16.pdf";
                AppUtils.openPdf("propiedadIntelectual16.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual17).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual17.pdf";
                AppUtils.openPdf("propiedadIntelectual17.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });

        findViewById(R.id.buttonPropiedadIntelectual18).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "propiedadIntelectual18.pdf";
                AppUtils.openPdf("propiedadIntelectual18.pdf", "tratados/propiedadIntelectual", TratadosPropiedadIntelectual.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner before super.onDestroy tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner before super.onPause, the mirror of onResume, which resumes it only
        // after super.onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after the activity itself, so the banner restarts only once the screen is active
        // again.
        adView.resume();
    }
}
