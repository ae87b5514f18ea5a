/*
 * Robolectric tests for the about screen. One follows the terms link into the legal viewer and
 * checks the page it loads. The other selects the contact menu item and inspects the email intent
 * wrapped in the chooser it starts.
 */
package com.dalbebex.abogadom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalbebex.abogadom.vistasweb.VistaWebLegal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AcercaTest {

    @Test
    public void termsOpenTheLegalViewerOnTheTermsPage() {
        Acerca acerca = Robolectric.buildActivity(Acerca.class).setup().get();
        acerca.findViewById(R.id.terms).performClick();
        Intent started = shadowOf(acerca).getNextStartedActivity();
        assertEquals(VistaWebLegal.class.getName(), started.getComponent().getClassName());

        // The viewer is built from the captured intent, so whatever the about screen put in it
        // reaches the viewer as it would in a real start.
        VistaWebLegal viewer = Robolectric.buildActivity(VistaWebLegal.class, started).setup().get();
        WebView webView = viewer.findViewById(R.id.webViewTerms);
        assertEquals("file:///android_asset/legal/terms.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void contactItemSendsTheFeedbackEmail() {
        Acerca acerca = Robolectric.buildActivity(Acerca.class).setup().get();
        acerca.onOptionsItemSelected(new RoboMenuItem(R.id.action_contactar));
        Intent chooser = shadowOf(acerca).getNextStartedActivity();
        // The email intent sits inside the chooser as its EXTRA_INTENT, not as the started intent
        // itself.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("info@sitio.example", email.getData().getSchemeSpecificPart());
        assertEquals("Sugerencias o Comentarios", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
