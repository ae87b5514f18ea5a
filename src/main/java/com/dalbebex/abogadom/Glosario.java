/*
 * Builds the glossary screen. LegalData.fillGlossary fills an empty list of group names and a map
 * from each name to its entries, and ExpandableCategoryAdapter then shows them, with groups in
 * list order.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.dalbebex.abogadom.adapters.ExpandableCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Lists the glossary's letters as expandable groups, with their terms as children.
 */
public class Glosario extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glosario);

        // Cambiar color de action bar.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        List<String> letters = new ArrayList<>();
        HashMap<String, List<String>> termsByLetter = new HashMap<>();
        // Both collections start empty and are filled in place here, so they must be filled before
        // the adapter is built on them. Group order comes from letters, not from the HashMap.
        LegalData.fillGlossary(letters, termsByLetter);

        ExpandableListView expandableList = findViewById(R.id.expGlosario);
        expandableList.setAdapter(new ExpandableCategoryAdapter(this, letters, termsByLetter));
    }
}
