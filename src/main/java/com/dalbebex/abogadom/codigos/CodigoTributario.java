/*
 * Tax code menu. Each of six buttons opens VistaWebCodigoTributario at a fixed start page, after
 * writing that page's asset path and number into the static fields the viewer reads.
 */
package com.dalbebex.abogadom.codigos;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.dalbebex.abogadom.AppUtils;
import com.dalbebex.abogadom.R;
import com.dalbebex.abogadom.vistasweb.VistaWebCodigoTributario;

import java.util.Objects;

/**
 * Screen for the tax code. Each button sets pageUrl and currentBook to one page of the viewer's
 * chain, then opens VistaWebCodigoTributario.
 */
public class CodigoTributario extends Activity {
    /**
     * Static, so VistaWebCodigoTributario reads the values written here. currentBook always
     * equals the N in the tributario_pagN.html file name held in pageUrl.
     */
    public static String pageUrl = "";
    public static int currentBook;

    /**
     * Paired by index with PAGES, so both arrays must keep the same length and order. For example,
     * the fourth button, tributarioTituloIV, opens page 9, that is tributario_pag9.html, with
     * currentBook set to 9.
     */
    private static final int[] BUTTONS = {
            R.id.tributarioTituloI, R.id.tributarioTituloII, R.id.tributarioTituloIII,
            R.id.tributarioTituloIV, R.id.tributarioTituloV, R.id.tributarioTituloVI
    };
    private static final int[] PAGES = {1, 5, 7, 9, 11, 12};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codigo_tributario);

        // Cambiar el color de fondo de la barra de acciones.
        Drawable colorDrawable = getResources().getDrawable(R.color.dark_blue);
        Objects.requireNonNull(getActionBar()).setBackgroundDrawable(colorDrawable);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local so each listener keeps its own page number; the anonymous
            // class can't capture the changing loop counter.
            final int page = PAGES[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields are set before the viewer starts, because the viewer reads them
                    // when it is created.
                    pageUrl = "file:///android_asset/codigos/tributario/tributario_pag" + page + ".html";
                    currentBook = page;
                    AppUtils.openActivity(VistaWebCodigoTributario.class, CodigoTributario.this);
                }
            });
        }
    }
}
