/*
 * A single test walks the eight treaty screens in SCREENS. For each, it checks that the launcher
 * button opens that screen and that one of its buttons sends the matching PDF. It then checks that
 * back, with an interstitial marked loaded, uses up the ad, deletes the copy and finishes the
 * screen. It relies on helpers from LeyesTest and CodigosTest.
 */
package com.dalbebex.abogadom.tratados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalbebex.abogadom.MainActivity;
import com.dalbebex.abogadom.MainActivityTest;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.codigos.CodigosTest;
import com.dalbebex.abogadom.leyes.LeyesTest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TratadosTest {

    @Before
    public void setUp() {
        // The same folder as in LeyesTest, since the provider keeps the first external root it
        // reads for the whole run.
        LeyesTest.useOneExternalStorage();
    }

    /** Launcher entry, screen, one of its buttons and the PDF that button opens. */
    private static final Object[][] SCREENS = {
        {R.id.buttonTratadosCulturales, TratadosCulturales.class, R.id.buttonCulturales3, "culturales3.pdf"},
        {R.id.buttonTratadosDerechoInternacional, TratadosDerechoInternacional.class, R.id.buttonInternacional0, "internacional0.pdf"},
        {R.id.buttonTratadosDerechosHumanos, TratadosDerechosHumanos.class, R.id.buttonDDHH25, "ddhh25.pdf"},
        {R.id.buttonTratadosLaborales, TratadosLaborales.class, R.id.buttonLaborales42, "laborales42.pdf"},
        {R.id.buttonTratadosMedioAmbiente, TratadosMedioAmbiente.class, R.id.buttonMedioAmbiente5, "ambiente5.pdf"},
        {R.id.buttonTratadosPropiedadIntelectual, TratadosPropiedadIntelectual.class, R.id.buttonPropiedadIntelectual18, "propiedadIntelectual18.pdf"},
        {R.id.buttonTratadosSeguridadColectiva, TratadosSeguridadColectiva.class, R.id.buttonSeguridadColectiva15, "seguridad15.pdf"},
        {R.id.buttonTratadosSustancias, TratadosSustancias.class, R.id.buttonSustancias19, "sustancias19.pdf"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenOpensAPdfAndBackShowsTheAdAndDeletesIt() throws Exception {
        for (Object[] screen : SCREENS) {
            // Column 1 always holds an Activity subclass, and the unchecked cast depends on that.
            Class<? extends Activity> type = (Class<? extends Activity>) screen[1];
            // A fresh MainActivity and screen are built each time round, so no state carries
            // between screens except the recorded intents, which sentPdf reads off one by one.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(type.getName(), MainActivityTest.opened(main, (Integer) screen[0]));
            Activity treaties = Robolectric.buildActivity(type).setup().get();

            treaties.findViewById((Integer) screen[2]).performClick();
            File copy = LeyesTest.sentPdf((String) screen[3]);
            assertTrue(copy.getName(), copy.exists());

            InterstitialAd ad = CodigosTest.interstitial(treaties);
            // Without this, show() on back does nothing, because loadAd never loads the ad.
            ad.markLoaded();
            treaties.onBackPressed();
            // show() is the only thing that clears the loaded flag, so false here proves back
            // showed the ad.
            assertFalse(ad.isLoaded());
            assertFalse(copy.getName(), copy.exists());
            assertTrue(treaties.isFinishing());
        }
    }
}
