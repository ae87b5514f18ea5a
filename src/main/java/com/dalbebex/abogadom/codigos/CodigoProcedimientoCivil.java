/*
 * Lets the user open civil-procedure pages bundled as HTML assets, either with one of eight
 * buttons or by typing an article number that is mapped to the page holding it. Each path writes
 * the asset URL and its page number into the static pageUrl and pageIndex, then starts
 * VistaWebCodigoProcedimientoCivil through AppUtils.openActivity. A search also adds a #article
 * fragment to the URL. Only pages 1, 2, 3, 7, 8, 11, 12 and 13 are used, and page 1 is reached
 * only by its button. A banner ad follows the activity lifecycle, and an interstitial prepared at
 * creation is offered on back.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoProcedimientoCivil;

import java.util.Objects;

public class CodigoProcedimientoCivil extends Activity {


    /**
     * Assigned in onCreate; onPause, onResume and onDestroy call it without a null check.
     */
    private AdView adView;
    /**
     * Fetched again on each search click rather than kept from onCreate.
     */
    private EditText articleInput;
    /**
     * Overwritten by every search click before use. A value of 0 marks unparsable text, so it
     * lands in the "válido" error branch.
     */
    public int articleNumber = 0;
    /**
     * Static and written by every click just before openActivity, so the latest choice stays
     * readable class-wide once VistaWebCodigoProcedimientoCivil starts.
     */
    public static String pageUrl = "";
    /**
     * Equals the N in procedimientoCivil_pagN.html inside pageUrl. The values used skip 4 to 6, 9
     * and 10, so they are not consecutive.
     */
    public static int pageIndex = 0;
    /**
     * Created in onCreate and reused; the listener set on back presses hands it to AppUtils.loadAd
     * again after it closes.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {


            // Shown only if it has already loaded; otherwise back proceeds with no ad.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // Replaces any earlier listener on each back press. Once the ad is closed, the same
            // object goes back to AppUtils.loadAd.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    AppUtils.loadAd(interstitialAd);

                }
            });

        // Called in both branches, so the default back handling runs whether or not an ad was
        // shown.
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_procedimiento_civil);


        // requireNonNull throws early when the theme has no action bar; setDisplayHomeAsUpEnabled
        // then shows the up arrow.
        Objects.requireNonNull(getActionBar()).setDisplayHomeAsUpEnabled(true);

        Drawable myDrawable = this.getResources().getDrawable(R.color.dark_blue);
        // Not null-checked here because the call above would already have thrown for a missing
        // action bar.
        this.getActionBar().setBackgroundDrawable(myDrawable);

        // Abrir actividad VistaWebCodigoProcedimientoCivil cuando pulse cada uno de los botones
        Button libropreliminar = findViewById(R.id.procedimientoCivilArtUnico);
        // This button opens page 1 with no fragment. No article number in the search maps to this
        // page, so the button is its only entry.
        libropreliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag1.html";
                pageIndex = 1;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        Button libroI = findViewById(R.id.procedimientoCivilLibroI);
        libroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag2.html";
                pageIndex = 2;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        Button libroII = findViewById(R.id.procedimientoCivilLibroII);
        libroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag3.html";
                pageIndex = 3;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        // Book III jumps to page 7, not 4, which is the same file the search picks for articles
        // 443 to 473.
        Button libroIII = findViewById(R.id.procedimientoCivilLibroIII);
        libroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag7.html";
                pageIndex = 7;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        Button libroIV = findViewById(R.id.procedimientoCivilLibroIV);
        libroIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag8.html";
                pageIndex = 8;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        // The second-part books use pages 11 to 13, the same files the search picks for articles
        // 812 to 1040.
        Button SegundaParteLibroI = findViewById(R.id.procedimientoCivilSegundaParteLibroI);
        SegundaParteLibroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag11.html";
                pageIndex = 11;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        Button SegundaParteLibroII = findViewById(R.id.procedimientoCivilSegundaParteLibroII);
        SegundaParteLibroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag12.html";
                pageIndex = 12;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        Button SegundaParteLibroIII = findViewById(R.id.procedimientoCivilSegundaParteLibroIII);
        SegundaParteLibroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag13.html";
                pageIndex = 13;
                AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
            }
        });

        // INSTANCIAR PUBLICIDAD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.loadAd(interstitialAd);

        // Crear el adView.
        adView = new AdView(CodigoProcedimientoCivil.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutHomeProcedimientoCivil);
        // The banner is inserted in code into adLayoutHomeProcedimientoCivil rather than declared
        // in the layout.
        layout.addView(adView);

        // Crear una solicitud de anuncio.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Iniciar una carga genérica de un adView.
        adView.loadAd(adRequest);


        Button buscador = findViewById(R.id.buttonBuscar);
        buscador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleInput = findViewById(R.id.editTextArticuloNumero);
                String textInput = articleInput.getText().toString();
                // matches("") is true only for empty text, which gets the "Inserte un número de
                // artículo." error. Anything else, even spaces, goes through parseInt.
                if(!articleInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(textInput);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }
                    // The ranges 1–47, 48–442, 443–473, 474–811, 812–906, 907–1002 and 1003–1040
                    // cover 1 to 1040 with no gap and map to pages 2, 3, 7, 8, 11, 12 and 13. For
                    // example, 500 fails the first three tests, falls in 474–811, and opens
                    // procedimientoCivil_pag8.html#500 with pageIndex 8.
                    if (articleNumber >= 1 && articleNumber <= 47) {
                        // The fragment is built from the parsed int, so input "+05" becomes #5.
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag2.html#" + articleNumber;
                        pageIndex = 2;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 48 && articleNumber <= 442) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag3.html#" + articleNumber;
                        pageIndex = 3;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 443 && articleNumber <= 473) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag7.html#" + articleNumber;
                        pageIndex = 7;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 474 && articleNumber <= 811) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag8.html#" + articleNumber;
                        pageIndex = 8;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 812 && articleNumber <= 906) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag11.html#" + articleNumber;
                        pageIndex = 11;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 907 && articleNumber <= 1002) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag12.html#" + articleNumber;
                        pageIndex = 12;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else if (articleNumber >= 1003 && articleNumber <= 1040) {
                        pageUrl = "file:///android_asset/codigos/procedimientoCivil/procedimientoCivil_pag13.html#" + articleNumber;
                        pageIndex = 13;
                        AppUtils.openActivity(VistaWebCodigoProcedimientoCivil.class, CodigoProcedimientoCivil.this);
                    } else {
                        // Reached for 0 (including unparsable text), negatives and numbers above
                        // 1040. Nothing is opened, and pageUrl and pageIndex keep their earlier
                        // values.
                        articleInput.setError("Inserte un número de artículo válido.");
                    }
                }else{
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
        // Paused before the activity pauses and resumed after it resumes, so the banner stays
        // active only while the activity is in the foreground.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

}
