/*
 * Lawyers directory screen. It creates an empty list and wraps it in LawyersAdapter on a vertical
 * RecyclerView with dividers. It then passes the same list and adapter to AppUtils.loadLawyers
 * along with the database root reference, so rows appear only as that call adds lawyers.
 */
package com.dalbebex.abogadom.abogados;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lawyers directory: the list is filled from the online database through AppUtils.loadLawyers.
 */
public class Abogados extends Activity {

    /**
     * The list starts empty, and the screen shows no rows until loadLawyers adds to it.
     */
    private List<Lawyer> lawyers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abogados);
        // Shows the up arrow in the action bar. The unchecked getActionBar call two lines below
        // relies on this check having passed.
        Objects.requireNonNull(getActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        getActionBar().setBackgroundDrawable(colorDrawable);
        RecyclerView recyclerView = findViewById(R.id.abogados_recycler);
        // The adapter shares the lawyers list that loadLawyers fills.
        LawyersAdapter adapter = new LawyersAdapter(lawyers);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, so any rows it reports can be drawn at once.
        AppUtils.loadLawyers(FirebaseDatabase.getInstance().getReference(), lawyers, adapter);
    }
}
