/*
 * Shows the judicial departments as an expandable list. Tapping a child row picks the bundled HTML
 * court directory page for that department and index, stores the page and the index in public
 * static fields, and then starts DirectorioJudicial. onCreate builds both the banner ad and the
 * list. The group titles put into categories are matched as exact strings in the click switch, so
 * the two must stay in step. The pause, resume and destroy callbacks all act on the banner that
 * onCreate created, so they depend on onCreate having run first.
 */
package com.dalbebex.abogadom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalbebex.abogadom.adapters.ExpandableCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class Tribunales extends Activity {
    /**
     * Assigned once in onCreate and never replaced; onPause, onResume and onDestroy call it with
     * no null check.
     */
    private AdView adView;

    /**
     * Page chosen by the last tap that matched a branch. It is static, so it is set before
     * DirectorioJudicial starts, outlives this activity and needs no Intent extra. A tap on an
     * index that no branch covers leaves it at its previous value.
     */
    public static String currentUrl = "";
    /**
     * Child position of the last tap, written on every tap, including one whose group falls
     * through to the default case.
     */
    public static int selectedIndex = 0;

    /**
     * Group titles in display order; groupPos in the click handler indexes into this same list.
     */
    List<String> categories;
    ExpandableListAdapter categoryAdapter;
    /**
     * Maps each group title to its child labels; it is filled together with categories.
     */
    HashMap<String, List<String>> itemsByCategory;
    ExpandableListView expandableList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribunales);

        // Cambiar color de action bar.
        int colorId = R.color.dark_blue;
        Drawable colorDrawable = getResources().getDrawable(colorId);
        // requireNonNull makes a theme without an action bar fail here with a NullPointerException
        // instead of somewhere later.
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        // Agregar banner de anuncios.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.j);
        LinearLayout layout = findViewById(R.id.adLayoutTribunales);
        // The banner is placed in the layout before its request is built and loaded.
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        expandableList = findViewById(R.id.expTribunales);
        categories = new ArrayList<>();
        itemsByCategory = new HashMap<>();

        // Fills both collections in place. This must happen before the next line, because the
        // adapter is handed these same list and map references.
        LegalData.fillJudicialDepartments(categories, itemsByCategory);

        categoryAdapter = new ExpandableCategoryAdapter(this, categories, itemsByCategory);
        // The adapter is set before the click listener, and both read the same categories list.
        expandableList.setAdapter(categoryAdapter);
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int childPos, long l) {
                // childPos is the index within the tapped group, so each department's branches
                // count from 0. For example, the third child of the San Pedro de Macorís group
                // (childPos 2) selects tribunalesLaRomana.html.
                final int selection = childPos;
                selectedIndex = selection;
                String directory = "";

                // Compares the tapped group's title exactly, accents included; a title that
                // differs by even one character falls to default.
                switch (categories.get(groupPos)) {
                    // Children are mapped by position (0 Santo Domingo, 1 Monte Plata), so the
                    // order in which the children are listed must match these branches.
                    case "Depto. Jud. de Santo Domingo":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSantoDomingo.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesMontePlata.html";
                            currentUrl = directory;
                        }

                        // Started even when no branch matched, such as childPos 2 in this group;
                        // currentUrl then still holds the page from the previous tap.
                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    // This group ignores selection: every child opens the same Distrito Nacional
                    // page.
                    case "Depto. Jud. del Distrito Nacional":
                        directory = "file:///android_asset/directorio/tribunales/tribunalesDistritoNacional.html";
                        currentUrl = directory;

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de San Pedro de Macorís":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSanPedroMacoris.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesLaAltagracia.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesLaRomana.html";
                            currentUrl = directory;
                        } else if (selection == 3) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesHatoMayor.html";
                            currentUrl = directory;
                        } else if (selection == 4) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesElSeibo.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de San Cristóbal":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSanCristobal.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesAzua.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesPeravia.html";
                            currentUrl = directory;
                        } else if (selection == 3) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSanJoseOcoa.html";
                            currentUrl = directory;
                        } else if (selection == 4) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesVillaAltagracia.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de Santiago":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSantiago.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesValverde.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    // Only index 0 is mapped here; any other index keeps the earlier currentUrl
                    // but still starts the activity.
                    case "Depto. Jud. de Puerto Plata":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesPuertoPlata.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de Monte Cristi":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesMonteCristi.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSantiagoRodriguez.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesDajabon.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de La Vega":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesLaVega.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesEspaillat.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSanchezRamirez.html";
                            currentUrl = directory;
                        } else if (selection == 3) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesMonsenorNouel.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de San Juan de la Maguana":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSanJuanMaguana.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesEliasPina.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de Barahona":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesBarahona.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesBahoruco.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesIndependencia.html";
                            currentUrl = directory;
                        } else if (selection == 3) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesPedernales.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    case "Depto. Jud. de San Francisco de Macorís":
                        if (selection == 0) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesDuarte.html";
                            currentUrl = directory;
                        } else if (selection == 1) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesMariaTrinidadSanchez.html";
                            currentUrl = directory;
                        } else if (selection == 2) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSalcedo.html";
                            currentUrl = directory;
                        } else if (selection == 3) {
                            directory = "file:///android_asset/directorio/tribunales/tribunalesSamana.html";
                            currentUrl = directory;
                        }

                        startActivity(new Intent(Tribunales.this, DirectorioJudicial.class));
                        break;

                    // Unknown group title. No activity is started and a toast is shown instead;
                    // currentUrl keeps its earlier value, while selectedIndex has already been
                    // overwritten.
                    default:
                        Toast.makeText(getApplicationContext(), "Ha ocurrido un error. Contáctenos.", Toast.LENGTH_SHORT).show();
                        return false;
                }

                // Returning false on both paths reports the click as not consumed, so the list may
                // still apply its own default click handling.
                return false;
            }
        });
    }

    /** Se ejecuta al salir de la actividad. */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    /** Se ejecuta al pausar la actividad. */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause() and, in onResume, resumed after
        // super.onResume(), mirroring each other: it stops first on the way out and starts last on
        // the way in.
        adView.pause();
        super.onPause();
    }

    /** Se ejecuta al reanudar la actividad. */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
}
