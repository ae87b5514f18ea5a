/*
 * Shows a screen of buttons, each opening one PDF from the "tratados/derechosHumanos" folder
 * through AppUtils.openPdf, and runs a banner ad and an interstitial ad around that screen.
 * onCreate builds the layout, colours the action bar, starts loading both ads and binds each
 * button to a fixed file name. The name of the last PDF opened is kept in the static field
 * currentPdf, which onBackPressed passes to AppUtils.deleteFile before the activity closes. The
 * banner follows the activity lifecycle through onPause, onResume and onDestroy, so those
 * callbacks rely on onCreate having created adView first.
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

/**
 * Plain Activity, not AppCompat, so the action bar comes from getActionBar() and the theme must
 * supply one.
 */
public class TratadosDerechosHumanos extends Activity {

    // DECLARACIONES GLOBALES

    public static String currentPdf;
    /**
     * Created and first loaded in onCreate; onBackPressed shows it only if loading has finished,
     * and reloads it from its close listener.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in code rather than inflated, so the lifecycle methods below are the only place it is
     * paused, resumed and destroyed.
     */
    private AdView adView;

    /**
     * Because currentPdf is static and null until a button is pressed, a back press before any PDF
     * was opened passes null to AppUtils.deleteFile. It keeps the last name set by any instance of
     * this activity.
     */
    @Override
    public void onBackPressed() {

        // MUESTRA ANUNCIO INTERSTITIAL
        if (interstitialAd.isLoaded())
            interstitialAd.show();

        // A new listener is attached on every back press and replaces the previous one, so only
        // this last listener reacts when the ad is closed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh interstitial once the shown one is dismissed, since a shown
                // interstitial cannot be shown again.
                AppUtils.loadAd(interstitialAd);
            }
        });

        //BORRAR PDF SI ESTÁ ABIERTO
        AppUtils.deleteFile(currentPdf);

        // Called last, so the ad calls and the file name hand-off run while the activity is still
        // alive.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView and every findViewById below; the button and layout ids
        // resolve only after the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tratados_derechos_humanos);

        // Set color parches
        Drawable colorDrawableAction = this.getResources().getDrawable(R.color.dark_blue);
        // requireNonNull throws a NullPointerException here if the theme has no action bar,
        // instead of failing later on a null call.
        Objects.requireNonNull(this.getActionBar()).setBackgroundDrawable(colorDrawableAction);

        // BUILD INTERSTITIAL AD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading starts at creation, so by the first back press the ad may already report
        // isLoaded() as true.
        AppUtils.loadAd(interstitialAd);

        // BUILD AD
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The size must be set before the view is added and loadAd is called; the AdView rejects a
        // load without a size.
        adView.setAdSize(AdSize.j);
        // The banner is appended as a child of this container, so its position depends on the
        // LinearLayout orientation and existing children.
        LinearLayout mainLayout = findViewById(R.id.adLayoutTratadosDDHH);
        mainLayout.addView(adView);

        AdRequest request = new AdRequest.Builder().build();
        // A default request with no targeting; the banner fills in asynchronously after onCreate
        // returns.
        adView.loadAd(request);

        //BOTON 1
        findViewById(R.id.buttonDDHH1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Stored before the call so that a later back press knows which file to pass to
                // AppUtils.deleteFile.
                currentPdf = "ddhh1.pdf";
                // The file name and the folder are passed separately; here "ddhh1.pdf" with
                // "tratados/derechosHumanos", and the activity as context for starting the viewer.
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 2
        findViewById(R.id.buttonDDHH2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each handler only overwrites currentPdf, so opening "ddhh1.pdf" and then
                // "ddhh2.pdf" leaves "ddhh2.pdf" as the sole name remembered.
                currentPdf = "ddhh2.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 3
        findViewById(R.id.buttonDDHH3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh3.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 5
        findViewById(R.id.buttonDDHH5).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh5.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 6
        findViewById(R.id.buttonDDHH6).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh6.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 7
        findViewById(R.id.buttonDDHH7).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh7.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 8
        findViewById(R.id.buttonDDHH8).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh8.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 9
        findViewById(R.id.buttonDDHH9).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh9.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 10
        findViewById(R.id.buttonDDHH10).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button id and the file name share the same number; pressing buttonDDHH10
                // stores "ddhh10.pdf" and opens it from the same folder.
                currentPdf = "ddhh10.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 11
        findViewById(R.id.buttonDDHH11).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh11.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 12
        findViewById(R.id.buttonDDHH12).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh12.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 13
        findViewById(R.id.buttonDDHH13).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh13.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 14
        findViewById(R.id.buttonDDHH14).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh14.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 15
        findViewById(R.id.buttonDDHH15).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh15.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 16
        findViewById(R.id.buttonDDHH16).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh16.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 17
        findViewById(R.id.buttonDDHH17).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh17.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 18
        findViewById(R.id.buttonDDHH18).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh18.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 19
        findViewById(R.id.buttonDDHH19).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh19.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 20
        findViewById(R.id.buttonDDHH20).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh20.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 21
        findViewById(R.id.buttonDDHH21).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh21.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 22
        findViewById(R.id.buttonDDHH22).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh22.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 23
        findViewById(R.id.buttonDDHH23).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh23.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 24
        findViewById(R.id.buttonDDHH24).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currentPdf = "ddhh24.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

        //BOTON 25
        findViewById(R.id.buttonDDHH25).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Last handler bound; a new button follows the same steps, with its id in the
                // layout and its file in the folder.
                currentPdf = "ddhh25.pdf";
                AppUtils.openPdf(currentPdf, "tratados/derechosHumanos", TratadosDerechosHumanos.this);
            }
        });

    }

    /**
     * Destroying the banner before super.onDestroy releases its resources while the activity is
     * still valid.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Pausing the banner before the activity pauses stops its refresh while the screen is hidden.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resume order mirrors onPause: the activity resumes first, then the banner restarts its
     * refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

}
