/*
 * Checks the legal-code screens reached from the launcher through Codigos. Every chapter button
 * opens its page in the code's viewer, and article search either jumps to the right page and
 * anchor or sets an error. The viewer's previous and next buttons walk a fixed chain of pages and
 * disable at each end. Each code is one Code entry in CODES, and every test loops over that table.
 * click keeps the viewer's controller so a test can recreate the viewer, and interstitials are
 * marked loaded to check that leaving waits for them.
 */
package com.dalbebex.abogadom.codigos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalbebex.abogadom.Codigos;
import com.dalbebex.abogadom.ConstitucionTest;
import com.dalbebex.abogadom.FindRecordingWebView;
import com.dalbebex.abogadom.MainActivity;
import com.dalbebex.abogadom.MainActivityTest;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.vistasweb.*;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindRecordingWebView.class)
public class CodigosTest {

    /** One code: its screen, its viewer, and the pages of the viewer's chain with their buttons. */
    private static final class Code {
        /**
         * The button on Codigos that opens this code's screen.
         */
        final int codigosButton;
        /**
         * The value that Codigos.codigo must hold after that tap.
         */
        final String key;
        final Class<? extends Activity> screen, viewer;
        /**
         * The viewer's WebView and its previous and next buttons.
         */
        final int web, previous, next;
        final String pages;
        /**
         * buttons[i] on the screen opens page chain[i], and the viewer steps through chain in
         * order, so chain must have an entry for every button.
         */
        final int[] chain, buttons;
        /**
         * These stay 0 for a code without article search. searchArticle must land on searchPage,
         * and lastArticle is the highest article accepted.
         */
        int searchButton, searchArticle, searchPage, lastArticle;

        Code(int codigosButton, String key, Class<? extends Activity> screen, Class<? extends Activity> viewer,
             int web, int previous, int next, String pages, int[] chain, int... buttons) {
            this.codigosButton = codigosButton;
            this.key = key;
            this.screen = screen;
            this.viewer = viewer;
            this.web = web;
            this.previous = previous;
            this.next = next;
            this.pages = "file:///android_asset/codigos/" + pages + "_pag";
            this.chain = chain;
            this.buttons = buttons;
        }

        /**
         * Returns this so that an entry in CODES can chain the call onto its constructor.
         */
        Code search(int button, int article, int page, int lastArticle) {
            searchButton = button;
            searchArticle = article;
            searchPage = page;
            this.lastArticle = lastArticle;
            return this;
        }

        String url(int page) {
            return pages + page + ".html";
        }
    }

