/*
 * Decides once per gesture whether a drag is horizontal or vertical: begin clears the decision and
 * stores the slop, and move keeps returning the first locked axis.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class HorizontalGestureIntent {
    private var axis: Number = 0;
    private var slop: Number = 0;
    fun begin(slop: Number): Unit {
        this.axis = 0;
        this.slop = slop;
    }
    // Locks the axis once movement exceeds the slop: 1 horizontal, -1 vertical, 0 undecided
    fun move(dx: Number, dy: Number): Number {
        if (!numberEquals(this.axis, 0)) {
            return this.axis;
        }
        if (Math.max(Math.abs(dx), Math.abs(dy)) <= this.slop) {
            return 0;
        }
        // Ties go vertical, so dx 12 and dy -12 give -1.
        this.axis = if (Math.abs(dx) > Math.abs(dy)) 1 else -1;
        return this.axis;
    }
}
