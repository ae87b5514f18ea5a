/*
 * Lists fourteen buttons that each open one PDF from the "tratados/seguridadColectiva" path
 * through AppUtils.openPdf, with a banner ad built in code and an interstitial offered on leaving.
 * Each tap stores its file name in the static pdfName, which onBackPressed passes to
 * AppUtils.deleteFile before the activity finishes. The flow matches TratadosPropiedadIntelectual,
 * except that here the interstitial is created before the action bar is colored.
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

public class TratadosSeguridadColectiva extends Activity {

    public InterstitialAd interstitialAd;
    /**
     * One value shared by all instances of this class and separate from the pdfName of the other
     * screen; it keeps the last tapped file name and is null before any tap in the process.
     */
    public static String pdfName;
    private AdView adView;

    @Override
    public void onBackPressed() {
        // Without a finished load no ad is shown and the back press proceeds straight to cleanup.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Installed on every press, replacing any earlier listener; when the shown ad is closed it
        // starts a reload through AppUtils.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AppUtils.loadAd(interstitialAd);
            }
        });
        // Deletes only the last opened file; files opened by earlier taps in the same visit are
        // not named here.
        AppUtils.deleteFile(pdfName);
        // Runs after the ad and cleanup steps so the default handling finishes the activity last.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tratados_seguridad_colectiva);

        // Loading starts at creation so an ad may be ready by the first back press.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Fails fast with a NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        //Crear id para adView
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        // The layout must define this container; a null result makes addView throw and onCreate
        // fail.
        LinearLayout mainLayout = findViewById(R.id.adLayoutTratadosSeguridadColectiva);
        mainLayout.addView(adView);
        //Solicitar anuncio
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        //Cargar anuncio
        adView.loadAd(adRequest);

        // Each handler writes pdfName first and then opens the same name, e.g. button 12 stores
        // "seguridad12.pdf" and opens it under "tratados/seguridadColectiva"; both strings must be
        // changed together or a back press deletes a different file from the one opened.
        findViewById(R.id.buttonSeguridadColectiva1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad1.pdf";
                AppUtils.openPdf("seguridad1.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad2.pdf";
                AppUtils.openPdf("seguridad2.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad3.pdf";
                AppUtils.openPdf("seguridad3.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad5.pdf";
                AppUtils.openPdf("seguridad5.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad6.pdf";
                AppUtils.openPdf("seguridad6.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad7.pdf";
                AppUtils.openPdf("seguridad7.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad8.pdf";
                AppUtils.openPdf("seguridad8.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad9.pdf";
                AppUtils.openPdf("seguridad9.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad10.pdf";
                AppUtils.openPdf("seguridad10.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad11.pdf";
                AppUtils.openPdf("seguridad11.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad12.pdf";
                AppUtils.openPdf("seguridad12.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad13.pdf";
                AppUtils.openPdf("seguridad13.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad14.pdf";
                AppUtils.openPdf("seguridad14.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });

        findViewById(R.id.buttonSeguridadColectiva15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfName = "seguridad15.pdf";
                AppUtils.openPdf("seguridad15.pdf", "tratados/seguridadColectiva", TratadosSeguridadColectiva.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The banner is released before super.onDestroy tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing before super here and resuming after super in onResume keep the banner running
        // only while the activity is resumed.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed once the activity is active again, the mirror of the pause above.
        adView.resume();
    }
}
