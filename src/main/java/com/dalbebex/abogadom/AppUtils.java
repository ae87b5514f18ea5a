package com.dalbebex.abogadom;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbebex.abogadom.abogados.Lawyer;
import com.dalbebex.abogadom.abogados.LawyersAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers shared by the activities. None of them keeps state between calls.
 */
public class AppUtils {
    /** Abre una actividad a través de un Intent. */
    public static void openActivity(Class activity, Context context) {
        Intent openIntent = new Intent(context, activity);
        context.startActivity(openIntent);
    }

    /**
     * Abre un PDF a través de un Intent.
     * @param fileName Nombre del archivo.
     * @param assetsPath Directorio y subdirectorio de Assets.
     * @param context Contexto de la actividad.
     */
    public static void openPdf(String fileName, String assetsPath, Context context) {
        // Si el archivo no existe, crearlo.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        // An existing copy is reused as it is, so an asset changed in a newer build is not
        // recopied until deleteFile removes the old file.
        if (!file.exists()) {
            copyAsset(fileName, assetsPath, context);
        }

        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Must equal the authority of the app's FileProvider declaration, or getUriForFile throws
        // IllegalArgumentException. The file must also lie under a path that provider exposes.
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        intent.setDataAndType(uri, "application/pdf");

        // Agregar flags. Conceder permisos de lectura y escritura sobre el URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // If no installed app handles application/pdf, the exception is caught and a toast is
            // shown instead.
            context.getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException error) {
            Toast.makeText(context, "Debe tener instalado un lector de archivos PDF.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Abre una URL a través de un Intent.
     * @param url URL a abrir.
     * @param context Contexto de la actividad.
     */
    public static void openUrl(String url, Context context) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));
        context.startActivity(webIntent);
    }

    /**
     * Borra un archivo.
     * @param fileName Nombre del archivo a borrar.
     */
    public static void deleteFile(String fileName) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        // A missing file is a no-op.
        if (file.exists()) file.delete();
    }

    /**
     * Muestra un dialogo de texto de búsqueda y muestra los resultados.
     * @param webView WebView que muestra la página HTML.
     * @param context Contexto de la actividad.
     * @param url Dirección de la página HTML.
     * @param menu Menú de datos.
     * @param thisMenuId Id del elemento del menú que se hace visible.
     */
    public static void showSearchDialog(WebView webView, Context context, String url, Menu menu, int thisMenuId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        final EditText termEditText = new EditText(context);

        alert.setTitle("Buscar:");
        alert.setView(termEditText);

        // Botón Buscar.
        alert.setPositiveButton("Buscar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String query = termEditText.getText().toString().trim();

                // This client replaces whatever client the WebView had and stays installed, so
                // every later page load in this WebView repeats the search with the same query.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The query is trimmed, so whitespace-only input counts as empty. The page
                        // has already been reloaded by the time this toast appears.
                        if (!query.equals("")) {
                            webView.findAllAsync(query);

                            try {
                                MenuItem searchMenuItem = menu.findItem(thisMenuId);
                                searchMenuItem.setVisible(true);
                                // Looked up by reflection. Any failure here, including a null menu
                                // item, is swallowed, and the matches from findAllAsync remain.
                                Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
                                m.invoke(webView, true);

                            } catch (Throwable e) {
                                // Se ignoran los errores.
                            }
                        } else {
                            Toast.makeText(context, "Inserte el texto a buscar.", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // The search waits for onPageFinished of this reload instead of running on the
                // page currently shown.
                webView.loadUrl(url);

                InputMethodManager mgr = (InputMethodManager) context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(termEditText.getWindowToken(), 0);
            }
        });

        // Botón Cancelar.
        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager mgr = (InputMethodManager) context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(termEditText.getWindowToken(), 0);
            }
        });

        alert.show();
        termEditText.requestFocus();

        // Llamar al teclado virtual.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which both dialog
        // buttons do through the EditText's window token.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Finds specified resource in Assets folder and copies the file to the root of external storage.
     */
    private static void copyAsset(String filename, String assetsPath, Context context) {
        AssetManager assetManager = context.getResources().getAssets();

        String[] files = null;
        try {
            files =  assetManager.list(assetsPath);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        for(String file : files) {
            if (file.equalsIgnoreCase(filename)) {
                File outFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filename);
                // Both streams are closed on every path, a failed copy included.
                try (InputStream in = assetManager.open(assetsPath + "/" + filename);
                     OutputStream out = new FileOutputStream(outFile)) {
                    copyStream(in, out);
                    out.flush();
                    // Stops after the first copied match. If a copy fails, the error is logged and
                    // the loop goes on with the remaining names.
                    break;
                } catch(Exception e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }

    /**
     * Copies the data of one stream to another.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        final int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        // read returns -1 only at end of stream. Writing only the bytes read keeps a short last
        // chunk exact: 2500 bytes copy as 1024, 1024 and 452.
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Carga abogados desde la base de datos a la lista abogados.
     * @param dbReference Referencia a la base de datos.
     * @param lawyers Lista de abogados donde se cargarán los elementos.
     * @param adapter Adaptador de abogados.
     */
    public static void loadLawyers(DatabaseReference dbReference, final List<Lawyer> lawyers, final LawyersAdapter adapter) {
        dbReference.child("abogados").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared only inside this branch, so each update replaces the whole
                // list instead of appending to it.
                if (dataSnapshot.exists()) {
                    lawyers.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        // If any of the four fields is null, requireNonNull throws
                        // NullPointerException. That leaves the list partly rebuilt and skips the
                        // adapter call.
                        Lawyer lawyer = new Lawyer(
                                Objects.requireNonNull(snapshot.child("nombre").getValue()).toString(),
                                Objects.requireNonNull(snapshot.child("telefono").getValue()).toString(),
                                Objects.requireNonNull(snapshot.child("especialidades").getValue()).toString(),
                                Objects.requireNonNull(snapshot.child("provincia").getValue()).toString());

                        lawyers.add(lawyer);
                    }
                    // Called once after the loop, not once per lawyer.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });
    }

    /**
     * Muestra un mensaje Toast.
     * @param message Mensaje que se desea mostrar.
     * @param context Contexto.
     */
    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Solicita permisos de escritura al usuario.
     * @param activity Actividad.
     * @param context Contexto.
     */
    public static void requestStoragePermission(Activity activity, Context context) {
        // Solicitar permisos de almacenamiento al usuario, si es necesario (nivel 23 o superior).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 the permission is granted at install time, so no runtime request is
            // made.
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the code the activity's onRequestPermissionsResult will
                // receive.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Muestra un diálogo para compartir la aplicación con los datos introducidos.
     * @param context Contexto de la actividad.
     */
    public static void shareApp(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        String textValue = "Descarga AbogaDom, el dossier del abogado dominicano, y mantente a la vanguardia jurídica. "
                + "La Constitución, Códigos, Leyes, Jurisprudencias, Tratados Internacionales, Trivias y mucho más...\n\n"
                + "Descargar para Android:\n"
                + "http://sitio.example/android\n\n"
                + "Descargar para iOS:\n"
                + "http://sitio.example/ios";

        sendIntent.putExtra(Intent.EXTRA_TEXT, textValue);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, "Recomendar a través de"));
    }

    /**
     * Carga un anuncio.
     * @param adView Anuncio.
     */
    public static void loadAd(InterstitialAd adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Comprueba la conexión a Internet.
     * @return Devuelve <b>true</b> si se tiene acceso a Internet o <b>false</b> en caso contrario.
     * */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no connection. The other two checks apply only when
        // a network exists.
        return manager.getActiveNetworkInfo() != null
                && manager.getActiveNetworkInfo().isAvailable()
                && manager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Envía un correo electrónico al contacto de la aplicación.
     * @param context Contexto de la actividad.
     */
    public static void sendFeedbackEmail(Context context) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","info@sitio.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Sugerencias o Comentarios");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, "A través de:"));
    }
}
