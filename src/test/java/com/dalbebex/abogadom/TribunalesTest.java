/*
 * Drives the court, glossary, link and jurisprudence screens as a user would. Each test taps a
 * launcher button and checks which activity the tap started. It then builds that activity itself,
 * because Robolectric only records started intents. Lists are laid out tall before their rows are
 * read or tapped. The FindRecordingWebView shadow records the loaded page and the searched term so
 * the tests can read them back.
 */
package com.dalbebex.abogadom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalbebex.abogadom.enlaces.Enlaces;
import com.dalbebex.abogadom.leyes.LeyesTest;
import com.dalbebex.abogadom.vistasweb.VistaWebJurisprudencia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;


/** The court directory, glossary, links and jurisprudence screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindRecordingWebView.class)
public class TribunalesTest {

    /**
     * Fails unless the launcher's button starts this screen, then returns a fresh, fully started
     * instance of it.
     */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(screen.getName(), MainActivityTest.opened(main, button));
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * A 4000-pixel height lays out rows far down an expanded group as real children, which
     * getChildAt and item clicks need.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Taps a district in the expanded group and returns the page DirectorioJudicial shows. */
    private static String openDistrict(Tribunales tribunales, ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        layOut(list);
        // Drops intents from earlier taps, so the intent read next belongs to this tap alone.
        shadowOf(tribunales).clearNextStartedActivities();
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        Intent started = shadowOf(tribunales).getNextStartedActivity();
        // A tap that starts nothing, as with an unknown category, yields null.
        if (started == null) return null;
        // The directory is built with the started intent, so the page it loads follows from the
        // tapped district.
        DirectorioJudicial directory = Robolectric.buildActivity(DirectorioJudicial.class, started).setup().get();
        return shadowOf((WebView) directory.findViewById(R.id.webViewDirectorio)).getLastLoadedUrl();
    }

    @Test
    public void districtsOpenTheirDirectoryPagesAndAnUnknownGroupShowsTheError() {
        Tribunales tribunales = open(R.id.buttonTribunales, Tribunales.class);
        ExpandableListView list = tribunales.findViewById(R.id.expTribunales);
        assertEquals(11, list.getExpandableListAdapter().getGroupCount());
        String pages = "file:///android_asset/directorio/tribunales/";
        assertEquals(pages + "tribunalesLaRomana.html", openDistrict(tribunales, list, 2, 2));
        assertEquals(2, Tribunales.selectedIndex);
        assertEquals(pages + "tribunalesSamana.html", openDistrict(tribunales, list, 7, 3));

        // Renames the first category to one the screen has no page for. Its districts stay under
        // the new key, so the tap still reaches a row; that tap then starts nothing and shows the
        // error toast.
        tribunales.itemsByCategory.put("Otro", tribunales.itemsByCategory.get(tribunales.categories.get(0)));
        tribunales.categories.set(0, "Otro");
        assertNull(openDistrict(tribunales, list, 0, 0));
        assertEquals("Ha ocurrido un error. Contáctenos.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void glossaryShowsItsLettersAndALettersTerms() {
        Glosario glosario = open(R.id.buttonGlosario, Glosario.class);
        ExpandableListView list = glosario.findViewById(R.id.expGlosario);
        assertEquals(22, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(21);
        layOut(list);
        assertEquals("Z", list.getExpandableListAdapter().getGroup(21));
        // The flat position works as a child index only because the list is unscrolled, so its
        // first row is child 0.
        View term = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(21, 0)));
        assertEquals("• Zonas Francas Industriales", ((TextView) term.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aLinkTapOpensItsAddress() {
        Enlaces enlaces = open(R.id.buttonEnlaces, Enlaces.class);
        RecyclerView list = enlaces.findViewById(R.id.enlaces_recycler);
        layOut(list);
        assertEquals(26, list.getAdapter().getItemCount());
        View row = list.getChildAt(2);
        assertEquals("Colegio Dominicano de Notarios", ((TextView) row.findViewById(R.id.tituloEnlace)).getText().toString());
        LeyesTest.tap(list, row);
        Intent browser = shadowOf(enlaces).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.colegiodominicanodenotarios.com/", browser.getDataString());
    }

    /**
     * Types the term and checks that the search button starts the viewer. It then builds the
     * viewer, simulates the end of the page load and returns the WebView's recording shadow.
     */
    private static FindRecordingWebView search(String term) {
        Jurisprudencia jurisprudencia = open(R.id.buttonJurisprudencia, Jurisprudencia.class);
        ((TextView) jurisprudencia.findViewById(R.id.editTextJurisprudencia)).setText(term);
        assertEquals(VistaWebJurisprudencia.class.getName(),
                MainActivityTest.opened(jurisprudencia, R.id.buttonBuscarJurisprudencia));
        VistaWebJurisprudencia viewer = Robolectric.buildActivity(VistaWebJurisprudencia.class).setup().get();
        WebView webView = viewer.findViewById(R.id.webViewJurisprudencia);
        FindRecordingWebView shadow = Shadow.extract(webView);
        assertEquals("file:///android_asset/jurisprudencia/jurisprudencia.html", shadow.getLastLoadedUrl());
        // Nothing may be searched before the page has finished loading.
        assertNull(shadow.lastFind);
        // Calling the viewer's own WebViewClient here is what sets off the find.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        return shadow;
    }

    @Test
    public void jurisprudenceFindsTheTermOnceThePageLoadsAndAnEmptyTermFindsNothing() {
        assertEquals("amparo", search("amparo").lastFind);
        // An empty term leaves the find untouched.
        assertNull(search("").lastFind);
    }
}
