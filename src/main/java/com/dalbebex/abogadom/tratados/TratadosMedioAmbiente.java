/*
 * Shows a screen of buttons that each store a fixed PDF name in the static currentPdfName and pass
 * that name, the folder "tratados/medioAmbiente" and this activity to AppUtils.openPdf. onCreate
 * sets the layout, loads an interstitial through AppUtils.loadAd, colors the action bar and
 * attaches a banner AdView to the adLayoutTratadosMedioAmbiente container. onBackPressed shows the
 * interstitial if it is loaded, sets a listener that reloads it on close, and sends the last
 * stored name to AppUtils.deleteFile before the default back handling. The remaining overrides
 * forward resume, pause and destroy to the banner.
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

public class TratadosMedioAmbiente extends Activity {

    private AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this activity shares one value. It is null until the first tap
     * after class load, and afterwards it keeps the last tapped name, even from an instance that
     * has already finished.
     */
    public static String currentPdfName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the findViewById lookups below, which would otherwise return null.
        setContentView(R.layout.activity_tratados_medio_ambiente);

        // Loaded once here. Later loads come only from the onAdClosed listener set in
        // onBackPressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Throws a NullPointerException here if the theme provides no action bar.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Unit id and size are both set before loadAd, as the ads library requires.
        bannerAd.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutTratadosMedioAmbiente);
        adLayout.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Each button stores a name and opens the same name from tratados/medioAmbiente. For
        // example, buttonMedioAmbiente1 records ambiente1.pdf, which onBackPressed later passes to
        // deleteFile.
        Button ambiente1 = findViewById(R.id.buttonMedioAmbiente1);
        ambiente1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente1.pdf";
                // TratadosMedioAmbiente.this names the activity, because a bare this here would be
                // the listener.
                AppUtils.openPdf("ambiente1.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente2 = findViewById(R.id.buttonMedioAmbiente2);
        ambiente2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente2.pdf";
                AppUtils.openPdf("ambiente2.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente3 = findViewById(R.id.buttonMedioAmbiente3);
        ambiente3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente3.pdf";
                AppUtils.openPdf("ambiente3.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        // This block follows the same pairing: buttonMedioAmbiente5 stores and opens
        // ambiente5.pdf.
        Button ambiente5 = findViewById(R.id.buttonMedioAmbiente5);
        ambiente5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente5.pdf";
                AppUtils.openPdf("ambiente5.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente6 = findViewById(R.id.buttonMedioAmbiente6);
        ambiente6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente6.pdf";
                AppUtils.openPdf("ambiente6.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente7 = findViewById(R.id.buttonMedioAmbiente7);
        ambiente7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente7.pdf";
                AppUtils.openPdf("ambiente7.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente8 = findViewById(R.id.buttonMedioAmbiente8);
        ambiente8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente8.pdf";
                AppUtils.openPdf("ambiente8.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente9 = findViewById(R.id.buttonMedioAmbiente9);
        ambiente9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente9.pdf";
                AppUtils.openPdf("ambiente9.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente10 = findViewById(R.id.buttonMedioAmbiente10);
        ambiente10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente10.pdf";
                AppUtils.openPdf("ambiente10.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente11 = findViewById(R.id.buttonMedioAmbiente11);
        ambiente11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente11.pdf";
                AppUtils.openPdf("ambiente11.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente12 = findViewById(R.id.buttonMedioAmbiente12);
        ambiente12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente12.pdf";
                AppUtils.openPdf("ambiente12.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente13 = findViewById(R.id.buttonMedioAmbiente13);
        ambiente13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente13.pdf";
                AppUtils.openPdf("ambiente13.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });

        Button ambiente14 = findViewById(R.id.buttonMedioAmbiente14);
        ambiente14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "ambiente14.pdf";
                AppUtils.openPdf("ambiente14.pdf", "tratados/medioAmbiente", TratadosMedioAmbiente.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, the back press goes on with no ad and starts no load here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The listener is replaced on each back press. Its onAdClosed() override calls AppUtils.loadAd on
        // this same interstitialAd.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts a new load after the user closes the ad, so a later back press can find
                // one ready.
                AppUtils.loadAd(interstitialAd);
            }
        });
        // The value passed may be null or a name left by an earlier instance, as noted on the
        // field.
        AppUtils.deleteFile(currentPdfName);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's onPause, the reverse of the order in
        // onResume.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, so no banner call follows the activity's
        // teardown.
        bannerAd.destroy();
        super.onDestroy();
    }
}
