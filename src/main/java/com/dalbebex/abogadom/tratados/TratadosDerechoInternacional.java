/*
 * Shows a screen of forty buttons, each opening one PDF from the "tratados/derechoInternacional"
 * folder through AppUtils.openPdf, with a banner ad and an interstitial ad around it. onCreate
 * builds both ads, colors the action bar and wires the buttons, and each button first stores its
 * file name in the static pdfName, then opens it. On back, the interstitial is shown if it has
 * finished loading, pdfName is handed to AppUtils.deleteFile and the activity is finished by the
 * superclass. The pause, resume and destroy callbacks forward to the banner, so onCreate must have
 * run before any of them or before a back press.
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

/**
 * Extends the plain framework Activity, so getActionBar in onCreate is the framework action bar,
 * which is present or absent depending on the activity's theme.
 */
public class TratadosDerechoInternacional extends Activity {

    /**
     * Created once in onCreate and never replaced, so every later load and show call works on this
     * one object. It stays null until onCreate runs, and onBackPressed relies on that assignment
     * having happened.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner built in code in onCreate rather than declared in the layout; the lifecycle methods
     * at the end of the class forward pause, resume and destroy to it.
     */
    private AdView adView;
    /**
     * Static, so a single value is shared by every instance of this activity and outlives any one
     * of them. In this class only the click handlers assign it, each with the name of the file
     * just opened, for example "internacional5.pdf" after button 5; as a static String it starts
     * as null.
     */
    public static String pdfName;

