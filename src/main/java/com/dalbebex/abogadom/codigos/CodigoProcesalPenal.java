/*
 * Shows the index screen for the procedural penal code. Each book button, or a typed article
 * number, selects an HTML page bundled in the app's assets. The handler stores that page's URL and
 * number in two static fields, then opens VistaWebCodigoProcesalPenal through
 * AppUtils.openActivity. onCreate wires the book buttons first, then loads a full-screen
 * interstitial and a banner, then wires the search button. The banner follows the activity
 * lifecycle in onPause, onResume and onDestroy, and the interstitial is shown, if it is ready,
 * when the user presses back.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoProcesalPenal;

import java.util.Objects;

public class CodigoProcesalPenal extends Activity {

    /**
     * Value the search handler tests against the article ranges. 0 lies in no range, so when it is
     * set after a failed parse it always ends at the "válido" error.
     */
    public int articleNumber = 0;

    /**
     * Built in onCreate and used without a null check in onPause, onResume and onDestroy, so it
     * must be created before any of those run.
     */
    private AdView adView;

    /**
     * Loaded once in onCreate, and loaded again by the listener that onBackPressed sets, after the
     * ad is closed.
     */
    public InterstitialAd interstitialAd;

    /**
     * Asset URL of the page to open, written before every openActivity call in this class. Being
     * static, it belongs to the class rather than to this screen and keeps its last value after
     * the screen closes. Searches append "#" plus the article number so the page opens at that
     * anchor.
     */
    public static String pageUrl = "";

    /**
     * Page number paired with pageUrl, equal to the N in the cpp_pagN.html name that is set with
     * it. It runs from 1 (considerando) to 12.
     */
    public static int currentBook;

    /**
     * Looked up again on every search click; both error messages are shown on this field.
     */
    private EditText articleInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupBookButtons and the findViewById calls below, which
        // look up views inside it.
        setContentView(R.layout.activity_codigo_procesal_penal);

        // Establecer color de la barra superior
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Throws NullPointerException when the activity has no action bar, which ends onCreate
        // before any button or ad is set up.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // CONFIGURACION DE LOS BOTONES DE DIRECCION
        setupBookButtons();

        
        //region ADS
        //INICIALIZACION DEL ANUNCIO INTERSTICIAL - ANUNCIO PANTALLA COMPLETA
        interstitialAd = new InterstitialAd(this);

        //ID ANUNCIO PANTALLA COMPLETA ADMOB
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Starts the first load here so an ad has time to be ready before the user presses back.
        AppUtils.loadAd(interstitialAd);

        //ADS ADMOB ANUNCIO DE LA PARTE SUPERIOR DEL LAYOUT
        adView = new AdView(this);

        //ID ANUNCIO ADMOB PARTE SUPERIOR DEL LAYOUT
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Definir el tamaño del anuncio
        adView.setAdSize(AdSize.j);
        // The banner is created in code and placed in this container from the layout, rather than
        // being declared in the XML.
        LinearLayout adLayout = findViewById(R.id.adLayoutHomeCPP);
        adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner requests are built with no targeting options; the interstitial goes through
        // AppUtils.loadAd instead.
        adView.loadAd(adRequest);
        //endregion

        
        //region BOTON DE BUSQUEDA POR ARTICULO

        //BOTON DE BUSQUEDA
        Button searchButton = findViewById(R.id.buttonBuscarCPP);

        //BOTON OBTENER EL ARTICULO Y PASAR A LA ACTIVITY
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View search) {

                // Text is read on each click, so the value tested is whatever is in the field when
                // the button is pressed.
                articleInput = findViewById(R.id.editTextArticuloNumero);
                String articleToSearch = articleInput.getText().toString();


                // matches("") is true only for empty text. Whitespace-only input therefore passes
                // this check, fails parseInt, becomes 0 and gets the "válido" error instead of
                // this branch's error.
                if (!articleInput.getText().toString().matches("")) {

                    try {
                        articleNumber = Integer.parseInt(articleToSearch);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }

                    //Definir en que url se encuentra el articulo
                    if (articleNumber >= 1 && articleNumber <= 55) {
                        // Ranges are tested in order and don't overlap; each one sets the anchored
                        // URL and its page number. Example: 60 fails 1..55 and matches 56..135,
                        // giving cpp_pag3.html#60 and currentBook 3. Likewise 449 gives
                        // cpp_pag11.html#449.
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag2.html#" + articleNumber;
                        currentBook = 2;
                    } else if (articleNumber >= 56 && articleNumber <= 135) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag3.html#" + articleNumber;
                        currentBook = 3;
                    } else if (articleNumber >= 136 && articleNumber <= 165) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag4.html#" + articleNumber;
                        currentBook = 4;
                    } else if (articleNumber >= 166 && articleNumber <= 221) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag5.html#" + articleNumber;
                        currentBook = 5;
                    } else if (articleNumber >= 222 && articleNumber <= 245) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag6.html#" + articleNumber;
                        currentBook = 6;
                    } else if (articleNumber >= 246 && articleNumber <= 258) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag7.html#" + articleNumber;
                        currentBook = 7;
                    } else if (articleNumber >= 259 && articleNumber <= 353) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag8.html#" + articleNumber;
                        currentBook = 8;
                    } else if (articleNumber >= 354 && articleNumber <= 392) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag9.html#" + articleNumber;
                        currentBook = 9;
                    } else if (articleNumber >= 393 && articleNumber <= 435) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag10.html#" + articleNumber;
                        currentBook = 10;
                    } else if (articleNumber >= 436 && articleNumber <= 449) {
                        pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag11.html#" + articleNumber;
                        currentBook = 11;
                    } else {
                        // Reached for 0, for negatives such as -5, and for anything above 449. The
                        // return skips the launch, so no screen opens and pageUrl and currentBook
                        // keep their previous values.
                        articleInput.setError("Inserte un número de artículo válido.");
                        return;
                    }

                    //LLAMAR LA VISTA WEB DISPONIENDO LA URL DE LA PAGINA
                    AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);

                } else {
                    // Empty field: nothing is parsed and no screen opens.
                    articleInput.setError("Inserte un número de artículo.");
                }
            }
        });
        //endregion
    }

    /**
     * Gives each index button a handler that opens its book's page at the top, since these URLs
     * carry no "#" anchor. Each button sets pageUrl and currentBook before openActivity, using the
     * same page numbers the search ranges use, plus 1 and 12, which no range reaches.
     */
    private void setupBookButtons() {
        //region DIRECCION DE ARCHIVOS WEB
        //Direccion para el archivo de considerando CODIGO PROCESAL PENAL
        findViewById(R.id.considerando).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag1.html";
                currentBook = 1;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO I
        findViewById(R.id.libroI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag2.html";
                currentBook = 2;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO II
        findViewById(R.id.libroII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag3.html";
                currentBook = 3;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO III
        findViewById(R.id.libroIII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag4.html";
                currentBook = 4;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO IV
        findViewById(R.id.libroIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag5.html";
                currentBook = 5;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO V
        findViewById(R.id.libroV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag6.html";
                currentBook = 6;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO VI
        findViewById(R.id.libroVI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag7.html";
                currentBook = 7;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO PARTE ESPECIAL I
        findViewById(R.id.libroParteEspecialI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag8.html";
                currentBook = 8;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO PARTE ESPECIAL II
        findViewById(R.id.libroParteEspecialII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag9.html";
                currentBook = 9;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO PARTE ESPECIAL III
        findViewById(R.id.libroParteEspecialIII).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag10.html";
                currentBook = 10;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        //LIBRO PARTE ESPECIAL IV
        findViewById(R.id.libroParteEspecialIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag11.html";
                currentBook = 11;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });

        // The only handler that sets page 12; searching never leads to this page.
        findViewById(R.id.dadaCPP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUrl = "file:///android_asset/codigos/procesalPenal/cpp_pag12.html";
                currentBook = 12;
                AppUtils.openActivity(VistaWebCodigoProcesalPenal.class, CodigoProcesalPenal.this);
            }
        });
        //endregion

    }

    /**
     * Shows the interstitial only if its load has finished, then sets a listener that reloads it
     * after it is closed. super.onBackPressed runs in both cases, so back is handled the same
     * whether or not an ad appears.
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
                // Prepares a fresh ad for the next back press, because a shown interstitial is not
                // shown again.
                AppUtils.loadAd(interstitialAd);
            }
        });

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Frees the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses; onResume resumes it only after
        // super.onResume, mirroring this order.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
