/*
 * Collects a search term and hands it to VistaWebJurisprudencia through two static fields. Each
 * button press writes them just before the viewer starts, so the viewer's onCreate reads the
 * latest values.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalbebex.abogadom.vistasweb.VistaWebJurisprudencia;

import java.util.Objects;

/**
 * Jurisprudence: the button opens VistaWebJurisprudencia, which finds the term typed here in the
 * page once it has loaded.
 */
public class Jurisprudencia extends Activity {

    /** Static, so VistaWebJurisprudencia reads the values written here. */
    public static String pageUrl = "";
    public static String entryAnchor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisprudencia);

        // Cambiar color de action bar.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        final EditText termInput = findViewById(R.id.editTextJurisprudencia);
        findViewById(R.id.buttonBuscarJurisprudencia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken as typed, with no trimming. An empty field still opens the
                // viewer with an empty anchor.
                entryAnchor = termInput.getText().toString();
                // This is always the same bundled page; only the anchor varies between searches.
                pageUrl = "file:///android_asset/jurisprudencia/jurisprudencia.html";
                AppUtils.openActivity(VistaWebJurisprudencia.class, Jurisprudencia.this);
            }
        });
    }
}
