/*
 * Android screen that opens one of 22 civil-code HTML pages bundled in the app's assets, either
 * from a book or title button or from a typed article number that is mapped to a page and an
 * in-page anchor. Both paths write the static currentUrl and currentLibro fields and then call
 * AppUtils.openActivity with VistaWebCodigoCivil. That call receives only the target class and
 * this activity, so the two static fields are the only carrier of the choice shown here, and they
 * must be assigned before each launch. The screen also runs two ads. A banner is built in onCreate
 * and paused, resumed and destroyed along with the activity's lifecycle. An interstitial is loaded
 * at creation and shown on back press.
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
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoCivil;

import java.util.Objects;

/**
 * Activity for the civil code. Its static fields keep their values across instances, so a later
 * screen can see the last selection even after this activity is gone.
 */
public class CodigoCivil extends Activity {

    /**
     * Created in onCreate and used by onPause, onResume and onDestroy, which assume onCreate
     * reached the point where it is assigned.
     */
    private AdView adView;
    /**
     * Loaded once in onCreate and reloaded from the listener set in onBackPressed whenever a shown
     * ad is closed.
     */
    public InterstitialAd interstitialAd;

    /**
     * Holds the last parsed search value, or 0 when parsing fails. Each search click reassigns it
     * before reading it, so a value left from an earlier click never decides a later search.
     */
    public int articleNumber = 0;
    /**
     * Assigned on every search click, not in onCreate, so it is null until the search button has
     * been pressed once.
     */
    private EditText articleNumberInput;
    /**
     * Asset URL of the page to show, with a "#<article>" fragment when it comes from a search and
     * none when it comes from a book button. It stays "" until a button or a valid search assigns
     * it, and an invalid search leaves the previous value in place.
     */
    public static String currentUrl = "";
    /**
     * Page index from 1 to 22, always set together with currentUrl and always equal to the number
     * in its civil_pagN.html file name.
     */
    public static int currentLibro;

