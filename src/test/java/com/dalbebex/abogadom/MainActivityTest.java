/*
 * Robolectric tests for the main menu: opening sections, the storage permission asked at launch,
 * the lawyers entry with and without a network, and the share item's chooser. The static opened
 * helper clicks a button and returns the class name of the started screen; ConstitucionTest uses
 * it too.
 */
package com.dalbebex.abogadom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dalbebex.abogadom.abogados.Abogados;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the button and returns the class name of the screen it started. */
    public static String opened(android.app.Activity activity, int buttonId) {
        // Cleared first, so null means this click started nothing, rather than reporting an intent
        // left by an earlier click.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(buttonId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void opensEachSection() {
        MainActivity activity = launch();
        // The launcher asks for the storage that openPdf writes to.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Acerca.class.getName(), opened(activity, R.id.buttonAcerca));
        assertEquals(Decalogo.class.getName(), opened(activity, R.id.buttonDecalogo));
        // The default shadow connectivity reports an active network, so the lawyers entry opens
        // here.
        assertEquals(Abogados.class.getName(), opened(activity, R.id.buttonAbogados));
    }

    @Test
    public void withoutNetworkTheLawyersEntryShowsToastAndOpensNothing() {
        MainActivity activity = launch();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launcher's network check fail, so the click starts
        // nothing and only the toast shows.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(opened(activity, R.id.buttonAbogados));
        assertEquals("No hay conexión a Internet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheApp() {
        MainActivity activity = launch();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_compartir));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser that wraps a plain-text ACTION_SEND, whose text must
        // contain the app's link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).contains("http://sitio.example/android"));
    }
}
