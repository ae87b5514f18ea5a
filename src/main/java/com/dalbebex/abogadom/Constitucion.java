/*
 * Opens constitution pages bundled as HTML assets, chosen either by a fixed button for each
 * article range or by an article number the user types, with a banner ad shown below. Every route
 * writes the static url and page together and then launches VistaWebConstitucion, so the two
 * fields always describe the latest choice. setupArticleButtons wires the range buttons first.
 * onCreate then gives the search button its number lookup, which maps an article number to a page
 * file plus a #number fragment. The ad view follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalbebex.abogadom.vistasweb.VistaWebConstitucion;

import java.util.Objects;

public class Constitucion extends Activity { // Activity de la constitución

    /**
     * Holds an asset path such as .../pag4.html. When the page is reached by number search, a #
     * fragment with the article number is appended.
     */
    public static String url = ""; // Variable en forma de String que contendrá la dirección de la página del artículo
    /**
     * The page number that matches the file in url, e.g. 4 for pag4.html, or 200 for pag200.html.
     * As a static int it is 0 until the first handler runs.
     */
    public static int page; // Variable en forma de int que contendrá la página en la que está el artículo
    /**
     * Assigned inside the search handler each time it runs, not in onCreate.
     */
    private EditText articleInput;
    private AdView adView;
    /**
     * Rewritten on each search. A value that fails to parse or falls outside 1 to 277 ends in the
     * "válido" error.
     */
    public int articleNumber = 0; // Variable que contiene el número del artículo insertado por el usuario

    /**
     * Wires each range button to a fixed page with no fragment, so that page opens at its top. It
     * must run before onCreate sets the lookup listener, because it also sets a listener on
     * buttonBuscar.
     */
    private void setupArticleButtons() {
        // Lista de botones de la Constitución y sus respectivos xxOnClickListener
        Button buttonBuscar = findViewById(R.id.buttonBuscar);
        // A view keeps only one click listener, so the lookup listener set later in onCreate
        // replaces this toast, and the toast does not show once onCreate has finished.
        buttonBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showToast("Buscando...", Constitucion.this);
            }
        });

        Button preambuloButton = findViewById(R.id.preambulo);
        preambuloButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each handler writes url and then page before launching, so the pair matches when
                // the next screen starts.
                url = "file:///android_asset/constitucion/constitucion2015/pag1.html";
                page = 1;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        // Page numbers skip values (2, 4, 7, 10, ...), so each button names both its file and its
        // page explicitly rather than computing them.
        Button art1_36Button = findViewById(R.id.art113);
        art1_36Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag2.html";
                page = 2;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });
        Button art37_75Button = findViewById(R.id.art3751);
        art37_75Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag4.html";
                page = 4;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art76_38Button = findViewById(R.id.art7683);
        art76_38Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag7.html";
                page = 7;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art122_137Button = findViewById(R.id.art122137);
        art122_137Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag10.html";
                page = 10;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });
        Button art149_163Button = findViewById(R.id.art149163);
        art149_163Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag12.html";
                page = 12;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art178_183Button = findViewById(R.id.art178183);
        art178_183Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag14.html";
                page = 14;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art184_189Button = findViewById(R.id.art184189);
        art184_189Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag15.html";
                page = 15;
                // This handler launches through startActivity with a plain Intent rather than
                // AppUtils.openActivity, which every other handler here uses.
                startActivity(new Intent(Constitucion.this, VistaWebConstitucion.class));
            }
        });

        Button art190_192Button = findViewById(R.id.art190192);
        art190_192Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag16.html";
                page = 16;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art193_207Button = findViewById(R.id.art193207);
        art193_207Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag17.html";
                page = 17;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });

        Button art208_216Button = findViewById(R.id.art208216);
        art208_216Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag18.html";
                page = 18;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });
        Button art217_251Button = findViewById(R.id.art217251);
        art217_251Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag19.html";
                page = 19;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }

        });

        Button art252_261Button = findViewById(R.id.art252266);
        art252_261Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag20.html";
                page = 20;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }

        });
        Button extraButton = findViewById(R.id.extra);
        extraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Page 200 lies outside the 1 to 23 numbering the other buttons use. The number
                // search also sends articles 262 to 266 to this same file.
                url = "file:///android_asset/constitucion/constitucion2015/pag200.html";
                page = 200;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);

            }

        });

        Button art262_266Button = findViewById(R.id.art267272);
        art262_266Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag21.html";
                page = 21;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);

            }
        });

        Button art267_272Button = findViewById(R.id.art273277);
        art267_272Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag22.html";
                page = 22;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);

            }
        });

        Button art273_277Button = findViewById(R.id.proclamada);
        art273_277Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                url = "file:///android_asset/constitucion/constitucion2015/pag23.html";
                page = 23;
                AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constitucion);

        // requireNonNull throws at once if there is no action bar. The later unchecked
        // getActionBar call relies on this check having passed.
        Objects.requireNonNull(getActionBar()).setDisplayHomeAsUpEnabled(true);

        // Cambia el color de la actionbar a azul
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        getActionBar().setBackgroundDrawable(colorDrawable);

        // Listener de los botones con los artículos
        setupArticleButtons();

        // Listener del botón Buscar
        Button buttonBuscar = findViewById(R.id.buttonBuscar);
        // Set after setupArticleButtons, so this lookup listener is the one the button keeps.
        buttonBuscar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Looked up on every click. This only refreshes the field with the same input
                // view.
                articleInput = findViewById(R.id.editTextArticuloNumero);
                String articleInputString = articleInput.getText().toString();
                // matches("") is true only for text of length zero. Empty input gets the "Inserte
                // un número de artículo." error, and any other text, even a single space, goes on
                // to parsing.
                if (!articleInput.getText().toString().matches("")) {
                    try {
                        // Example: "40" parses to 40, and "040" also gives 40. "-5" parses to -5
                        // and falls through to the final else.
                        articleNumber = Integer.parseInt(articleInputString);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }
                    // The ranges cover 1 to 277 with no gaps or overlaps, so each valid number
                    // matches exactly one branch. Each branch appends # and the number; for
                    // example, 40 gives pag4.html#40 with page 4.
                    if (articleNumber >= 1 && articleNumber <= 36) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag2.html" + "#" + articleNumber;
                        page = 2;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 37 && articleNumber <= 75) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag4.html" + "#" + articleNumber;
                        page = 4;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 76 && articleNumber <= 121) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag7.html" + "#" + articleNumber;
                        page = 7;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 122 && articleNumber <= 148) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag10.html" + "#" + articleNumber;
                        page = 10;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 149 && articleNumber <= 177) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag12.html" + "#" + articleNumber;
                        page = 12;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 178 && articleNumber <= 183) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag14.html" + "#" + articleNumber;
                        page = 14;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 184 && articleNumber <= 189) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag15.html" + "#" + articleNumber;
                        page = 15;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 190 && articleNumber <= 192) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag16.html" + "#" + articleNumber;
                        page = 16;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 193 && articleNumber <= 207) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag17.html" + "#" + articleNumber;
                        page = 17;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 208 && articleNumber <= 216) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag18.html" + "#" + articleNumber;
                        page = 18;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 217 && articleNumber <= 251) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag19.html" + "#" + articleNumber;
                        page = 19;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 252 && articleNumber <= 261) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag20.html" + "#" + articleNumber;
                        page = 20;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 262 && articleNumber <= 266) {
                        // Articles 262 to 266 go to pag200.html with page 200, the same file as
                        // the extra button. For example, 264 gives pag200.html#264.
                        url = "file:///android_asset/constitucion/constitucion2015/pag200.html" + "#" + articleNumber;
                        page = 200;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 267 && articleNumber <= 272) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag21.html" + "#" + articleNumber;
                        page = 21;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else if (articleNumber >= 273 && articleNumber <= 277) {
                        url = "file:///android_asset/constitucion/constitucion2015/pag22.html" + "#" + articleNumber;
                        page = 22;
                        AppUtils.openActivity(VistaWebConstitucion.class, Constitucion.this);
                    } else {
                        // Reached for 0 (which includes failed parses), for negatives and for
                        // anything above 277. Nothing is launched, so url and page keep their
                        // previous values.
                        articleInput.setError("Inserte un número de artículo válido.");
                    }
                } else {
                    articleInput.setError("Inserte un número de artículo.");
                }
            }
        });
        // La variable adView contendrá el anuncio
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.j);

        // La linea addView agrega el adView al layout
        LinearLayout layout = findViewById(R.id.adLayoutConstitucion);
        // The view is attached to the layout before loadAd is called on it.
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with no options set on the builder.
        adView.loadAd(adRequest);

    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and in onResume it is resumed after
        // super.onResume, matching the order of the lifecycle.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
