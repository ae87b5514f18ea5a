package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dalbebex.abogadom.vistasweb.VistaWebLegal;

import java.util.Objects;

public class Acerca extends Activity { // Activity para el acerca de la app

    /**
     * Static, so it keeps the last value written by either listener below. It must be set before
     * VistaWebLegal is opened.
     */
    public static String url; // Variable en forma de String que contendrá la dirección absoluta de la página

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acerca);

        // Cambia el color de la actionbar a azul
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull throws NullPointerException at once if the theme provides no action bar.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // Hace que TextView developedBy redirija al sitio web del desarrollador
        TextView textView = findViewById(R.id.developedBy);
        textView.setText(Html.fromHtml("<html><a href=\"http://studio.example\">studio</a></html>"));
        // Without LinkMovementMethod the link is drawn, but tapping it does nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Hace que TextView terms abra VistaWebLegal con los términos y condiciones
        TextView terminos = findViewById(R.id.terms);
        terminos.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                url = "file:///android_asset/legal/terms.html";
                AppUtils.openActivity(VistaWebLegal.class, Acerca.this);
            }
        });

        // Hace que TextView acknowledgements abra VistaWebLegal el texto de agradecimientos
        TextView agradecimientos = findViewById(R.id.acknowledgements);
        agradecimientos.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                url = "file:///android_asset/legal/acknowledgements.html";
                AppUtils.openActivity(VistaWebLegal.class, Acerca.this);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.acerca, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_contactar) {
            AppUtils.sendFeedbackEmail(this);
            // Returning true marks the item as handled, so the superclass does not process it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
