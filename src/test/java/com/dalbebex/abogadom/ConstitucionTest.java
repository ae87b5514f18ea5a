/*
 * Robolectric tests for the constitution screen and its page viewer. Helpers open the screen
 * through MainActivity, click a button or run a search, and build the VistaWebConstitucion that
 * the click started, or return null when none was started. Pages are checked through the WebView's
 * last loaded URL and the static Constitucion.page, which tracks the viewer as its next and
 * previous buttons walk the page chain. That chain includes the page numbered 200, between 20 and
 * 21. FindRecordingWebView, installed through @Config, records in-page finds for the search menu
 * test.
 */
package com.dalbebex.abogadom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.dalbebex.abogadom.vistasweb.VistaWebConstitucion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindRecordingWebView.class)
public class ConstitucionTest {

    /**
     * Common prefix of every page URL the viewer loads; tests append pagN.html and an optional
     * #article anchor.
     */
    private static final String PAGES = "file:///android_asset/constitucion/constitucion2015/";

    /** Opens Constitucion from the launcher, as a user does. */
    private Constitucion open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reaching the screen through the launcher button also checks that wiring. The screen is
        // then built directly, because the shadow only records the started intent and does not run
        // the activity.
        assertEquals(Constitucion.class.getName(), MainActivityTest.opened(main, R.id.buttonConstitucion));
        return Robolectric.buildActivity(Constitucion.class).setup().get();
    }

    /** Clicks the view and builds the viewer it started, or returns null when none. */
    private VistaWebConstitucion click(Constitucion screen, int id) {
        // Cleared first, so a click that starts nothing yields null rather than an intent queued
        // earlier.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        if (started == null) return null;
        assertEquals(VistaWebConstitucion.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VistaWebConstitucion.class, started).setup().get();
    }

    private VistaWebConstitucion search(Constitucion screen, String article) {
        ((EditText) screen.findViewById(R.id.editTextArticuloNumero)).setText(article);
        return click(screen, R.id.buttonBuscar);
    }

    private static String shown(VistaWebConstitucion viewer) {
        return shadowOf((WebView) viewer.findViewById(R.id.webViewConstitucion)).getLastLoadedUrl();
    }

    private static void press(VistaWebConstitucion viewer, int id) {
        viewer.findViewById(id).performClick();
    }

    @Test
    public void sectionButtonAndSearchOpenTheViewerOnTheirPage() {
        Constitucion screen = open();
        VistaWebConstitucion viewer = click(screen, R.id.art3751);
        // art3751 opens page 4, and the search for article 40 lands on the same page with the
        // article number as anchor.
        assertEquals(PAGES + "pag4.html", shown(viewer));
        assertEquals(4, Constitucion.page);

        viewer = search(screen, "40");
        assertEquals(PAGES + "pag4.html#40", shown(viewer));
        assertEquals(4, Constitucion.page);
    }

    @Test
    public void emptyAndOutOfRangeArticlesSetTheirErrorsAndOpenNothing() {
        Constitucion screen = open();
        EditText field = screen.findViewById(R.id.editTextArticuloNumero);
        assertNull(search(screen, ""));
        assertEquals("Inserte un número de artículo.", field.getError().toString());
        // 278 is past the accepted article range, so it gets the invalid-article error rather than
        // the empty one.
        assertNull(search(screen, "278"));
        assertEquals("Inserte un número de artículo válido.", field.getError().toString());
        // Article 0 opens nothing either. The error is cleared next, so the following assertion
        // can only pass if the overflow case sets the error afresh.
        assertNull(search(screen, "0"));
        field.setError(null);
        // Eleven digits are beyond int range, yet the screen must still answer with the
        // invalid-article error.
        assertNull(search(screen, "99999999999"));
        assertEquals("Inserte un número de artículo válido.", field.getError().toString());
    }

    @Test
    public void viewerStepsAcrossPage200AndDisablesAtBothEnds() {
        Constitucion screen = open();
        click(screen, R.id.art252266);
        // Built without an intent, the viewer takes its start page from the static state left by
        // the preceding click, which is page 20.
        ActivityController<VistaWebConstitucion> controller = Robolectric.buildActivity(VistaWebConstitucion.class).setup();
        VistaWebConstitucion viewer = controller.get();
        press(viewer, R.id.botonSiguienteConstitucion);
        assertEquals(PAGES + "pag200.html", shown(viewer));
        // Rebuilt as on a rotation, the viewer shows the page it had reached. Android's WebView
        // keeps a loaded page in its history; Robolectric's needs it pushed.
        shadowOf((WebView) viewer.findViewById(R.id.webViewConstitucion)).pushEntryToHistory(shown(viewer));
        viewer = controller.recreate().get();
        assertEquals(PAGES + "pag200.html", shown(viewer));
        press(viewer, R.id.botonSiguienteConstitucion);
        // Page 200 sits between 20 and 21 in the chain, so next leads on to 21, and two previous
        // presses lead back to 20.
        assertEquals(PAGES + "pag21.html", shown(viewer));
        press(viewer, R.id.botonAnteriorConstitucion);
        assertEquals(PAGES + "pag200.html", shown(viewer));
        press(viewer, R.id.botonAnteriorConstitucion);
        assertEquals(PAGES + "pag20.html", shown(viewer));
        assertEquals(20, Constitucion.page);

        viewer = click(screen, R.id.art267272);
        Button next = viewer.findViewById(R.id.botonSiguienteConstitucion);
        // Two presses from the page that art267272 opens reach pag23, the last page, where next is
        // disabled.
        press(viewer, R.id.botonSiguienteConstitucion);
        press(viewer, R.id.botonSiguienteConstitucion);
        assertEquals(PAGES + "pag23.html", shown(viewer));
        assertFalse(next.isEnabled());

        viewer = click(screen, R.id.art113);
        Button previous = viewer.findViewById(R.id.botonAnteriorConstitucion);
        // Pressing previous ends on pag1, the first page, with previous disabled.
        press(viewer, R.id.botonAnteriorConstitucion);
        assertEquals(PAGES + "pag1.html", shown(viewer));
        assertFalse(previous.isEnabled());
    }

    @Test
    public void searchInPage200ThenNextReachesPage21() {
        // Article 263 lives on page 200, so next from there continues with 21, the same step as
        // from the button route.
        VistaWebConstitucion viewer = search(open(), "263");
        assertEquals(PAGES + "pag200.html#263", shown(viewer));
        press(viewer, R.id.botonSiguienteConstitucion);
        assertEquals(PAGES + "pag21.html", shown(viewer));
        assertEquals(21, Constitucion.page);
    }

    @Test
    public void nextFromPage1WaitsForTheLoadedInterstitialToClose() {
        VistaWebConstitucion viewer = click(open(), R.id.preambulo);
        viewer.interstitialAd.markLoaded();
        // With the interstitial marked as loaded, next from page 1 does not change the page at
        // once. The URL and Constitucion.page stay at 1 until the main looper runs its queued
        // work, and then page 2 is loaded.
        press(viewer, R.id.botonSiguienteConstitucion);
        assertEquals(PAGES + "pag1.html", shown(viewer));
        assertEquals(1, Constitucion.page);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGES + "pag2.html", shown(viewer));
        assertEquals(2, Constitucion.page);
    }

    /** Opens the search dialog from the menu, searches the term and lets the page load. */
    public static void findInPage(android.app.Activity viewer, RoboMenu menu, int searchItem, WebView webView, String term) {
        // Selects the search item, types into the dialog's EditText and confirms with the positive
        // button.
        viewer.onOptionsItemSelected(menu.findItem(searchItem));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(term);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the confirm queued. Robolectric's WebView never
        // finishes loading on its own, so onPageFinished is called by hand to let the viewer run
        // its find on the loaded page.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void findInPageShowsTheNextMatchItemAndAnEmptyTermShowsAToast() {
        VistaWebConstitucion viewer = click(open(), R.id.art7683);
        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        WebView webView = viewer.findViewById(R.id.webViewConstitucion);
        // The find-next item stays hidden until a search has run.
        assertFalse(menu.findItem(R.id.buscarSiguienteEnConstitucion).isVisible());

        // A term of only spaces counts as empty: it gives a toast, no find on the WebView, and
        // find-next stays hidden.
        findInPage(viewer, menu, R.id.buscarEnConstitucion, webView, "   ");
        assertEquals("Inserte el texto a buscar.", ShadowToast.getTextOfLatestToast());
        assertNull(((FindRecordingWebView) Shadow.extract(webView)).lastFind);
        assertFalse(menu.findItem(R.id.buscarSiguienteEnConstitucion).isVisible());

        findInPage(viewer, menu, R.id.buscarEnConstitucion, webView, "nacionalidad");
        // The search leaves the viewer on pag7, the page that art7683 opened, and makes find-next
        // visible.
        assertEquals(PAGES + "pag7.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(menu.findItem(R.id.buscarSiguienteEnConstitucion).isVisible());
        FindRecordingWebView finds = Shadow.extract(webView);
        assertEquals("nacionalidad", finds.lastFind);
        viewer.onOptionsItemSelected(menu.findItem(R.id.buscarSiguienteEnConstitucion));
        // Each find-next selection calls the WebView's findNext once.
        assertEquals(1, finds.findNextCalls);

        // The up item navigates to the parent that NavUtils finds in the manifest.
        assertTrue(viewer.onOptionsItemSelected(menu.add(0, android.R.id.home, 0, "up")));
        assertEquals(Constitucion.class.getName(),
                NavUtils.getParentActivityIntent(viewer).getComponent().getClassName());
    }
}
