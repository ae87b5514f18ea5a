/*
 * Shows a menu of nine legal-code buttons above a banner ad. Each button stores a short key in the
 * static field codigo and then opens the activity for that code through AppUtils.openActivity.
 * Because codigo is static and is written just before each launch, it holds the key of the last
 * button pressed and keeps it after this screen closes. The ad view is built and loaded in
 * onCreate, then paused, resumed and destroyed in step with the activity's own lifecycle
 * callbacks.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalbebex.abogadom.codigos.CodigoCivil;
import com.dalbebex.abogadom.codigos.CodigoComercio;
import com.dalbebex.abogadom.codigos.CodigoMonetario;
import com.dalbebex.abogadom.codigos.CodigoNNA;
import com.dalbebex.abogadom.codigos.CodigoPenal;
import com.dalbebex.abogadom.codigos.CodigoProcedimientoCivil;
import com.dalbebex.abogadom.codigos.CodigoProcesalPenal;
import com.dalbebex.abogadom.codigos.CodigoTrabajo;
import com.dalbebex.abogadom.codigos.CodigoTributario;

import java.util.Objects;

public class Codigos extends Activity { // Activity de los códigos

    /**
     * Every button handler writes this field before it launches, so it reflects only the latest
     * tap. For example, tapping the penal button leaves it as "penal" while CodigoPenal opens.
     */
    public static String codigo = ""; // Variable en forma de String que contendrá el código que cargarán la actividades

    // Declaración de los botones
    Button civilButton;
    Button procedimientoCivilButton;
    Button penalButton;
    Button procesalPenalButton;
    Button trabajoButton;
    Button tributarioButton;
    Button comercioButton;
    Button ninoNinaAdolescenteButton;
    Button monetarioButton;
    /**
     * Kept as a field so the lifecycle callbacks below can reach the same view that onCreate
     * builds. Those callbacks assume onCreate has already assigned it.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigos);

        // Declara el adView
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.j);

        // Agrega el adView a su Layout respectivo
        LinearLayout layout = findViewById(R.id.adLayoutCodigos);
        // The view is added to the layout before the request is made, so the ad loads into a view
        // that is already part of the screen's hierarchy.
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with no options set on the builder.
        adView.loadAd(adRequest);

        // Cambia el color de la actionbar a azul
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // Define la fuente fa-solid-900 para los botones
        Typeface buttonsTypeface = Typeface.createFromAsset(getAssets(), "fa-solid-900.ttf");

        // Inicializa los botones
        civilButton = findViewById(R.id.buttonCivil);
        // One Typeface object, loaded once, is shared by all nine buttons, so the font asset is
        // read a single time per onCreate.
        civilButton.setTypeface(buttonsTypeface);
        civilButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The key is set before openActivity, so it is already in place when the new
                // activity starts.
                codigo = "civil";
                AppUtils.openActivity(CodigoCivil.class, Codigos.this);
            }
        });

        procedimientoCivilButton = findViewById(R.id.buttonProcedimientoCivil);
        procedimientoCivilButton.setTypeface(buttonsTypeface);
        procedimientoCivilButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "procedimientoCivil";
                AppUtils.openActivity(CodigoProcedimientoCivil.class, Codigos.this);
            }
        });

        penalButton = findViewById(R.id.buttonPenal);
        penalButton.setTypeface(buttonsTypeface);

        penalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "penal";
                AppUtils.openActivity(CodigoPenal.class, Codigos.this);
            }

        });
        procesalPenalButton = findViewById(R.id.buttonProcesalPenal);
        procesalPenalButton.setTypeface(buttonsTypeface);

        procesalPenalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "procesalPenal";
                AppUtils.openActivity(CodigoProcesalPenal.class, Codigos.this);
            }
        });

        trabajoButton = findViewById(R.id.buttonTrabajo);
        trabajoButton.setTypeface(buttonsTypeface);

        trabajoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "trabajo";
                AppUtils.openActivity(CodigoTrabajo.class, Codigos.this);
            }
        });

        tributarioButton = findViewById(R.id.buttonTributario);
        tributarioButton.setTypeface(buttonsTypeface);

        tributarioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "tributario";
                AppUtils.openActivity(CodigoTributario.class, Codigos.this);
            }
        });

        comercioButton = findViewById(R.id.buttonComercio);
        comercioButton.setTypeface(buttonsTypeface);

        comercioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "comercio";
                AppUtils.openActivity(CodigoComercio.class, Codigos.this);
            }
        });

        ninoNinaAdolescenteButton = findViewById(R.id.buttonNinoNinaAdolescente);
        ninoNinaAdolescenteButton.setTypeface(buttonsTypeface);

        ninoNinaAdolescenteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This key is spelled differently from the class name CodigoNNA. Any code that
                // compares codigo must use this exact string.
                codigo = "ninoNinaAdolescente";
                AppUtils.openActivity(CodigoNNA.class, Codigos.this);
            }
        });

        monetarioButton = findViewById(R.id.buttonMonetario);
        monetarioButton.setTypeface(buttonsTypeface);

        monetarioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                codigo = "monetario";
                AppUtils.openActivity(CodigoMonetario.class, Codigos.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad view is torn down before the activity's own onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses. In onResume it is resumed only after
        // super.onResume, mirroring the lifecycle order.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

}
