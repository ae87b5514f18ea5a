// Stand-in for Google Mobile Ads' full-screen ad. No ad is ever fetched: loadAd never makes it
// loaded, so isLoaded() is false until a test marks it loaded with markLoaded(). show() on a
// loaded ad unloads it and closes it on the main thread's next turn, calling the listener that
// is set at that time, since the screens set their listener just after show().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest adRequest) {}

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }

    /** For tests only: makes the ad loaded, as a fill from the ad server would. */
    public void markLoaded() {
        loaded = true;
    }
}
