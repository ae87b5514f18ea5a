/*
 * Presents title buttons and an article-number search that open VistaWebCodigoMonetario on HTML
 * assets, with a banner and an interstitial ad around them. Each navigation writes the static
 * currentUrl and currentPage before calling AppUtils.openActivity, so the two fields always
 * describe the last page chosen. onCreate wires the buttons, creates both ads and installs the
 * search listener. The lifecycle overrides then pause, resume and destroy the banner, and the back
 * handler shows the interstitial and reloads it.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoMonetario;

import java.util.Objects;

public class CodigoMonetario extends Activity {
    /**
     * Shared as a static with currentPage; both are overwritten together on each navigation, and
     * until the first one they stay "" and 0.
     */
    public static String currentUrl = "";
    public static int currentPage = 0;
    private AdView bannerAd;
    public InterstitialAd interstitialAd;
    private EditText articleInput;
    /**
     * The last parsed search value, or 0 after a parse failure, which every range rejects.
     */
    public int articleNumber = 0;

    /**
     * Buttons for the four titles open pages 1, 4, 5 and 9, the same pages the search maps those
     * titles to. The fifth button opens page 10, which no article number reaches.
     */
    private void setupBookButtons() {
        Button monetario1 = findViewById(R.id.monetarioTituloI);
        monetario1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/monetario/monetario_pag1.html";
                currentPage = 1;
                AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
            }
        });

        Button monetario2 = findViewById(R.id.monetarioTituloII);
        monetario2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/monetario/monetario_pag4.html";
                currentPage = 4;
                AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
            }
        });

        Button monetario3 = findViewById(R.id.monetarioTituloIII);
        monetario3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/monetario/monetario_pag5.html";
                currentPage = 5;
                AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
            }
        });

        Button monetario4 = findViewById(R.id.monetarioTituloIV);
        monetario4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/monetario/monetario_pag9.html";
                currentPage = 9;
                AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
            }
        });

        // Page 10 is reachable only through this button, since the search tops out at article 91
        // on page 9.
        Button gastoMonetario = findViewById(R.id.monetariodada);
        gastoMonetario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUrl = "file:///android_asset/codigos/monetario/monetario_pag10.html";
                currentPage = 10;
                AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The interstitial appears only if it has loaded; when it has not, the back press still
        // leaves the screen.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Replaced on each back press; when the shown ad is closed, a new one is requested so a
        // later back press has one ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Anuncio cerrado.
                // Cargar un anuncio nuevo.
                AppUtils.loadAd(interstitialAd);
            }
        });

        // Llamar al onBackPressed de la clase padre.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_monetario);

        // Cambiar el color de fondo de la barra de acciones por el programa.
        Drawable colorDrawable = this.getResources().getDrawable(R.color.dark_blue);
        // Throws NullPointerException when the activity has no action bar.
        Objects.requireNonNull(this.getActionBar()).setBackgroundDrawable(colorDrawable);

        // Listeners are wired before the ads exist, which is harmless because clicks cannot arrive
        // until onCreate returns.
        setupBookButtons();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AppUtils.loadAd(interstitialAd);

        // Configurar banner
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        bannerAd.setAdSize(AdSize.j);

        // The banner needs this LinearLayout in activity_codigo_monetario, as it is added in code.
        LinearLayout linearLayout = findViewById(R.id.adLayoutHomeMonetario);
        linearLayout.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        Button button = findViewById(R.id.buttonBuscar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleInput = findViewById(R.id.editTextArticuloNumero);

                String textInput = articleInput.getText().toString();

                // Only the empty string matches "", so whitespace-only text skips this error and
                // fails in parseInt instead.
                if (!articleInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(textInput);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }

                    // Validaciones de número de artículo. Monetario.
                    // Título I.
                    if (articleNumber >= 1 && articleNumber <= 23) {
                        // The ranges 1–23, 24–33, 34–72 and 73–91 join with no gaps, so any number
                        // from 1 to 91 opens a page with "#" and the number appended, e.g. 5 gives
                        // monetario_pag1.html#5.
                        currentUrl = "file:///android_asset/codigos/monetario/" +
                                "monetario_pag1.html#" + articleNumber;
                        currentPage = 1;
                        AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
                    }

                    // Título II.
                    else if (articleNumber >= 24 && articleNumber <= 33) {
                        // Example: 30 gives monetario_pag4.html#30 and currentPage 4.
                        currentUrl = "file:///android_asset/codigos/monetario/" +
                                "monetario_pag4.html#" + articleNumber;
                        currentPage = 4;
                        AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
                    }

                    // Título III.
                    else if (articleNumber >= 34  && articleNumber <= 72) {
                        currentUrl = "file:///android_asset/codigos/monetario/" +
                                "monetario_pag5.html#" + articleNumber;
                        currentPage = 5;
                        AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
                    }

                    // Título IV.
                    else if (articleNumber >= 73  && articleNumber <= 91) {
                        // Title IV starts at page 9, so input 91 opens monetario_pag9.html#91.
                        currentUrl = "file:///android_asset/codigos/monetario/" +
                                "monetario_pag9.html#" + articleNumber;
                        currentPage = 9;
                        AppUtils.openActivity(VistaWebCodigoMonetario.class, CodigoMonetario.this);
                    }

                    else {
                        // Covers 0, which includes unparseable text, negatives and values above
                        // 91; no page opens.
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
        // Releases the banner ahead of the activity's own teardown.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner active
        // only while the screen is in front.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }
}