    /**
     * Shows the interstitial only if it has finished loading, then leaves the screen either way.
     * The listener is replaced on every back press, and its only job is to start a fresh load
     * after the ad is closed.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AppUtils.loadAd(interstitialAd);
            }
        });
        // Runs whether or not an ad was shown, so a back press always finishes the activity and
        // never waits for the ad.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_civil);

        // Throws a NullPointerException if the activity's theme provides no action bar. The next
        // two lines reuse getActionBar() without their own check and depend on this one having
        // passed.
        Objects.requireNonNull(this.getActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        this.getActionBar().setBackgroundDrawable(colorDrawable);

        // The interstitial must exist before any back press, because onBackPressed calls
        // isLoaded() on it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.j);
        // The banner is built in code and added here, so adLayoutHomeCivil must be a LinearLayout
        // in activity_codigo_civil or this assignment throws.
        LinearLayout layout = findViewById(R.id.adLayoutHomeCivil);
        layout.addView(adView);
        // A default request with no extra targeting, used only for the banner. The interstitial's
        // request is made inside AppUtils.loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Init book buttons
        setupBookButtons();

        // Search flow: read the typed text, reject empty input, parse it, map the number to one of
        // 22 contiguous ranges covering 1 to 2280, then launch the viewer.
        Button searchArticleByNumber = findViewById(R.id.buttonBuscar);
        searchArticleByNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                articleNumberInput = findViewById(R.id.editTextArticuloNumero);
                String articleNumberInputText = articleNumberInput.getText().toString();
                // matches("") is true only for the empty string. Input such as " " therefore
                // passes this check, fails the parse below, becomes 0, and gets the "válido" error
                // instead of the "Inserte un número" one.
                if (!articleNumberInput.getText().toString().matches("")) {
                    try {
                        articleNumber = Integer.parseInt(articleNumberInputText);
                    } catch (NumberFormatException e) {
                        // Text that is no base-10 int, such as 11 digits, takes the "válido" error as 0.
                        articleNumber = 0;
                    }
                    // The ranges are checked in ascending order and do not overlap, so each number
                    // from 1 to 2280 matches exactly one branch. For example, 1000 fails the first
                    // three tests and matches 893..1100, which gives civil_pag4.html#1000 and
                    // currentLibro 4. The value 0 (also produced by a failed parse), any negative
                    // number and anything above 2280 fall through to the final else.
                    if (articleNumber >= 1 && articleNumber <= 515) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag1.html#" + articleNumber;
                        currentLibro = 1;
                    } else if (articleNumber >= 516 && articleNumber <= 710) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag2.html#" + articleNumber;
                        currentLibro = 2;
                    } else if (articleNumber >= 711 && articleNumber <= 892) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag3.html#" + articleNumber;
                        currentLibro = 3;
                    } else if (articleNumber >= 893 && articleNumber <= 1100) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag4.html#" + articleNumber;
                        currentLibro = 4;
                    } else if (articleNumber >= 1101 && articleNumber <= 1369) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag5.html#" + articleNumber;
                        currentLibro = 5;
                    } else if (articleNumber >= 1370 && articleNumber <= 1386) {
                        // The page ranges differ greatly in size. Page 6 covers only 1370 to 1386,
                        // so a boundary change here affects just 17 articles, while page 1 spans
                        // 515.
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag6.html#" + articleNumber;
                        currentLibro = 6;
                    } else if (articleNumber >= 1387 && articleNumber <= 1581) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag7.html#" + articleNumber;
                        currentLibro = 7;
                    } else if (articleNumber >= 1582 && articleNumber <= 1701) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag8.html#" + articleNumber;
                        currentLibro = 8;
                    } else if (articleNumber >= 1702 && articleNumber <= 1707) {
                        // Page 9 holds the shortest range, 1702 to 1707. Numbers on either side of
                        // it go to pages 8 and 10.
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag9.html#" + articleNumber;
                        currentLibro = 9;
                    } else if (articleNumber >= 1708 && articleNumber <= 1831) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag10.html#" + articleNumber;
                        currentLibro = 10;
                    } else if (articleNumber >= 1832 && articleNumber <= 1873) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag11.html#" + articleNumber;
                        currentLibro = 11;
                    } else if (articleNumber >= 1874 && articleNumber <= 1914) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag12.html#" + articleNumber;
                        currentLibro = 12;
                    } else if (articleNumber >= 1915 && articleNumber <= 1963) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag13.html#" + articleNumber;
                        currentLibro = 13;
                    } else if (articleNumber >= 1964 && articleNumber <= 1983) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag14.html#" + articleNumber;
                        currentLibro = 14;
                    } else if (articleNumber >= 1984 && articleNumber <= 2010) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag15.html#" + articleNumber;
                        currentLibro = 15;
                    } else if (articleNumber >= 2011 && articleNumber <= 2043) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag16.html#" + articleNumber;
                        currentLibro = 16;
                    } else if (articleNumber >= 2044 && articleNumber <= 2058) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag17.html#" + articleNumber;
                        currentLibro = 17;
                    } else if (articleNumber >= 2059 && articleNumber <= 2070) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag18.html#" + articleNumber;
                        currentLibro = 18;
                    } else if (articleNumber >= 2071 && articleNumber <= 2091) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag19.html#" + articleNumber;
                        currentLibro = 19;
                    } else if (articleNumber >= 2092 && articleNumber <= 2203) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag20.html#" + articleNumber;
                        currentLibro = 20;
                    } else if (articleNumber >= 2204 && articleNumber <= 2218) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag21.html#" + articleNumber;
                        currentLibro = 21;
                    } else if (articleNumber >= 2219 && articleNumber <= 2280) {
                        currentUrl = "file:///android_asset/codigos/civil/civil_pag22.html#" + articleNumber;
                        currentLibro = 22;
                    } else {
                        // The early return skips openActivity, so the static fields keep whatever
                        // an earlier click stored and no new screen opens.
                        articleNumberInput.setError("Inserte un número de artículo válido.");
                        return;
                    }

                    // Reached only after a range branch has assigned both static fields, so the
                    // viewer is never launched from a search with a stale URL from this click.
                    AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
                } else {
                    articleNumberInput.setError("Inserte un número de artículo.");
                }
            }
        });
    }

    /**
     * Wires all 22 buttons to the same page files the search uses, without a fragment, so each
     * page opens at its start. Button k sets civil_pag<k>.html and currentLibro k, keeping both
     * fields in step. Each id must exist in activity_codigo_civil, because findViewById returning
     * null would make the setOnClickListener call throw during onCreate.
     */
    private void setupBookButtons() {
        Button libroI = findViewById(R.id.civilLibroI);
        libroI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same file as search results 1 to 515, but with no "#" anchor in the URL.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag1.html";
                currentLibro = 1;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroII = findViewById(R.id.civilLibroII);
        libroII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag2.html";
                currentLibro = 2;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII = findViewById(R.id.civilLibroIII);
        libroIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag3.html";
                currentLibro = 3;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloII = findViewById(R.id.civilLibroIIITituloII);
        libroIII_tituloII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From here on the buttons are titles of the third book, not books. This one maps
                // to page 4, which the search assigns to articles 893 to 1100.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag4.html";
                currentLibro = 4;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloIII = findViewById(R.id.civilLibroIIITituloIII);
        libroIII_tituloIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag5.html";
                currentLibro = 5;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloIV = findViewById(R.id.civilLibroIIITituloIV);
        libroIII_tituloIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 6 is the file a search for articles 1370 to 1386 opens.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag6.html";
                currentLibro = 6;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloV = findViewById(R.id.civilLibroIIITituloV);
        libroIII_tituloV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag7.html";
                currentLibro = 7;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloVI = findViewById(R.id.civilLibroIIITituloVI);
        libroIII_tituloVI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag8.html";
                currentLibro = 8;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloVII = findViewById(R.id.civilLibroIIITituloVII);
        libroIII_tituloVII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 9 is the file the search opens for articles 1702 to 1707.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag9.html";
                currentLibro = 9;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloVIII = findViewById(R.id.civilLibroIIITituloVIII);
        libroIII_tituloVIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag10.html";
                currentLibro = 10;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloIX = findViewById(R.id.civilLibroIIITituloIX);
        libroIII_tituloIX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag11.html";
                currentLibro = 11;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloX = findViewById(R.id.civilLibroIIITituloX);
        libroIII_tituloX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag12.html";
                currentLibro = 12;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXI = findViewById(R.id.civilLibroIIITituloXI);
        libroIII_tituloXI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag13.html";
                currentLibro = 13;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXII = findViewById(R.id.civilLibroIIITituloXII);
        libroIII_tituloXII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag14.html";
                currentLibro = 14;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXIII = findViewById(R.id.civilLibroIIITituloXIII);
        libroIII_tituloXIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 15, the file the search uses for articles 1984 to 2010.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag15.html";
                currentLibro = 15;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXIV = findViewById(R.id.civilLibroIIITituloXIV);
        libroIII_tituloXIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag16.html";
                currentLibro = 16;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXV = findViewById(R.id.civilLibroIIITituloXV);
        libroIII_tituloXV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag17.html";
                currentLibro = 17;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXVI = findViewById(R.id.civilLibroIIITituloXVI);
        libroIII_tituloXVI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag18.html";
                currentLibro = 18;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXVII = findViewById(R.id.civilLibroIIITituloXVII);
        libroIII_tituloXVII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag19.html";
                currentLibro = 19;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXVIII = findViewById(R.id.civilLibroIIITituloXVIII);
        libroIII_tituloXVIII.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag20.html";
                currentLibro = 20;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXIX = findViewById(R.id.civilLibroIIITituloXIX);
        libroIII_tituloXIX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentUrl = "file:///android_asset/codigos/civil/civil_pag21.html";
                currentLibro = 21;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });

        Button libroIII_tituloXX = findViewById(R.id.civilLibroIIITituloXX);
        libroIII_tituloXX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last page, the same file the search opens for 2219 to 2280. A new page would
                // need both a new button here and a new range in the search chain to stay
                // consistent.
                currentUrl = "file:///android_asset/codigos/civil/civil_pag22.html";
                currentLibro = 22;
                AppUtils.openActivity(VistaWebCodigoCivil.class, CodigoCivil.this);
            }
        });
    }

    /**
     * Releases the banner before the activity is torn down. The interstitial gets no matching call
     * here.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The banner is paused before super.onPause(), while onResume does the reverse and resumes it
     * after super.onResume().
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
