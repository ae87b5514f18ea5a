/*
 * Lets the user open one of six penal-code pages bundled as HTML assets, either by tapping a book
 * button or by typing an article number that is mapped to the page holding it. Each path writes
 * the asset URL and its page number into the static fields pageUrl and pageIndex, then starts
 * VistaWebCodigoPenal through AppUtils.openActivity. A search also adds a #article fragment to the
 * URL. A banner ad is built in onCreate and follows the activity's pause, resume and destroy
 * calls. An interstitial is prepared at creation and offered when the user presses back.
 */
package com.dalbebex.abogadom.codigos;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoPenal;

import java.util.Objects;

public class CodigoPenal extends Activity {


    /**
     * Built in onCreate, and the lifecycle methods below use it without a null check, so it must
     * be assigned there before they run.
     */
    private AdView adView;
    /**
     * Looked up again on every search click rather than once in onCreate.
     */
    private EditText articleInput;
    /**
     * Holds the last parsed article, and each search click overwrites it before reading it. A
     * value of 0 stands for unparsable text, so that text falls into the error branch.
     */
    public int articleNumber = 0;
    /**
     * Static, so the value from the latest click stays visible class-wide after
     * VistaWebCodigoPenal is opened. Every path here writes it just before calling openActivity.
     */
    public static String pageUrl = "";
    /**
     * Page number matching the penal_pagN.html file in pageUrl, from 1 to 6; it stays 0 until the
     * first click.
     */
    public static int pageIndex = 0;
    /**
     * Created in onCreate and reused across back presses; the listener set in onBackPressed hands
     * it back to AppUtils.loadAd after it closes.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {

        // Shows the interstitial only when one has finished loading; otherwise the back press goes
        // through without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Set again on every back press, replacing the previous listener, so closing the ad
        // returns this same InterstitialAd to AppUtils.loadAd for the next time.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                AppUtils.loadAd(interstitialAd);

            }
        });

        // Runs whether or not an ad was shown, so the default back handling always follows.
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_penal);

        // The color resource is fetched as a drawable to paint the action bar. requireNonNull
        // fails at once with a NullPointerException if the theme provides no action bar.
        Drawable myDrawable = this.getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(myDrawable);

        // Abrir actividad VistaWebCodigoPenal cuando pulse cada uno de los botones
        Button libroPreliminar = findViewById(R.id.botonPreliminaresPenal);
        // Each book button opens one fixed asset page with no fragment; a search for an article in
        // that book opens the same file with #number added.
        libroPreliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag1.html";
                pageIndex = 1;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        Button libroI = findViewById(R.id.penalLibroI);
        libroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag2.html";
                pageIndex = 2;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        Button libroII = findViewById(R.id.penalLibroII);
        libroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag3.html";
                pageIndex = 3;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        Button libroIII = findViewById(R.id.penalLibroIII);
        libroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag4.html";
                pageIndex = 4;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        Button libroIII2 = findViewById(R.id.penalLibroIII2);
        libroIII2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag5.html";
                pageIndex = 5;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        Button libroIV = findViewById(R.id.penalLibroIV);
        libroIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/penal/penal_pag6.html";
                pageIndex = 6;
                AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
            }
        });

        // INSTANCIAR PUBLICIDAD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.loadAd(interstitialAd);

        // Crear el adView.
        adView = new AdView(CodigoPenal.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutHomePenal);
        // The banner is added in code into the adLayoutHomePenal container instead of being
        // declared in the layout.
        layout.addView(adView);

        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Iniciar una carga genérica de un adView.
        adView.loadAd(adRequest);



        Button buscador = findViewById(R.id.buttonBuscarPenal);
        buscador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 articleInput = findViewById(R.id.editTextArticuloNumero);
                 String textInput = articleInput.getText().toString();
                // matches("") is true only for the empty string, so only an empty field gets the
                // "Inserte un número de artículo." error. Spaces or letters go on to parseInt.
                if (!articleInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(textInput);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }
                    // The ranges 1–5, 6–58, 59–74, 75–294, 295–463 and 464–487 are contiguous and
                    // map to pages 1 to 6. For example, 150 fails the first three tests, passes
                    // 75–294, and opens penal_pag4.html#150 with pageIndex 4.
                    if (articleNumber >= 1 && articleNumber <= 5) {
                        // The fragment is built from the parsed int, not the raw text, so input
                        // "007" becomes #7.
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag1.html#" + articleNumber;
                        pageIndex = 1;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else if (articleNumber >= 6 && articleNumber <= 58) {
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag2.html#" + articleNumber;
                        pageIndex = 2;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else if (articleNumber >= 59 && articleNumber <= 74) {
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag3.html#" + articleNumber;
                        pageIndex = 3;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else if (articleNumber >= 75 && articleNumber <= 294) {
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag4.html#" + articleNumber;
                        pageIndex = 4;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else if (articleNumber >= 295 && articleNumber <= 463) {
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag5.html#" + articleNumber;
                        pageIndex = 5;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else if (articleNumber >= 464 && articleNumber <= 487) {
                        pageUrl = "file:///android_asset/codigos/penal/penal_pag6.html#" + articleNumber;
                        pageIndex = 6;
                        AppUtils.openActivity(VistaWebCodigoPenal.class, CodigoPenal.this);
                    } else {
                        // Reached for 0 (which includes unparsable text), negatives and numbers
                        // above 487. Nothing is opened, and pageUrl and pageIndex keep their
                        // earlier values.
                        articleInput.setError("Inserte un número de artículo válido.");
                    }
                } else {
                    articleInput.setError("Inserte un número de artículo.");
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy so the banner is released together with the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause and resumed after super.onResume, so the banner is active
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
