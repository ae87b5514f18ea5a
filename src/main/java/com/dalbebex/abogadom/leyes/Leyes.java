/*
 * Shows a list of laws and an autocomplete search box, each of which opens a law's PDF, plus a
 * banner ad. onCreate sets up the ad and a suggestion box fed from LegalData.laws. It also sets up
 * a LeyAdapter and a LeyItemClickListener over one shared list, which LegalData.fillLaws then
 * fills. The PDF name chosen from the search box is kept in the static currentFile. That name is
 * passed to AppUtils.deleteFile when the user goes back or the activity is destroyed.
 */
package com.dalbebex.abogadom.leyes;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.LegalData;
import com.dalbebex.abogadom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Leyes extends Activity {

    /**
     * Static, so it outlives this instance; it is null until a suggestion is first chosen, and
     * only that selection assigns it.
     */
    public static String currentFile;
    private List<Law> laws = new ArrayList<>();
    private RecyclerView recyclerView;
    private LeyAdapter adapter;
    private AdView adView;

    @Override
    public void onBackPressed() {
        // Deletes the last PDF chosen from the search box before the normal back handling closes
        // the screen.
        AppUtils.deleteFile(currentFile);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leyes);
        Objects.requireNonNull(getActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        getActionBar().setBackgroundDrawable(colorDrawable);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutLeyes);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        final AutoCompleteTextView autoComplete = findViewById(R.id.autoCompletarLey);
        ArrayAdapter<String> suggestionAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.autoCompleteItem, LegalData.laws);
        autoComplete.setAdapter(suggestionAdapter);
        autoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selection = parent.getItemAtPosition(position).toString();
                // Each suggestion needs a space after its number. For example, "20-05 Ley de
                // ejemplo" gives endIndex 5. Removing " Ley de ejemplo" leaves "20-05", which
                // becomes "20_05" and then "LeyNo20_05.pdf".
                int endIndex = selection.indexOf(' ');
                String num = selection.replace(selection.substring(endIndex), "");
                num = num.replace('-', '_');
                num = "LeyNo" + num + ".pdf";
                currentFile = num;
                AppUtils.openPdf(num, "leyes", Leyes.this);
                // Clears the box after opening, so the next search starts from empty text.
                autoComplete.setText("");
            }
        });
        recyclerView = findViewById(R.id.leyes_recycler);
        adapter = new LeyAdapter(laws);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new LeyItemClickListener(getApplicationContext(), recyclerView, new LeyItemClickListener.LeyItemClickCallback() {
            @Override public void onItemClick(View view, int position) {
                // Uses the file name stored on the Law itself rather than one built from
                // suggestion text, and leaves currentFile unchanged.
                AppUtils.openPdf(laws.get(position).getFileName(), "leyes", Leyes.this);
            }
            @Override public void onItemLongPress(View view, int position) {}
        }));
        // Runs after the adapter and the tap handler already hold this list, so both see whatever
        // it adds.
        LegalData.fillLaws(laws, adapter);
    }

    @Override
    public void onDestroy() {
        // Deleting here as well covers exits that do not go through onBackPressed.
        AppUtils.deleteFile(currentFile);
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
