/*
 * Classifies a touch gesture as a left or right swipe: begin records where the first touch
 * started, finish compares the first changed touch against that point, and cancel drops the
 * gesture. finish clears the started flag on every path, so each begin yields at most one nonzero
 * result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times

class HorizontalTabSwipeTracker {
    private var started: Boolean = false;
    private var startX: Number = 0;
    private var startY: Number = 0;
    fun begin(event: UniTouchEvent): Unit {
        // With no touches, started is set false, so the next finish returns 0.
        if (!(event.touches == null || numberEquals(event.touches.length, 0))) {
            this.startX = event.touches.get(0).clientX;
            this.startY = event.touches.get(0).clientY;
            this.started = true;
        } else {
            this.started = false;
        }
    }
    fun cancel(): Unit {
        this.started = false;
    }
    // 1 for a leftward swipe, -1 for a rightward one, 0 if it was not a horizontal swipe
    fun finish(event: UniTouchEvent): Number {
        if (!(!this.started || event.changedTouches == null || numberEquals(event.changedTouches.length, 0))) {
            this.started = false;
            var end: UniTouch = event.changedTouches.get(0);
            var deltaX = end.clientX - this.startX;
            var deltaY = end.clientY - this.startY;
            var absX = Math.abs(deltaX);
            var absY = Math.abs(deltaY);
            // Requires at least 50 horizontal units and more than 1.2 times the vertical distance:
            // dx -60 with dy 40 gives 1, while dx -60 with dy 55 gives 0 because 55 times 1.2 is
            // 66.
            if (absX >= 50 && absX > absY * 1.2) {
                return if (deltaX < 0) 1 else -1;
            }
            return 0;
        }
        this.started = false;
        return 0;
    }
}
