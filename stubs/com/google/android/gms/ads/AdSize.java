// Stand-in for Google Mobile Ads' banner size. j is the only size the app names.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize j = new AdSize();

    private AdSize() {}
}