    @Override
    public void onBackPressed() {

        // show() is reached only when isLoaded() reports true; if the load is still running or did
        // not succeed, the back press carries on with no ad shown.
        if(interstitialAd.isLoaded()) {
            // show() does not wait for the user to dismiss the ad; the statements after it run at
            // once, so the onAdClosed callback set below fires later, after this method has
            // returned and the activity is finishing.
            interstitialAd.show();
        }

        // The listener is set again on every back press. Whenever its onAdClosed() callback runs, the same
        // InterstitialAd object goes back to AppUtils.loadAd, just as onCreate does.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AppUtils.loadAd(interstitialAd);
            }
        });

        // Runs after the ad step and before super.onBackPressed, passing whatever name the last
        // button click stored. If no button was pressed since the process started, the field's
        // current value, which may be null, is what gets passed.
        AppUtils.deleteFile(pdfName);
        // The default Activity back handling finishes this activity, so it is called last, once
        // the ad and file steps have been issued.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first, then setContentView inflates the layout; every findViewById
        // below depends on that layout, including the ad container and all forty buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tratados_derecho_internacional);

        //INTERSTITIAL AD
        interstitialAd = new InterstitialAd(this);
        // The unit ID is set before the first AppUtils.loadAd call, so loading starts while the
        // user is still choosing a document, giving the ad time to be ready by the time
        // onBackPressed checks isLoaded().
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AppUtils.loadAd(interstitialAd);

        //CABECERA
        Drawable drawable = getResources().getDrawable(R.color.dark_blue);
        // getActionBar returns null when the theme provides no action bar; requireNonNull turns
        // that into an immediate NullPointerException at this line instead of a failure inside
        // setBackgroundDrawable.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(drawable);

        //BANNER
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The banner needs its unit ID and size in place before loadAd is called below; the size
        // constant is used as it stands.
        adView.setAdSize(AdSize.j);

        LinearLayout layout = findViewById(R.id.adLayoutTratadosDerechoInternacional);
        // Because the banner is created in code, it only appears on screen once added to this
        // container from the inflated layout.
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no extra options; the banner loads directly here, while the
        // interstitial goes through AppUtils.loadAd instead, so the two loads are independent of
        // each other.
        adView.loadAd(adRequest);

        //BOTONES
        Button button0 = findViewById(R.id.buttonInternacional0);
        // Each of the forty listeners below follows one pattern: button N stores
        // "internacionalN.pdf" in pdfName, then calls AppUtils.openPdf with that name, the fixed
        // folder "tratados/derechoInternacional" and this activity. The assignment comes first
        // because onBackPressed later reads pdfName to know which name to pass to
        // AppUtils.deleteFile.
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional0.pdf";
                // TratadosDerechoInternacional.this is needed because a bare this inside the
                // anonymous listener would be the OnClickListener, not the activity.
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button1 = findViewById(R.id.buttonInternacional1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional1.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button2 = findViewById(R.id.buttonInternacional2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional2.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        // Only the number differs between entries: button 3 maps to "internacional3.pdf" in the
        // same folder, and the view ID, the file name and the button variable all carry that same
        // number.
        Button button3 = findViewById(R.id.buttonInternacional3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional3.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button4 = findViewById(R.id.buttonInternacional4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional4.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button5 = findViewById(R.id.buttonInternacional5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional5.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button6 = findViewById(R.id.buttonInternacional6);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional6.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button7 = findViewById(R.id.buttonInternacional7);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional7.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button8 = findViewById(R.id.buttonInternacional8);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional8.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button9 = findViewById(R.id.buttonInternacional9);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional9.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        // From here the suffix has two digits, written without padding: button 10 maps to
        // "internacional10.pdf", not "internacional010.pdf".
        Button button10 = findViewById(R.id.buttonInternacional10);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional10.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button11 = findViewById(R.id.buttonInternacional11);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional11.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button12 = findViewById(R.id.buttonInternacional12);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional12.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button13 = findViewById(R.id.buttonInternacional13);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional13.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button14 = findViewById(R.id.buttonInternacional14);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional14.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button15 = findViewById(R.id.buttonInternacional15);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional15.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button16 = findViewById(R.id.buttonInternacional16);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional16.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button17 = findViewById(R.id.buttonInternacional17);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional17.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        // A later click overwrites pdfName; after tapping button 3 and then button 18, only
        // "internacional18.pdf" remains for onBackPressed, and the earlier name is no longer held
        // anywhere in this class.
        Button button18 = findViewById(R.id.buttonInternacional18);
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional18.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button19 = findViewById(R.id.buttonInternacional19);
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional19.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button20 = findViewById(R.id.buttonInternacional20);
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional20.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button21 = findViewById(R.id.buttonInternacional21);
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional21.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button22 = findViewById(R.id.buttonInternacional22);
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional22.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button23 = findViewById(R.id.buttonInternacional23);
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional23.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button24 = findViewById(R.id.buttonInternacional24);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional24.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button25 = findViewById(R.id.buttonInternacional25);
        button25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional25.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button26 = findViewById(R.id.buttonInternacional26);
        button26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional26.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button27 = findViewById(R.id.buttonInternacional27);
        button27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional27.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button28 = findViewById(R.id.buttonInternacional28);
        button28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional28.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button29 = findViewById(R.id.buttonInternacional29);
        button29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional29.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        // The folder argument is the same literal in every listener, so all forty files are looked
        // up under "tratados/derechoInternacional"; moving the files means changing each of these
        // calls.
        Button button30 = findViewById(R.id.buttonInternacional30);
        button30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional30.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button31 = findViewById(R.id.buttonInternacional31);
        button31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional31.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button32 = findViewById(R.id.buttonInternacional32);
        button32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional32.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button33 = findViewById(R.id.buttonInternacional33);
        button33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional33.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button34 = findViewById(R.id.buttonInternacional34);
        button34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional34.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button35 = findViewById(R.id.buttonInternacional35);
        button35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional35.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button36 = findViewById(R.id.buttonInternacional36);
        button36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional36.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button37 = findViewById(R.id.buttonInternacional37);
        button37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional37.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        Button button38 = findViewById(R.id.buttonInternacional38);
        button38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional38.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });

        // Last entry: the numbers run from 0 to 39 with no gaps, so continuing the pattern, a new
        // entry would pair view ID buttonInternacional40 with "internacional40.pdf" in the same
        // folder.
        Button button39 = findViewById(R.id.buttonInternacional39);
        button39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfName = "internacional39.pdf";
                AppUtils.openPdf(pdfName, "tratados/derechoInternacional",TratadosDerechoInternacional.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the superclass teardown; like pause and resume, it depends on
        // onCreate having assigned adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause runs, the reverse of onResume below, so it is
        // never active while the activity is paused.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first and the banner resumes after it, so the pause and resume calls
        // are symmetric around the superclass calls.
        adView.resume();
    }
}
