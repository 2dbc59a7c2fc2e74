// Stand-in for the office viewer library's touch listener (com.wxiwei.office), written for this app from its callers.
package com.wxiwei.office.macro;

import android.view.MotionEvent;
import android.view.View;

public interface TouchEventListener {
    byte EVENT_DOWN = 1;
    byte EVENT_SCROLL = 2;
    byte EVENT_SINGLE_TAP = 3;
    byte EVENT_DOUBLE_TAP = 4;
    byte EVENT_FLING = 5;
    byte EVENT_LONG_PRESS = 6;

    /**
     * A gesture on the document view.
     *
     * @param e1        the event that started the gesture
     * @param e2        the current event (for a tap, down or long press the same as e1)
     * @param velocityX for a fling its speed, for a scroll its distance; else 0
     * @param velocityY likewise
     * @param eventType one of the EVENT_ constants
     * @return true to let the viewer handle the gesture too (a sideways fling turns the page), false if handled here
     */
    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventType);
}
