/*
 * Shows the index screen for the labor code. Book buttons and a search box choose an HTML page in
 * the app's assets, save its URL and page number in static fields, then open VistaWebCodigoTrabajo
 * through AppUtils.openActivity. onCreate sets the layout and action bar color, wires the book
 * buttons, loads an interstitial and a banner, then wires the search button. The banner is paused,
 * resumed and destroyed with the activity, and back shows the interstitial when it has loaded.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoTrabajo;

import java.util.Objects;

public class CodigoTrabajo extends Activity {

    /**
     * Number the search handler checks against the article ranges; 0 never matches one, so a
     * failed parse always leads to the "válido" error.
     */
    public int articleNumber = 0;

    /**
     * Created in onCreate; the lifecycle methods below call it directly, so it must exist before
     * they run.
     */
    private AdView adView;

    /**
     * Loaded in onCreate, and reloaded after each close through the listener onBackPressed sets.
     */
    public InterstitialAd interstitialAd;

    /**
     * Page URL set before each openActivity call in this class; static, so it lives on the class
     * and stays set after this screen closes. Search results carry a "#<article>" anchor, while
     * the book buttons do not.
     */
    public static String pageUrl = "";

    /**
     * Page number set together with pageUrl, the N in trabajo_pagN.html.
     */
    public static int currentBook;

    /**
     * Fetched again on each search click, then used to show either error.
     */
    private EditText articleInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupBookButtons and every findViewById call, which search this layout.
        setContentView(R.layout.activity_codigo_trabajo);

        // Establecer color de la barra superior
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Throws NullPointerException if the activity has no action bar.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // CONFIGURACION DE LOS BOTONES DE DIRECCION
        setupBookButtons();

        //INICIALIZACION DEL ANUNCIO INTERSTICIAL - ANUNCIO PANTALLA COMPLETA
        interstitialAd = new InterstitialAd(this);

        //ID ANUNCIO PANTALLA COMPLETA ADMOB
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // First load runs now so an ad can be ready by the first back press.
        AppUtils.loadAd(interstitialAd);

        //ADS ADMOB ANUNCIO DE LA PARTE SUPERIOR DEL LAYOUT
        adView = new AdView(this);

        //ID ANUNCIO ADMOB PARTE SUPERIOR DEL LAYOUT
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Definir el tamaño del anuncio
        adView.setAdSize(AdSize.j);
        // The banner built in code goes into this container from the layout.
        LinearLayout adLayout = findViewById(R.id.adLayoutHomeTrabajo);
        adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // A plain request with no extra options.
        adView.loadAd(adRequest);

        //region BOTON DE BUSQUEDA POR ARTICULO

        //BOTON DE BUSQUEDA
        Button searchButton = findViewById(R.id.buttonBuscar);

        //BOTON OBTENER EL ARTICULO Y PASAR A LA ACTIVITY
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View search) {


                articleInput = findViewById(R.id.editTextArticuloNumero);
                String articleToSearch = articleInput.getText().toString();

                // Only empty text fails this test. " 12" passes, fails parseInt, becomes 0 and
                // gets the "válido" error.
                if (!articleInput.getText().toString().matches("")) {

                    try {
                        articleNumber = Integer.parseInt(articleToSearch);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }

                    // Ranges are tested in order with no overlap; each one gives the anchored URL
                    // and its page number. Example: 720 fails every range up to 418..711 and
                    // matches 712..724, giving trabajo_pag10.html#720 and currentBook 10. An input
                    // of 150 gives trabajo_pag4.html#150 and 4.
                    if (articleNumber >= 1 && articleNumber <= 102) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag2.html#" + articleNumber;
                        currentBook = 2;
                    } else if (articleNumber >= 103 && articleNumber <= 134) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag3.html#" + articleNumber;
                        currentBook = 3;
                    } else if (articleNumber >= 135 && articleNumber <= 230) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag4.html#" + articleNumber;
                        currentBook = 4;
                    } else if (articleNumber >= 231 && articleNumber <= 316) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag5.html#" + articleNumber;
                        currentBook = 5;
                    } else if (articleNumber >= 317 && articleNumber <= 394) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag6.html#" + articleNumber;
                        currentBook = 6;
                    } else if (articleNumber >= 395 && articleNumber <= 417) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag7.html#" + articleNumber;
                        currentBook = 7;
                    } else if (articleNumber >= 418 && articleNumber <= 711) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag8.html#" + articleNumber;
                        currentBook = 8;
                    } else if (articleNumber >= 712 && articleNumber <= 724) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag10.html#" + articleNumber;
                        currentBook = 10;
                    } else if (articleNumber >= 725 && articleNumber <= 738) {
                        pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag11.html#" + articleNumber;
                        currentBook = 11;
                    } else {
                        // Covers 0, negatives and anything above 738. The return means nothing
                        // opens and the static fields keep their earlier values.
                        articleInput.setError("Inserte un número de artículo válido.");
                        return;
                    }

                    //LLAMAR LA VISTA WEB DISPONIENDO LA URL DE LA PAGINA
                    AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);

                } else {
                    // Empty field: no parsing and no launch.
                    articleInput.setError("Inserte un número de artículo.");
                }
            }
        });
        //endregion


    }

    /**
     * Wires each index button to open its page from the top, with no anchor. Every handler sets
     * pageUrl and currentBook before calling openActivity. The page numbers match the ones the
     * search ranges produce, plus page 1 for the principles, which no range reaches.
     */
    private void setupBookButtons() {
        //PRINCIPIOS
        findViewById(R.id.trabajoArtPrincipios).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag1.html";
                currentBook = 1;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });


        //CODIGO DE TRABAJO
        //LIBRO I
        findViewById(R.id.trabajoLibroI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag2.html";
                currentBook = 2;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO II
        findViewById(R.id.trabajoLibroII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag3.html";
                currentBook = 3;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO III
        findViewById(R.id.trabajoLibroIII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag4.html";
                currentBook = 4;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO IV
        findViewById(R.id.trabajoLibroIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag5.html";
                currentBook = 5;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO V
        findViewById(R.id.trabajoLibroV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag6.html";
                currentBook = 6;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO VI
        findViewById(R.id.trabajoLibroVI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag7.html";
                currentBook = 7;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO VII
        findViewById(R.id.trabajoLibroVII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag8.html";
                currentBook = 8;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO VIII
        findViewById(R.id.trabajoLibroVIII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares page 10 with the 712..724 search range.
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag10.html";
                currentBook = 10;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });

        //LIBRO IX
        findViewById(R.id.trabajoLibroIX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/trabajo/trabajo_pag11.html";
                currentBook = 11;
                AppUtils.openActivity(VistaWebCodigoTrabajo.class, CodigoTrabajo.this);
            }
        });
    }

    /**
     * Shows the interstitial only when it has finished loading, then sets a listener that reloads
     * it on close. super.onBackPressed runs either way, so back behaves the same with or without
     * an ad.
     */
    @Override
    public void onBackPressed() {
        //MOSTRAR ANUNCIO DE PANTALLA COMPLETA
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        //RECARGAR EL ANUNCIO DE PANTALLA COMPLETA
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial can't be shown again, so a new one is loaded for the next
                // back press.
                AppUtils.loadAd(interstitialAd);
            }
        });

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Frees the banner before the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the banner before super, and resuming it after super in onResume, keeps the
        // banner inside the activity's active period.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
