/*
 * Shows a screen of buttons, each of which stores a fixed PDF file name in the static
 * currentPdfName and passes that name, the folder "tratados/laborales" and this activity to
 * AppUtils.openPdf. onCreate works in order: it sets the layout, creates an interstitial ad and
 * loads it through AppUtils.loadAd, colors the action bar, and adds a banner AdView to the
 * adLayoutTratadosLaborales container. A back press shows the interstitial if it is ready,
 * installs a listener that reloads it after it closes, and passes the last stored PDF name to
 * AppUtils.deleteFile before the default back handling runs. The lifecycle overrides forward
 * resume, pause and destroy to the banner.
 */
package com.dalbebex.abogadom.tratados;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;

import java.util.Objects;

public class TratadosLaborales extends Activity {

    /**
     * Created in onCreate and used by onResume, onPause and onDestroy. Those calls rely on
     * onCreate having assigned it, and the Activity lifecycle always calls onCreate before the
     * other three.
     */
    private AdView bannerAd;
    /**
     * Held per instance. onCreate creates it and starts the first load. onBackPressed checks and
     * shows it, and the listener set there starts each later reload.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so this activity class keeps one value that outlives any single instance. Each
     * button tap overwrites it, and onBackPressed passes whatever it holds to AppUtils.deleteFile.
     * If no button has been tapped since the class was loaded, it is still null when back is
     * pressed. If the last tap happened on an earlier instance of this screen, it still names that
     * earlier file.
     */
    public static String currentPdfName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, because those look up views
        // inside it. Without it they return null, and the addView and setOnClickListener calls
        // would throw a NullPointerException.
        setContentView(R.layout.activity_tratados_laborales);

