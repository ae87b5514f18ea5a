/*
 * Shows the decalogue layout under a blue action bar and does nothing else.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.Objects;

public class Decalogo extends Activity { // Activity del decálogo

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decalogo);

        // Cambia el color de la actionbar a azul
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // Throws NullPointerException at once if the theme provides no action bar.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);
    }
}
