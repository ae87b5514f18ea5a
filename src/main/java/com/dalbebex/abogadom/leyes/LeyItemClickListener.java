/*
 * Reports taps and long presses on RecyclerView rows through LeyItemClickCallback, with the row
 * view and its adapter position. onInterceptTouchEvent passes events over a row to a
 * GestureDetector and fires onItemClick when it recognises a tap. The detector's onLongPress
 * handles long presses. No event is ever consumed, so scrolling is unaffected.
 */
package com.dalbebex.abogadom.leyes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class LeyItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private LeyItemClickCallback listener;

    public interface LeyItemClickCallback {
        void onItemClick(View view, int position);

        void onItemLongPress(View view, int position);
    }

    public LeyItemClickListener(Context context, final RecyclerView recyclerView, final LeyItemClickCallback listener) {

        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // A true result here is what makes gestureDetector.onTouchEvent return true on the
                // lift of a single tap.
                return true;
            }

            // A long press on a row goes to the long-press callback.
            @Override
            public void onLongPress(MotionEvent event) {
                View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (view != null && listener != null) {
                    listener.onItemLongPress(view, recyclerView.getChildAdapterPosition(view));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rView, MotionEvent event) {
        View view = rView.findChildViewUnder(event.getX(), event.getY());
        // Short-circuit order matters: the detector is only fed events that fall on a row while a
        // listener is set.
        if (view != null && listener != null && gestureDetector.onTouchEvent(event)) {
            listener.onItemClick(view, rView.getChildAdapterPosition(view));
        }
        // Never intercepting keeps the RecyclerView's own scrolling and child touch handling in
        // charge.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
