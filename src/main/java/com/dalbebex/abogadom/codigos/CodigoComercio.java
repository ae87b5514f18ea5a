/*
 * Shows a screen of book buttons and an article-number search, each opening VistaWebCodigoComercio
 * on a local HTML asset, plus a banner and an interstitial ad. Every path first writes the static
 * currentUrl and currentPage and then calls AppUtils.openActivity, so those fields hold the last
 * target chosen. onCreate must run first, since it builds both ads and wires the listeners; the
 * back, pause, resume and destroy hooks then drive the ads through the activity lifecycle.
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
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoComercio;

import java.util.Objects;

public class CodigoComercio extends Activity {
    private AdView bannerAd;
    public InterstitialAd interstitialAd;
    private EditText articleInput;
    /**
     * Holds the last parsed search value; it is set to 0 when parsing fails, and no range below
     * accepts 0.
     */
    public int articleNumber = 0;
    /**
     * Static, so the value outlives this instance and is reachable from other classes; every
     * navigation sets it together with currentPage before the web view opens.
     */
    public static String currentUrl = "";
    public static int currentPage = 0;

   /**
    * Each button opens the first page of one book with no anchor. The pages 1, 3, 5 and 7 match
    * the ones the search uses for the same books, so both places must change together.
    */
   private void setupBookButtons() {
        Button comercioLibroI = findViewById(R.id.comercioLibroI);
        comercioLibroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/comercio/comercio_pag1.html";
                currentPage = 1;
                AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
            }
        });

        Button comercioLibroII = findViewById(R.id.comercioLibroII);
        comercioLibroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/comercio/comercio_pag3.html";
                currentPage = 3;
                AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
            }
        });

        Button comercioLibroIII = findViewById(R.id.comercioLibroIII);
        comercioLibroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/comercio/comercio_pag5.html";
                currentPage = 5;
                AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
            }
        });

        Button comercioLibroIV = findViewById(R.id.comercioLibroIV);
        comercioLibroIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/comercio/comercio_pag7.html";
                currentPage = 7;
                AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only once it has finished loading; otherwise the back press
        // goes straight through with no ad.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // The listener is set again on every back press and replaces the earlier one; closing the
        // ad asks AppUtils.loadAd for the next interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Anuncio cerrado.
                // Cargar un nuevo anuncio.
                AppUtils.loadAd(interstitialAd);
            }
        });

        // Llamar al onBackPressed de la clase padre.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_comercio);

        // Cambiar el color de fondo de la barra de acciones por el programa.
        Drawable colorDrawable = this.getResources().getDrawable(R.color.dark_blue);
        // requireNonNull throws NullPointerException when the theme gives this activity no action
        // bar.
        Objects.requireNonNull(this.getActionBar()).setBackgroundDrawable(colorDrawable);

        // onBackPressed calls methods on this object directly, so it has to be created here.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.loadAd(interstitialAd);

        // Configurar banner
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        bannerAd.setAdSize(AdSize.j);

        // The banner is added in code, so adLayoutHomeComercio must be a LinearLayout in
        // activity_codigo_comercio.
        LinearLayout linearLayout = findViewById(R.id.adLayoutHomeComercio);
        linearLayout.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        setupBookButtons();

        Button button = findViewById(R.id.buttonBuscar);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleInput = findViewById(R.id.editTextArticuloNumero);

                String textInput = articleInput.getText().toString();

                // matches("") is true only for the empty string, so only empty input gets the
                // missing-number error; a lone space passes this test and ends as 0.
                if (!articleInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(textInput);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }

                    // Validaciones de número de artículo.
                    // Libro I.
                    if (articleNumber >= 1 && articleNumber <= 189) {
                        // The ranges 1–189, 190–396, 397–586 and 587–648 have no gaps, so every
                        // value from 1 to 648 opens a page. The fragment carries the number, and
                        // input 007 becomes comercio_pag1.html#7.
                        currentUrl = "file:///android_asset/codigos/comercio/" +
                                "comercio_pag1.html#" + articleNumber;
                        currentPage = 1;
                        AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
                    }

                    // Libro II.
                    else if (articleNumber >= 190 && articleNumber <= 396) {
                        // Example: 250 lands here and gives comercio_pag3.html#250 with
                        // currentPage 3.
                        currentUrl = "file:///android_asset/codigos/comercio/" +
                                "comercio_pag3.html#" + articleNumber;
                        currentPage = 3;
                        AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
                    }

                    // Libro III.
                    else if (articleNumber >= 397 && articleNumber <= 586) {
                        currentUrl = "file:///android_asset/codigos/comercio/" +
                                "comercio_pag5.html#" + articleNumber;
                        currentPage = 5;
                        AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
                    }

                    // Libro IV.
                    else if (articleNumber >= 587 && articleNumber <= 648) {
                        currentUrl = "file:///android_asset/codigos/comercio/" +
                                "comercio_pag7.html#" + articleNumber;
                        currentPage = 7;
                        AppUtils.openActivity(VistaWebCodigoComercio.class, CodigoComercio.this);
                    }

                    else {
                        // Reached for 0, for negatives such as -5 and for anything above 648; the
                        // screen stays open with the error on the field.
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
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, so it runs only
        // while the activity is in the foreground.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }
}