    /**
     * Chains can skip page numbers: the tax code steps through 1, 5, 7, 9, 11 and 12. It has no
     * search, so its search fields stay 0.
     */
    private static final Code[] CODES = {
        new Code(R.id.buttonCivil, "civil", CodigoCivil.class, VistaWebCodigoCivil.class,
            R.id.webViewCivil, R.id.botonAnteriorCivil, R.id.botonSiguienteCivil, "civil/civil",
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            R.id.civilLibroI, R.id.civilLibroII, R.id.civilLibroIII, R.id.civilLibroIIITituloII,
            R.id.civilLibroIIITituloIII, R.id.civilLibroIIITituloIV, R.id.civilLibroIIITituloV,
            R.id.civilLibroIIITituloVI, R.id.civilLibroIIITituloVII, R.id.civilLibroIIITituloVIII,
            R.id.civilLibroIIITituloIX, R.id.civilLibroIIITituloX, R.id.civilLibroIIITituloXI,
            R.id.civilLibroIIITituloXII, R.id.civilLibroIIITituloXIII, R.id.civilLibroIIITituloXIV,
            R.id.civilLibroIIITituloXV, R.id.civilLibroIIITituloXVI, R.id.civilLibroIIITituloXVII,
            R.id.civilLibroIIITituloXVIII, R.id.civilLibroIIITituloXIX, R.id.civilLibroIIITituloXX)
            .search(R.id.buttonBuscar, 600, 2, 2280),
        new Code(R.id.buttonProcedimientoCivil, "procedimientoCivil", CodigoProcedimientoCivil.class,
            VistaWebCodigoProcedimientoCivil.class, R.id.webViewCPC, R.id.botonAnteriorCPC,
            R.id.botonSiguienteCPC, "procedimientoCivil/procedimientoCivil", new int[] {1, 2, 3, 7, 8, 11, 12, 13},
            R.id.procedimientoCivilArtUnico, R.id.procedimientoCivilLibroI, R.id.procedimientoCivilLibroII,
            R.id.procedimientoCivilLibroIII, R.id.procedimientoCivilLibroIV,
            R.id.procedimientoCivilSegundaParteLibroI, R.id.procedimientoCivilSegundaParteLibroII,
            R.id.procedimientoCivilSegundaParteLibroIII)
            .search(R.id.buttonBuscar, 500, 8, 1040),
        new Code(R.id.buttonPenal, "penal", CodigoPenal.class, VistaWebCodigoPenal.class,
            R.id.webViewPenal, R.id.botonAnteriorPenal, R.id.botonSiguientePenal, "penal/penal",
            new int[] {1, 2, 3, 4, 5, 6},
            R.id.botonPreliminaresPenal, R.id.penalLibroI, R.id.penalLibroII, R.id.penalLibroIII,
            R.id.penalLibroIII2, R.id.penalLibroIV)
            .search(R.id.buttonBuscarPenal, 100, 4, 487),
        new Code(R.id.buttonProcesalPenal, "procesalPenal", CodigoProcesalPenal.class, VistaWebCodigoProcesalPenal.class,
            R.id.webViewCPP, R.id.botonAnteriorCPP, R.id.botonSiguienteCPP, "procesalPenal/cpp",
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            R.id.considerando, R.id.libroI, R.id.libroII, R.id.libroIII, R.id.libroIV, R.id.libroV,
            R.id.libroVI, R.id.libroParteEspecialI, R.id.libroParteEspecialII, R.id.libroParteEspecialIII,
            R.id.libroParteEspecialIV, R.id.dadaCPP)
            .search(R.id.buttonBuscarCPP, 100, 3, 449),
        new Code(R.id.buttonTrabajo, "trabajo", CodigoTrabajo.class, VistaWebCodigoTrabajo.class,
            R.id.webViewTrabajo, R.id.botonAnteriorTrabajo, R.id.botonSiguienteTrabajo, "trabajo/trabajo",
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 10, 11},
            R.id.trabajoArtPrincipios, R.id.trabajoLibroI, R.id.trabajoLibroII, R.id.trabajoLibroIII,
            R.id.trabajoLibroIV, R.id.trabajoLibroV, R.id.trabajoLibroVI, R.id.trabajoLibroVII,
            R.id.trabajoLibroVIII, R.id.trabajoLibroIX)
            .search(R.id.buttonBuscar, 720, 10, 738),
        new Code(R.id.buttonTributario, "tributario", CodigoTributario.class, VistaWebCodigoTributario.class,
            R.id.webViewTributario, R.id.botonAnteriorTributario, R.id.botonSiguienteTributario,
            "tributario/tributario", new int[] {1, 5, 7, 9, 11, 12},
            R.id.tributarioTituloI, R.id.tributarioTituloII, R.id.tributarioTituloIII,
            R.id.tributarioTituloIV, R.id.tributarioTituloV, R.id.tributarioTituloVI),
        new Code(R.id.buttonComercio, "comercio", CodigoComercio.class, VistaWebCodigoComercio.class,
            R.id.webViewComercio, R.id.botonAnteriorComercio, R.id.botonSiguienteComercio, "comercio/comercio",
            new int[] {1, 3, 5, 7},
            R.id.comercioLibroI, R.id.comercioLibroII, R.id.comercioLibroIII, R.id.comercioLibroIV)
            .search(R.id.buttonBuscar, 400, 5, 648),
        new Code(R.id.buttonNinoNinaAdolescente, "ninoNinaAdolescente", CodigoNNA.class, VistaWebCodigoNNA.class,
            R.id.webViewNNA, R.id.botonAnteriorNNA, R.id.botonSiguienteNNA, "cnna/cnna",
            new int[] {1, 4, 8, 16, 18},
            R.id.nnaLibroI, R.id.nnaLibroII, R.id.nnaLibroIII, R.id.nnaLibroIV, R.id.dada)
            .search(R.id.buttonBuscar, 300, 8, 487),
        new Code(R.id.buttonMonetario, "monetario", CodigoMonetario.class, VistaWebCodigoMonetario.class,
            R.id.webViewMonetario, R.id.botonAnteriorMonetario, R.id.botonSiguienteMonetario, "monetario/monetario",
            new int[] {1, 4, 5, 9, 10},
            R.id.monetarioTituloI, R.id.monetarioTituloII, R.id.monetarioTituloIII, R.id.monetarioTituloIV,
            R.id.monetariodada)
            .search(R.id.buttonBuscar, 30, 4, 91),
    };

    /** Opens a code's screen from the launcher through Codigos, as a user does. */
    private static Activity openScreen(Code code) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Codigos.class.getName(), MainActivityTest.opened(main, R.id.buttonCodigos));
        Codigos codigos = Robolectric.buildActivity(Codigos.class).setup().get();
        assertEquals(code.screen.getName(), MainActivityTest.opened(codigos, code.codigosButton));
        assertEquals(code.key, Codigos.codigo);
        return Robolectric.buildActivity(code.screen).setup().get();
    }

    /** The controller of the viewer that click built last. */
    private static ActivityController<? extends Activity> viewerController;

    /** Clicks the view on the screen and builds the viewer it started, or returns null. */
    private static Activity click(Activity screen, Code code, int id) {
        // The name of the activity the click started, or null when the click started none.
        String started = MainActivityTest.opened(screen, id);
        if (started == null) return null;
        assertEquals(code.viewer.getName(), started);
        // Built without the started intent, so the page to show comes from the state the screen's
        // click left.
        viewerController = Robolectric.buildActivity(code.viewer).setup();
        return viewerController.get();
    }

    private static Activity search(Activity screen, Code code, String article) {
        ((EditText) screen.findViewById(R.id.editTextArticuloNumero)).setText(article);
        return click(screen, code, code.searchButton);
    }

    private static String shown(Activity viewer, Code code) {
        return shadowOf((WebView) viewer.findViewById(code.web)).getLastLoadedUrl();
    }

    /**
     * Returns whether the button is still enabled after its click; the tests use this to see a
     * viewer reach either end of its chain.
     */
    private static boolean press(Activity viewer, int id) {
        viewer.findViewById(id).performClick();
        return viewer.findViewById(id).isEnabled();
    }

    public static InterstitialAd interstitial(Activity activity) throws ReflectiveOperationException {
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there and not inherited.
        java.lang.reflect.Field field = activity.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    @Test
    public void eachButtonOpensItsPageAndEachSearchItsArticle() {
        for (Code code : CODES) {
            Activity screen = openScreen(code);
            for (int i = 0; i < code.buttons.length; i++) {
                // For the civil code, button 0 opens page 1 and button 21 opens page 22.
                assertEquals(code.url(code.chain[i]), shown(click(screen, code, code.buttons[i]), code));
            }
            // Skips search for codes without it, such as the tax code.
            if (code.searchButton != 0) {
                Activity viewer = search(screen, code, String.valueOf(code.searchArticle));
                // Civil article 600 lands on page 2 at anchor #600.
                assertEquals(code.url(code.searchPage) + "#" + code.searchArticle, shown(viewer, code));
            }
        }
    }

    @Test
    public void emptyAndOutOfRangeArticlesSetTheirErrorsAndOpenNothing() {
        for (Code code : CODES) {
            if (code.searchButton == 0) continue;
            Activity screen = openScreen(code);
            EditText field = screen.findViewById(R.id.editTextArticuloNumero);
            assertNull(search(screen, code, ""));
            // An empty field sets this error and starts no viewer.
            assertEquals("Inserte un número de artículo.", field.getError().toString());
            // One past the last article, for example 2281 for the civil code, is rejected.
            assertNull(search(screen, code, String.valueOf(code.lastArticle + 1)));
            assertEquals(code.key, "Inserte un número de artículo válido.", field.getError().toString());
            // Cleared so the next check sees an error set again by that search, not the one left
            // over.
            field.setError(null);
            // Eleven digits exceed the int range, and this too must give the invalid-article error
            // rather than crash.
            assertNull(search(screen, code, "99999999999"));
            assertEquals(code.key, "Inserte un número de artículo válido.", field.getError().toString());
        }
    }

    @Test
    public void viewersStepThroughTheirChainsAndDisableAtBothEnds() throws Exception {
        for (Code code : CODES) {
            Activity screen = openScreen(code);
            int last = code.chain.length - 1;

            // Leaving page 1 waits for the loaded interstitial to close.
            Activity viewer = click(screen, code, code.buttons[0]);
            // With a loaded ad, next shows the ad first, and the page stays on chain[0] until the
            // looper runs the ad's close.
            interstitial(viewer).markLoaded();
            press(viewer, code.next);
            assertEquals(code.key, code.url(code.chain[0]), shown(viewer, code));
            shadowOf(Looper.getMainLooper()).idle();
            // Only then does the viewer move on, for example the tax code from page 1 to page 5.
            assertEquals(code.key, code.url(code.chain[1]), shown(viewer, code));
            // Rebuilt as on a rotation, the viewer shows the page it had reached. Android's WebView
            // keeps a loaded page in its history; Robolectric's needs it pushed.
            shadowOf((WebView) viewer.findViewById(code.web)).pushEntryToHistory(shown(viewer, code));
            // recreate rebuilds the activity from the same controller, as a rotation does.
            viewer = viewerController.recreate().get();
            assertEquals(code.key, code.url(code.chain[1]), shown(viewer, code));
            // From chain[1], previous reaches chain[0] and disables itself at the start of the
            // chain.
            assertFalse(press(viewer, code.previous));
            assertEquals(code.url(code.chain[0]), shown(viewer, code));

            // Starting one page before the end: next reaches the last page and disables itself,
            // then previous re-enables and steps back.
            viewer = click(screen, code, code.buttons[last - 1]);
            assertFalse(code.key, press(viewer, code.next));
            assertEquals(code.url(code.chain[last]), shown(viewer, code));
            assertTrue(press(viewer, code.previous));
            assertEquals(code.url(code.chain[last - 1]), shown(viewer, code));
            // A third step back is checked only on chains longer than three pages.
            if (last > 2) {
                press(viewer, code.previous);
                assertEquals(code.url(code.chain[last - 2]), shown(viewer, code));
            }

            // Up from the viewer must lead to its code's screen, its parent activity.
            assertEquals(code.screen.getName(), NavUtils.getParentActivityIntent(viewer).getComponent().getClassName());
        }
    }

    @Test
    public void backPressShowsTheLoadedInterstitialAndFinishes() throws Exception {
        // CODES[6] is the commerce code's screen.
        Activity screen = openScreen(CODES[6]);
        InterstitialAd ad = interstitial(screen);
        ad.markLoaded();
        screen.onBackPressed();
        // Showing the ad leaves it no longer loaded, and the screen is already finishing before
        // the looper runs.
        assertFalse(ad.isLoaded());
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findInPageInACodeViewer() {
        // CODES[5] is the tax code, whose third button opens page 7.
        Code code = CODES[5];
        Activity viewer = click(openScreen(code), code, code.buttons[2]);
        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        WebView webView = viewer.findViewById(code.web);
        ConstitucionTest.findInPage(viewer, menu, R.id.buscarEnCodigoTributario, webView, "impuesto");
        // Searching within the page leaves the loaded page as it was.
        assertEquals(code.url(7), shadowOf(webView).getLastLoadedUrl());
        // The find-next item is shown once a search has run.
        assertTrue(menu.findItem(R.id.buscarSiguienteEnCodigoTributario).isVisible());
        FindRecordingWebView finds = Shadow.extract(webView);
        assertEquals("impuesto", finds.lastFind);
        viewer.onOptionsItemSelected(menu.findItem(R.id.buscarSiguienteEnCodigoTributario));
        // Each find-next selection calls findNext once on the WebView.
        assertEquals(1, finds.findNextCalls);
    }
}
