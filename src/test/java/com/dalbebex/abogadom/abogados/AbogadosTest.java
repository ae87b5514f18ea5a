/*
 * Writes two lawyers under the abogados node of the Firebase database and opens the Abogados
 * screen from the launcher. It checks that each row shows the record's name, phone, specialties
 * and province. A third record written while the screen is open must reach the adapter, so the
 * screen has to keep listening rather than read the node once.
 */
package com.dalbebex.abogadom.abogados;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalbebex.abogadom.MainActivity;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.StartApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AbogadosTest {

    /**
     * Builds one record with the field names the rows are filled from: nombre, telefono,
     * especialidades and provincia.
     */
    private static Map<String, Object> lawyer(String name, String phone, String specialties, String province) {
        Map<String, Object> lawyer = new HashMap<>();
        lawyer.put("nombre", name);
        lawyer.put("telefono", phone);
        lawyer.put("especialidades", specialties);
        lawyer.put("provincia", province);
        return lawyer;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLawyersOfTheDatabase() {
        DatabaseReference lawyers = FirebaseDatabase.getInstance().getReference().child("abogados");
        Map<String, Object> data = new HashMap<>();
        data.put("1", lawyer("Ana Pérez", "809-555-0101", "Civil, Laboral", "Santiago"));
        data.put("2", lawyer("Luis Gómez", "829-555-0202", "Penal", "La Vega"));
        // Written before the screen opens, so the screen's first read already sees both records.
        lawyers.setValue(data);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonAbogados).performClick();
        // Built from the intent the launcher started, as Android would build it.
        Abogados screen = Robolectric.buildActivity(Abogados.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView list = screen.findViewById(R.id.abogados_recycler);
        // The list only gets child views once it is laid out, here at the launcher's window size.
        StartApp.layOut(list);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Ana Pérez", text(first, R.id.nombreAbogado));
        assertEquals("809-555-0101", text(first, R.id.telefonoAbogado));
        assertEquals("Civil, Laboral", text(first, R.id.especialidadesAbogado));
        assertEquals("Santiago", text(first, R.id.provinciaAbogado));
        assertEquals("Luis Gómez", text(list.getChildAt(1), R.id.nombreAbogado));

        // A later write reaches the open screen through its listener.
        lawyers.child("3").setValue(lawyer("Rosa Díaz", "809-555-0303", "Tributario", "Azua"));
        StartApp.layOut(list);
        // The adapter count, rather than the laid-out children, confirms that the third record
        // arrived.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