        // The interstitial is created and loaded here, so onBackPressed can call isLoaded() on a
        // non-null object. After this first load, reloads happen only from the onAdClosed listener
        // set in onBackPressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        // R.color.dark_blue is a color resource. getDrawable wraps it as a Drawable so it can
        // serve as the action bar background.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull makes a theme without an action bar fail right here with a
        // NullPointerException, instead of failing inside setBackgroundDrawable.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // The banner is built in code and attached to a container from the layout at runtime. Its
        // unit id and size are set before loadAd, because the ads library needs both before a
        // request is made.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.j);
        LinearLayout adLayout = findViewById(R.id.adLayoutTratadosLaborales);
        adLayout.addView(bannerAd);
        // A plain request built with no extra targeting, used only for this banner's single load.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Every button block below follows the same pattern. It finds the button by id, and on
        // each tap it stores the file name in currentPdfName and opens that same name from
        // tratados/laborales. The stored name and the opened name must match, or onBackPressed
        // would hand deleteFile a different file than the one opened. For example, a tap on
        // buttonLaborales1 stores laborales1.pdf and opens laborales1.pdf.
        Button laborales1 = findViewById(R.id.buttonLaborales1);
        laborales1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assignment comes before the openPdf call, so the name is recorded by the
                // time openPdf runs.
                currentPdfName = "laborales1.pdf";
                // TratadosLaborales.this is needed because a plain this inside the anonymous
                // listener refers to the OnClickListener, not to the activity.
                AppUtils.openPdf("laborales1.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales2 = findViewById(R.id.buttonLaborales2);
        laborales2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales2.pdf";
                AppUtils.openPdf("laborales2.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales3 = findViewById(R.id.buttonLaborales3);
        laborales3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales3.pdf";
                AppUtils.openPdf("laborales3.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales4 = findViewById(R.id.buttonLaborales4);
        laborales4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales4.pdf";
                AppUtils.openPdf("laborales4.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales5 = findViewById(R.id.buttonLaborales5);
        laborales5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales5.pdf";
                AppUtils.openPdf("laborales5.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales6 = findViewById(R.id.buttonLaborales6);
        laborales6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales6.pdf";
                AppUtils.openPdf("laborales6.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales7 = findViewById(R.id.buttonLaborales7);
        laborales7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales7.pdf";
                AppUtils.openPdf("laborales7.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales8 = findViewById(R.id.buttonLaborales8);
        laborales8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales8.pdf";
                AppUtils.openPdf("laborales8.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales9 = findViewById(R.id.buttonLaborales9);
        laborales9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales9.pdf";
                AppUtils.openPdf("laborales9.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        // The id-to-file pairing holds for two-digit numbers as well: buttonLaborales10 stores and
        // opens laborales10.pdf.
        Button laborales10 = findViewById(R.id.buttonLaborales10);
        laborales10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales10.pdf";
                AppUtils.openPdf("laborales10.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales11 = findViewById(R.id.buttonLaborales11);
        laborales11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales11.pdf";
                AppUtils.openPdf("laborales11.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales12 = findViewById(R.id.buttonLaborales12);
        laborales12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales12.pdf";
                AppUtils.openPdf("laborales12.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales13 = findViewById(R.id.buttonLaborales13);
        laborales13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales13.pdf";
                AppUtils.openPdf("laborales13.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales14 = findViewById(R.id.buttonLaborales14);
        laborales14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales14.pdf";
                AppUtils.openPdf("laborales14.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales15 = findViewById(R.id.buttonLaborales15);
        laborales15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales15.pdf";
                AppUtils.openPdf("laborales15.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales16 = findViewById(R.id.buttonLaborales16);
        laborales16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales16.pdf";
                AppUtils.openPdf("laborales16.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales17 = findViewById(R.id.buttonLaborales17);
        laborales17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales17.pdf";
                AppUtils.openPdf("laborales17.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales18 = findViewById(R.id.buttonLaborales18);
        laborales18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales18.pdf";
                AppUtils.openPdf("laborales18.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales19 = findViewById(R.id.buttonLaborales19);
        laborales19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales19.pdf";
                AppUtils.openPdf("laborales19.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales20 = findViewById(R.id.buttonLaborales20);
        laborales20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales20.pdf";
                AppUtils.openPdf("laborales20.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales21 = findViewById(R.id.buttonLaborales21);
        laborales21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales21.pdf";
                AppUtils.openPdf("laborales21.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales22 = findViewById(R.id.buttonLaborales22);
        laborales22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales22.pdf";
                AppUtils.openPdf("laborales22.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales23 = findViewById(R.id.buttonLaborales23);
        laborales23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales23.pdf";
                AppUtils.openPdf("laborales23.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales24 = findViewById(R.id.buttonLaborales24);
        laborales24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales24.pdf";
                AppUtils.openPdf("laborales24.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales25 = findViewById(R.id.buttonLaborales25);
        laborales25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales25.pdf";
                AppUtils.openPdf("laborales25.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales26 = findViewById(R.id.buttonLaborales26);
        laborales26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales26.pdf";
                AppUtils.openPdf("laborales26.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales27 = findViewById(R.id.buttonLaborales27);
        laborales27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales27.pdf";
                AppUtils.openPdf("laborales27.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales28 = findViewById(R.id.buttonLaborales28);
        laborales28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales28.pdf";
                AppUtils.openPdf("laborales28.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales29 = findViewById(R.id.buttonLaborales29);
        laborales29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales29.pdf";
                AppUtils.openPdf("laborales29.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales30 = findViewById(R.id.buttonLaborales30);
        laborales30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales30.pdf";
                AppUtils.openPdf("laborales30.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales31 = findViewById(R.id.buttonLaborales31);
        laborales31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales31.pdf";
                AppUtils.openPdf("laborales31.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales32 = findViewById(R.id.buttonLaborales32);
        laborales32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales32.pdf";
                AppUtils.openPdf("laborales32.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales33 = findViewById(R.id.buttonLaborales33);
        laborales33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales33.pdf";
                AppUtils.openPdf("laborales33.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales34 = findViewById(R.id.buttonLaborales34);
        laborales34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales34.pdf";
                AppUtils.openPdf("laborales34.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales35 = findViewById(R.id.buttonLaborales35);
        laborales35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales35.pdf";
                AppUtils.openPdf("laborales35.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales36 = findViewById(R.id.buttonLaborales36);
        laborales36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales36.pdf";
                AppUtils.openPdf("laborales36.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales37 = findViewById(R.id.buttonLaborales37);
        laborales37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales37.pdf";
                AppUtils.openPdf("laborales37.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales38 = findViewById(R.id.buttonLaborales38);
        laborales38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales38.pdf";
                AppUtils.openPdf("laborales38.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        Button laborales39 = findViewById(R.id.buttonLaborales39);
        laborales39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales39.pdf";
                AppUtils.openPdf("laborales39.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });

        // The last block pairs buttonLaborales42 with laborales42.pdf, again using the same number
        // for the id and the file.
        Button laborales42 = findViewById(R.id.buttonLaborales42);
        laborales42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPdfName = "laborales42.pdf";
                AppUtils.openPdf("laborales42.pdf", "tratados/laborales", TratadosLaborales.this);
            }
        });
    }

    /**
     * The ad step runs before the default back handling. If an interstitial has finished loading
     * it is shown; otherwise no ad appears and no new load is started here. Next the stored PDF
     * name goes to AppUtils.deleteFile, and only then does super.onBackPressed carry out the
     * normal back behavior.
     */
    @Override
    public void onBackPressed() {
        // isLoaded() guards show(), so a back press that comes before loading has finished skips
        // the ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The listener is replaced on every back press. Its onAdClosed() override calls AppUtils.loadAd on
        // the same interstitialAd field again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs once the user dismisses the ad, after onBackPressed has already returned.
                // The new load lets a later back press on this same instance show an ad again.
                AppUtils.loadAd(interstitialAd);
            }
        });
        // Receives the static currentPdfName. Depending on earlier taps, that value may be null or
        // a name set by an earlier instance.
        AppUtils.deleteFile(currentPdfName);
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed after the activity's own onResume, the reverse of the order used
        // in onPause.
        bannerAd.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own onPause runs.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still alive. No
        // banner call is made after this point.
        bannerAd.destroy();
        super.onDestroy();
    }
}
