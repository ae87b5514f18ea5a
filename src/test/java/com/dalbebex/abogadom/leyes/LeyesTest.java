/*
 * Robolectric tests for the Leyes screen, reached from MainActivity's laws button. The screen
 * lists LegalData.laws in a RecyclerView. A row tap or an autocomplete pick sends an ACTION_VIEW
 * intent for a PDF copy kept in external storage, and back or destroy deletes that copy. The
 * static helpers useOneExternalStorage, sentPdf and tap are shared with other screen tests. Each
 * test must fix the external storage folder before any activity runs.
 */
package com.dalbebex.abogadom.leyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbebex.abogadom.LegalData;
import com.dalbebex.abogadom.MainActivity;
import com.dalbebex.abogadom.MainActivityTest;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LeyesTest {

    /**
     * FileProvider keeps the external root it first read for the rest of the run, so every test
     * uses the same external storage folder.
     */
    @Before
    public void setUp() {
        useOneExternalStorage();
    }

    public static void useOneExternalStorage() {
        // The path is resolved against the working directory. mkdirs leaves an existing folder as
        // it is, so every test reuses the same one.
        File folder = new File("target/external-storage").getAbsoluteFile();
        folder.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(folder.toPath());
    }

    private ActivityController<Leyes> open() {
        // Robolectric only records the intent the launcher button starts and never opens the next
        // screen itself. So the test checks the recorded class name, then builds Leyes on its own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Leyes.class.getName(), MainActivityTest.opened(main, R.id.buttonLeyes));
        return Robolectric.buildActivity(Leyes.class).setup();
    }

    /** The PDF intent that openPdf sent last, checked to name the file and to be a PDF. */
    public static File sentPdf(String fileName) {
        // Each call takes the oldest started intent not yet read, so each call uses up one intent.
        // If none is left it returns null, and the getAction check then fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("com.dalbebex.abogadom.provider", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath().endsWith("/" + fileName));
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The copy the test checks is the file of that name at the root of the folder set by
        // useOneExternalStorage.
        return new File(Environment.getExternalStorageDirectory(), fileName);
    }

    /** Lays out the whole window at 1080x1920, as the start does, banner strip included. */
    private static RecyclerView laidOut(Activity activity) {
        StartApp.layOut(activity.getWindow().getDecorView());
        return activity.findViewById(R.id.leyes_recycler);
    }

    public static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        // getX and getY are relative to the list, so the point is 10 px in from the row's left
        // edge, at its vertical middle. For example, a row at y=200 with height 150 is tapped at
        // y=275.
        float x = row.getX() + 10, y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point and with no move between
        // them, so it reads as a quick tap rather than a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void listShowsTheLawsAndARowTapOpensItsPdf() {
        Leyes leyes = open().get();
        RecyclerView list = laidOut(leyes);
        // One adapter item for each entry of LegalData.laws.
        assertEquals(LegalData.laws.length, list.getAdapter().getItemCount());
        // The screen's own list gets the room below the search field: the banner takes none.
        assertTrue(list.getHeight() > 1000);
        // Row 1 is the second row laid out. The list is not scrolled, so its texts are fixed by
        // the adapter's order.
        assertTrue(list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertEquals("Ley No. 45-20", ((TextView) row.findViewById(R.id.numeroLey)).getText().toString());
        assertEquals("De garantías mobiliarias", ((TextView) row.findViewById(R.id.tituloLey)).getText().toString());

        tap(list, row);
        File copy = sentPdf("LeyNo45_20.pdf");
        assertTrue(copy.exists());
        assertTrue(copy.length() > 0);
    }

    @Test
    public void autocompletePickOpensItsPdfClearsTheFieldAndBackDeletesIt() {
        ActivityController<Leyes> controller = open();
        Leyes leyes = controller.get();
        AutoCompleteTextView field = leyes.findViewById(R.id.autoCompletarLey);
        // No drop-down is shown in the test, so the listener gets a ListView that shares the
        // field's adapter as its parent. The position comes from LegalData.laws, so this relies on
        // the adapter listing the laws in that order with no filter typed.
        ListView dropDown = new ListView(leyes);
        dropDown.setAdapter(field.getAdapter());
        int position = java.util.Arrays.asList(LegalData.laws).indexOf("1306-BIS Sobre el divorcio");
        field.getOnItemClickListener().onItemClick(dropDown, null, position, position);

        File copy = sentPdf("LeyNo1306_BIS.pdf");
        assertTrue(copy.exists());
        // Picking an entry also empties the search field.
        assertEquals("", field.getText().toString());

        // Back alone deletes the copy.
        leyes.onBackPressed();
        assertFalse(copy.exists());

        // Destroying the screen deletes the picked law's copy too.
        field.getOnItemClickListener().onItemClick(dropDown, null, position, position);
        assertTrue(sentPdf("LeyNo1306_BIS.pdf").exists());
        controller.destroy();
        assertFalse(copy.exists());
    }

    @Test
    public void withoutAPdfReaderAToastShows() {
        Leyes leyes = open().get();
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // handles the intent. No PDF viewer is installed here, so the screen's toast branch runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RecyclerView list = laidOut(leyes);
        tap(list, list.getChildAt(0));
        assertEquals("Debe tener instalado un lector de archivos PDF.", ShadowToast.getTextOfLatestToast());
    }
}
