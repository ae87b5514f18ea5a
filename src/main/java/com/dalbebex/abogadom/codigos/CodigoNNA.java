/*
 * Offers four book buttons, an extra button and an article-number search, each opening
 * VistaWebCodigoNNA on a local HTML page. Before every AppUtils.openActivity call, the static
 * currentUrl and currentPage are set together, so they record the page most recently picked.
 * onCreate builds the book buttons, both ads and the search listener, in that order. Back presses
 * show a loaded interstitial and queue the next one, and the remaining lifecycle hooks pause,
 * resume and release the banner.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoNNA;

import java.util.Objects;

public class CodigoNNA extends Activity {
    private AdView bannerAd;
    public InterstitialAd interstitialAd;
    private EditText articleInput;
    /**
     * Keeps the last parsed number; a failed parse leaves 0, which matches no book.
     */
    public int articleNumber = 0;
    /**
     * Static and shared with currentPage; each click overwrites both before the next screen opens.
     */
    public static String currentUrl = "";
    public static int currentPage = 0;

    private void setupBookButtons() {
        Button nnaLibroI = findViewById(R.id.nnaLibroI);
        nnaLibroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/cnna/cnna_pag1.html";
                currentPage = 1;
                AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
            }
        });

        Button nnaLibroII = findViewById(R.id.nnaLibroII);
        nnaLibroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/cnna/cnna_pag4.html";
                currentPage = 4;
                AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
            }
        });

        Button nnaLibroIII = findViewById(R.id.nnaLibroIII);
        nnaLibroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/cnna/cnna_pag8.html";
                currentPage = 8;
                AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
            }
        });

        Button nnaLibroIV = findViewById(R.id.nnaLibroIV);
        nnaLibroIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/cnna/cnna_pag16.html";
                currentPage = 16;
                AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
            }
        });

        // dada opens page 18, which lies beyond every search range, so this button is its only way
        // in.
        Button dada = findViewById(R.id.dada);
        dada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/cnna/cnna_pag18.html";
                currentPage = 18;
                AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Nothing is shown when the ad has not loaded, and the back press proceeds either way.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Set anew on each back press; closing the ad starts loading the next one through
        // AppUtils.loadAd.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // El anuncio fue cerrado.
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
        setContentView(R.layout.activity_codigo_nna);

        // Cambiar el color de fondo de la barra de acciones por el programa.
        Drawable colorDrawable = this.getResources().getDrawable(R.color.dark_blue);
        // The theme must supply an action bar, or requireNonNull throws NullPointerException.
        Objects.requireNonNull(this.getActionBar()).setBackgroundDrawable(colorDrawable);

        setupBookButtons();

        // Created in onCreate because onBackPressed uses it directly.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.loadAd(interstitialAd);

        // Configurar banner
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        bannerAd.setAdSize(AdSize.j);

        // The banner is inserted in code into this LinearLayout from activity_codigo_nna.
        LinearLayout linearLayout = findViewById(R.id.adLayoutHomeNNA);
        linearLayout.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        Button button = findViewById(R.id.buttonBuscar);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleInput = findViewById(R.id.editTextArticuloNumero);

                String textInput = articleInput.getText().toString();

                // Only a truly empty field shows the missing-number error; text such as "abc"
                // parses to 0 and gets the invalid-number error instead.
                if (!articleInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(textInput);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }

                    // Validaciones de número de artículo.
                    // Libro I.
                    if(articleNumber >= 1 && articleNumber <= 57) {
                        // The ranges 1–57, 58–207, 208–416 and 417–487 are contiguous, so any
                        // value from 1 to 487 opens a page, with the number as the URL fragment.
                        currentUrl = "file:///android_asset/codigos/cnna/" +
                                "cnna_pag1.html#" + articleNumber;
                        currentPage = 1;
                        AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
                    }
                    // Libro II.
                    else if(articleNumber >= 58 && articleNumber <= 207) {
                        currentUrl = "file:///android_asset/codigos/cnna/" +
                                "cnna_pag4.html#" + articleNumber;
                        currentPage = 4;
                        AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
                    }
                    // Libro III.
                    else if(articleNumber >= 208 && articleNumber <= 416) {
                        // Example: 300 lands here, giving cnna_pag8.html#300 and currentPage 8.
                        currentUrl =  "file:///android_asset/codigos/cnna/" +
                                "cnna_pag8.html#" + articleNumber;
                        currentPage = 8;
                        AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
                    }
                    // Libro IV.
                    else if(articleNumber >= 417 && articleNumber <= 487) {
                        // Upper bound: 487 gives cnna_pag16.html#487, while 488 falls through to
                        // the error below.
                        currentUrl = "file:///android_asset/codigos/cnna/" +
                                "cnna_pag16.html#" + articleNumber;
                        currentPage = 16;
                        AppUtils.openActivity(VistaWebCodigoNNA.class, CodigoNNA.this);
                    }
                    else {
                        // Hit by 0, by negatives and by anything past 487; the field shows the
                        // error and nothing opens.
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
        // The banner is destroyed before super.onDestroy finishes the teardown.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pause precedes super.onPause and resume follows super.onResume, tying the banner to the
        // foreground period.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();

    }
}
