/*
 * Robolectric shadow for WebView that extends the stock shadow and records find requests. lastFind
 * keeps the latest term from either find method, and findNextCalls counts findNext calls.
 */
package com.dalbebex.abogadom;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** A WebView shadow that also records the finds asked of it, which Robolectric's doesn't. */
@Implements(WebView.class)
public class FindRecordingWebView extends ShadowWebView {

    public String lastFind;
    public int findNextCalls;

    @Implementation
    protected int findAll(String find) {
        lastFind = find;
        // Reports no matches, since the tests only check the term that was passed.
        return 0;
    }

    @Implementation
    protected void findAllAsync(String find) {
        lastFind = find;
    }

    @Implementation
    protected void findNext(boolean forward) {
        findNextCalls++;
    }
}
