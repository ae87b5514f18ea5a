/*
 * Shows a scrollable list of links plus a banner ad, and opens a link's URL when its row is
 * tapped. onCreate builds the ad view in code and wires a LinkAdapter and a
 * RecyclerItemClickListener to one shared list. It then has LegalData fill that list. The other
 * lifecycle methods pass pause, resume and destroy on to the ad view.
 */
package com.dalbebex.abogadom.enlaces;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class Enlaces extends Activity {

    /**
     * Shared by the adapter and the tap handler, so a tapped row's position indexes the same entry
     * that was drawn for that row.
     */
    private List<Enlace> links = new ArrayList<>();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlaces);
        // Throws NullPointerException if the theme provides no action bar; once past this check,
        // the unchecked getActionBar call below is working with the same bar.
        Objects.requireNonNull(getActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        getActionBar().setBackgroundDrawable(colorDrawable);
        // The banner is created in code, so its unit id and size must be set before loadAd runs,
        // and the view must be added to its container before it can be seen.
        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutEnlaces);
        layout.addView(this.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        RecyclerView recyclerView = findViewById(R.id.enlaces_recycler);
        final LinkAdapter linkAdapter = new LinkAdapter(links);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(linkAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                AppUtils.openUrl(links.get(position).getUrl(), Enlaces.this);
            }
            @Override public void onItemLongPress(View view, int position) {}
        }));
        // Runs last, after the adapter already holds this same list reference, so whatever it puts
        // in the list is what the rows show.
        LegalData.fillLinks(links, linkAdapter);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause and resumed after its own resume,
        // keeping it inside the activity's visible period.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
