/*
 * Main menu of the app. onCreate tints the action bar, asks for the storage permission and
 * registers this activity as the click listener on every id in BUTTONS. onClick then maps the
 * clicked id to the screen it opens through AppUtils.openActivity. Only the lawyers entry checks
 * the network first, and it shows a toast instead when there is none. The options menu adds one
 * share item, handled by AppUtils.shareApp.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dalbebex.abogadom.abogados.Abogados;
import com.dalbebex.abogadom.enlaces.Enlaces;
import com.dalbebex.abogadom.leyes.Leyes;
import com.dalbebex.abogadom.tratados.TratadosCulturales;
import com.dalbebex.abogadom.tratados.TratadosDerechoInternacional;
import com.dalbebex.abogadom.tratados.TratadosDerechosHumanos;
import com.dalbebex.abogadom.tratados.TratadosLaborales;
import com.dalbebex.abogadom.tratados.TratadosMedioAmbiente;
import com.dalbebex.abogadom.tratados.TratadosPropiedadIntelectual;
import com.dalbebex.abogadom.tratados.TratadosSeguridadColectiva;
import com.dalbebex.abogadom.tratados.TratadosSustancias;

import java.util.Objects;

/**
 * Main menu: each button opens its section.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Every id here gets this activity as its listener in onCreate. A button left out of the array
     * never reacts, and an id here without a case in onClick is clicked to no effect. Each id must
     * exist in activity_main, or findViewById returns null and onCreate fails.
     */
    private static final int[] BUTTONS = {
            R.id.buttonConstitucion, R.id.buttonCodigos, R.id.buttonLeyes,
            R.id.buttonTratadosCulturales, R.id.buttonTratadosDerechoInternacional,
            R.id.buttonTratadosDerechosHumanos, R.id.buttonTratadosLaborales,
            R.id.buttonTratadosMedioAmbiente, R.id.buttonTratadosPropiedadIntelectual,
            R.id.buttonTratadosSeguridadColectiva, R.id.buttonTratadosSustancias,
            R.id.buttonJurisprudencia, R.id.buttonTribunales, R.id.buttonEnlaces, R.id.buttonGlosario,
            R.id.buttonTrivias, R.id.buttonAbogados, R.id.buttonDecalogo, R.id.buttonAcerca
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Cambia el color de la actionbar a azul
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        // requireNonNull makes a theme without an action bar fail here at once with a
        // NullPointerException, instead of later.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // AppUtils.openPdf copies the PDFs to external storage.
        AppUtils.requestStoragePermission(this, this);

        // One shared listener serves all buttons, and onClick tells them apart by view id.
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // No default case is needed, since only the ids in BUTTONS are registered.
        switch (v.getId()) {
            case R.id.buttonConstitucion:
                AppUtils.openActivity(Constitucion.class, this);
                break;
            case R.id.buttonCodigos:
                AppUtils.openActivity(Codigos.class, this);
                break;
            case R.id.buttonLeyes:
                AppUtils.openActivity(Leyes.class, this);
                break;
            case R.id.buttonTratadosCulturales:
                AppUtils.openActivity(TratadosCulturales.class, this);
                break;
            case R.id.buttonTratadosDerechoInternacional:
                AppUtils.openActivity(TratadosDerechoInternacional.class, this);
                break;
            case R.id.buttonTratadosDerechosHumanos:
                AppUtils.openActivity(TratadosDerechosHumanos.class, this);
                break;
            case R.id.buttonTratadosLaborales:
                AppUtils.openActivity(TratadosLaborales.class, this);
                break;
            case R.id.buttonTratadosMedioAmbiente:
                AppUtils.openActivity(TratadosMedioAmbiente.class, this);
                break;
            case R.id.buttonTratadosPropiedadIntelectual:
                AppUtils.openActivity(TratadosPropiedadIntelectual.class, this);
                break;
            case R.id.buttonTratadosSeguridadColectiva:
                AppUtils.openActivity(TratadosSeguridadColectiva.class, this);
                break;
            case R.id.buttonTratadosSustancias:
                AppUtils.openActivity(TratadosSustancias.class, this);
                break;
            case R.id.buttonJurisprudencia:
                AppUtils.openActivity(Jurisprudencia.class, this);
                break;
            case R.id.buttonTribunales:
                AppUtils.openActivity(Tribunales.class, this);
                break;
            case R.id.buttonEnlaces:
                AppUtils.openActivity(Enlaces.class, this);
                break;
            case R.id.buttonGlosario:
                AppUtils.openActivity(Glosario.class, this);
                break;
            case R.id.buttonTrivias:
                AppUtils.openActivity(Trivias.class, this);
                break;
            case R.id.buttonAbogados:
                // The directory is loaded from the online database.
                if (AppUtils.isNetworkAvailable(this)) {
                    AppUtils.openActivity(Abogados.class, this);
                } else {
                    // MainActivityTest compares this exact text, so changing it breaks
                    // withoutNetworkTheLawyersEntryShowsToastAndOpensNothing.
                    AppUtils.showToast("No hay conexión a Internet.", this);
                }
                break;
            case R.id.buttonDecalogo:
                AppUtils.openActivity(Decalogo.class, this);
                break;
            case R.id.buttonAcerca:
                AppUtils.openActivity(Acerca.class, this);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_compartir) {
            AppUtils.shareApp(this);
            return true;
        }
        // Items other than share keep their default handling.
        return super.onOptionsItemSelected(item);
    }
}
