/*
 * Shows a menu of four trivia buttons that use an icon font. Each tap stores a topic key in the
 * static triviaType and then starts the Trivia activity. The key is written before startActivity,
 * so it is already set when the new activity is created. A banner ad is created in onCreate and
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

public class Trivias extends Activity {
    /**
     * Set in onCreate; the lifecycle callbacks below use it with no null check.
     */
    private AdView adView;

    /**
     * Public fields that hold the button views found in onCreate; they stay null until then.
     */
    public Button constitucionButton;
    public Button procesalPenalButton;
    public Button trabajoButton;
    public Button nnaButton;

    // Le indica a la actividad Trivia cuál fue la selección.
    public static String triviaType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trivias);

        // Cambiar color de action bar.
        int colorId = R.color.dark_blue;
        Drawable colorDrawable = getResources().getDrawable(colorId);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // Agregar banner de anuncios.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutTrivias);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Agregar fuentes de FontAwesome.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fa-solid-900.ttf");

        // All four buttons share the one Typeface loaded from assets, so each button's text is
        // drawn with that font.
        constitucionButton = findViewById(R.id.botonTriviaConstitucion);
        constitucionButton.setTypeface(typeFace);
        constitucionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys are lowercase strings with no spaces, and the key is the only thing that
                // differs between the four handlers. Each later tap overwrites the previous key.
                triviaType = "constitucion";
                startActivity(new Intent(Trivias.this, Trivia.class));
            }
        });

        procesalPenalButton = findViewById(R.id.botonTriviaCodigoProcesalPenal);
        procesalPenalButton.setTypeface(typeFace);
        procesalPenalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triviaType = "procesalpenal";
                startActivity(new Intent(Trivias.this, Trivia.class));
            }
        });

        trabajoButton = findViewById(R.id.botonTriviaCodigoTrabajo);
        trabajoButton.setTypeface(typeFace);
        trabajoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triviaType = "trabajo";
                startActivity(new Intent(Trivias.this, Trivia.class));
            }
        });

        nnaButton = findViewById(R.id.botonTriviaCodigoNNA);
        nnaButton.setTypeface(typeFace);
        nnaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triviaType = "nna";
                startActivity(new Intent(Trivias.this, Trivia.class));
            }
        });
    }

    /** Se ejecuta al salir de la actividad. */
    @Override
    public void onDestroy() {
        // Releases the banner ad before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    /** Se ejecuta al pausar la actividad. */
    @Override
    public void onPause() {
        // Pausing before super and resuming after super means the ad stops first on the way out
        // and starts last on the way in.
        adView.pause();
        super.onPause();
    }

    /** Se ejecuta al reanudar la actividad. */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
