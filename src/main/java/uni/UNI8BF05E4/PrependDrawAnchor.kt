/*
 * Keeps an anchor element at a steady place inside a scrolling body by running before each draw
 * and shifting the body's scroll position by however far the anchor's content offset has moved.
 * The constructor records the starting offset. onPreDraw compares against it, scrolls, and cancels
 * that draw pass when it corrects anything. stop detaches the listener from the observer and
 * clears the timer when it is nonzero.
 */
package uni.UNI8BF05E4

import android.view.ViewTreeObserver
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Math
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class PrependDrawAnchor : ViewTreeObserver.OnPreDrawListener {
    open lateinit var body: UniElement
    open lateinit var anchor: UniElement
    open lateinit var observer: ViewTreeObserver
    open lateinit var contentTop: Number
    open var timer: Number = 0
    open var stopped = false

    constructor(body: UniElement, anchor: UniElement, observer: ViewTreeObserver) {
        this.body = body
        this.anchor = anchor
        this.observer = observer
        // This is the anchor's offset within the scrolled content: the viewport difference plus
        // scrollTop, which stays constant when only scrolling changes. For example, anchor top
        // 300, body top 100 and scrollTop 50 give 250.
        this.contentTop = (anchor.getBoundingClientRect().top - body.getBoundingClientRect().top).plus(body.scrollTop)
    }

    /**
     * This is idempotent because the stopped flag makes later calls no-ops. The isAlive check
     * matters because Android throws when removing a listener from a dead ViewTreeObserver.
     */
    open fun stop() {
        if (this.stopped) {
            return
        }
        this.stopped = true
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this)
        }
        if (!numberEquals(this.timer, 0)) {
            clearTimeout(this.timer)
            this.timer = 0
        }
    }

    // Keeps the anchor at the same visual position by compensating the body's scroll offset
    override fun onPreDraw(): Boolean {
        if (this.stopped) {
            return true
        }
        val top = (this.anchor.getBoundingClientRect().top - this.body.getBoundingClientRect().top).plus(this.body.scrollTop)
        val _delta = top - this.contentTop
        // Drift under half a pixel is ignored, so rounding noise does not start a scroll and
        // redraw.
        if (Math.abs(_delta) < 0.5) {
            return true
        }
        this.contentTop = top
        // For example, contentTop 250 and new top 270 give a delta of 20, so scrollTop goes from
        // 50 to 70. With scrollTop 10 and delta -30 it clamps to 0.
        this.body.scrollTop = Math.max(0, this.body.scrollTop.plus(_delta))
        run {
            val it = this.body.getAndroidView()
            if (null != it) {
                it.invalidate()
            }
        }
        // Returning false cancels this draw pass, so the next pass draws with the corrected scroll
        // position.
        return false
    }
}
