package com.bravalor.imageviewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import java.util.HashMap

import kotlin.math.abs
import kotlin.math.max

/**
 * Tiny in-house pager: a map of [PageView]s for index-1/0/+1,
 * positioned absolutely and dragged directly with the finger.
 */
@SuppressLint("ViewConstructor")
internal class PagerHost(
    context: Context,
    private val urls: List<String>,
    startIndex: Int,
    private val exitRect: RectF,
    private val files: ViewerFileProvider,
    private val close: () -> Unit,
    private val save: (String) -> Unit,
) : FrameLayout(context) {

    /**
     * urls must not be empty: the range would be 0..-1 and coerceIn throws.
     */
    private val openedIndex = startIndex.coerceIn(0, urls.size - 1)
    private var index = openedIndex
    /**
     * Keyed by url index; after rebuild it holds at most index-1..index+1.
     */
    private val pages = HashMap<Int, PageView>()
    /**
     * One map shared by every PageView this host creates, so it outlives page removal.
     */
    private val fileCache = HashMap<String, String>()
    /**
     * Added as the first child so every page draws over it; its alpha alone fades during the close
     * transition.
     */
    private val scrim = View(context)
    private var dragging = false
    private var closing = false
    private var settling = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    /**
     * Movement of the most recent MOVE event only; settleDrag treats it as the flick speed.
     */
    private var lastDx = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * At density 2 this is 50px in a single MOVE event.
     */
    private val flickPx = 25f * resources.displayMetrics.density
    private var animator: ValueAnimator? = null

    // While a close transition runs, the non-opened pages are hidden and
    // every child except the scrim is clipped to clipPath (see drawChild).
    private var clipping = false
    private val clipRect = RectF()
    private val clipPath = Path()
    private val cornerPx = 6f * resources.displayMetrics.density

    /**
     * The save/restore pair limits the clip to this one child, so the scrim is never clipped.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        if (clipping && child !== scrim) {
            val saved = canvas.save()
            canvas.clipPath(clipPath)
            val more = super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(saved)
            return more
        }
        return super.drawChild(canvas, child, drawingTime)
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        scrim.setBackgroundColor(Color.BLACK)
        addView(scrim, LayoutParams(-1, -1))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Page positions are multiples of width, so they are recomputed on resize; a zero width
        // would stack every page at 0.
        if (w > 0) rebuild()
    }

    /**
     * The animator is cancelled first so no listener keeps moving pages. Pages are released but
     * stay attached.
     */
    fun release() {
        animator?.cancel()
        animator = null
        pages.values.forEach { it.release() }
    }

    // ---------------------------------------------------------------- close

    /**
     * Unified close: animate back into [exitRect] when still on the opened
     * page and the exit rect is usable, otherwise fade out.
     */
    fun closeWithTransition() {
        // closing is never reset, so repeated back presses or taps run the close at most once.
        if (closing) return
        closing = true
        animator?.cancel()
        dragging = false

        // Left the opened page: close immediately.
        if (index != openedIndex) {
            close()
            return
        }
        val pv = currentPage()
        val src = pv?.visibleImageRect()
        // canPage() false means the image is zoomed past fit, which also falls back to the fade.
        if (pv == null || src == null || exitRect.width() < 1f || exitRect.height() < 1f || !canPage()) {
            fadeOutAndClose()
            return
        }
        // exitRect is in dp screen coordinates; convert it to pixels in
        // this container's space.
        val density = resources.displayMetrics.density
        // Example: host on screen at (0, 48), exitRect.top 100dp, density 2 gives a top of 200 -
        // 48 = 152px.
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        val dst = RectF(
            exitRect.left * density, exitRect.top * density,
            exitRect.right * density, exitRect.bottom * density
        ).apply { offset(-loc[0].toFloat(), -loc[1].toFloat()) }

        // Hide neighbour pages so they don't show during the scale-down.
        pages.forEach { (i, v) -> if (i != index) v.visibility = INVISIBLE }

        // Scale and translate the page about the visible image's center so
        // it lands on the exit rect.
        val cx = src.centerX()
        val cy = src.centerY()
        val dCx = dst.centerX() - cx
        val dCy = dst.centerY() - cy
        // The larger ratio makes the image cover the rect and lets the clip trim the rest.
        // Example: src 1000x500, dst 100x100 gives ratios 0.1 and 0.2; at 0.2 the image is 200x100
        // and the clip cuts it to 100x100.
        val transScale = max(dst.width() / src.width(), dst.height() / src.height())

        val w = width.toFloat()
        val h = height.toFloat()
        // Pivoting on the image centre keeps that point fixed while scaling, so the translation
        // alone moves it onto dst's centre.
        pv.pivotX = cx
        pv.pivotY = cy
        scrim.alpha = 1f
        clipRect.set(0f, 0f, w, h)
        // Starts as the full container with radius 0, so the first frame looks unchanged.
        clipPath.reset(); clipPath.addRoundRect(clipRect, 0f, 0f, Path.Direction.CW); clipping = true

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 240
            interpolator = DecelerateInterpolator(1.6f)
            addUpdateListener { a ->
                val f = a.animatedValue as Float
                val s = 1f + (transScale - 1f) * f
                pv.scaleX = s
                pv.scaleY = s
                pv.translationX = dCx * f
                pv.translationY = dCy * f
                // Shrink the clip along with the page so the corners round
                // off and it tucks into the exit rect.
                clipRect.set(dst.left * f, dst.top * f, w + (dst.right - w) * f, h + (dst.bottom - h) * f)
                val r = cornerPx * f
                clipPath.reset(); clipPath.addRoundRect(clipRect, r, r, Path.Direction.CW)
                scrim.alpha = 1f - f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) {
                    animator = null
                    // Close after a short delay.
                    postDelayed({ close() }, 32)
                }
            })
        }
        animator?.start()
    }

    /**
     * Fades the whole host, so pages and scrim disappear together.
     */
    private fun fadeOutAndClose() {
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 160
            addUpdateListener { alpha = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) {
                    animator = null
                    close()
                }
            })
        }
        animator?.start()
    }

    // ----------------------------------------------------------------- pages

    private fun currentPage(): PageView? = pages[index]

    private fun rebuild() {
        // Pages outside the new window are removed from the view tree and released.
        val keep = (index - 1..index + 1).filter { it in urls.indices }.toSet()
        for (stale in pages.keys.filter { it !in keep }) {
            pages.remove(stale)?.let { removeView(it); it.release() }
        }
        val w = width.toFloat()
        for (offset in -1..1) {
            val i = index + offset
            if (i !in urls.indices) continue
            // Existing pages are reused, so only newly created ones are loaded.
            val pv = pages[i] ?: run {
                PageView(context, { closeWithTransition() }, save, files, fileCache).also {
                    pages[i] = it
                    addView(it, LayoutParams(-1, -1))
                    // Center page loads now; neighbours load after a short
                    // delay.
                    val url = urls[i]
                    if (offset == 0) it.load(url) else postDelayed({ it.load(url) }, 250)
                }
            }
            // Previous page sits at -w, current at 0, next at +w.
            pv.translationX = offset * w
        }
    }

    private fun canPage(): Boolean {
        // A missing or unready image counts as fit, so paging is allowed.
        val ssiv = currentPage()?.ssiv ?: return true
        if (!ssiv.isReady) return true
        val s = ssiv.state ?: return true
        // The 2% margin absorbs float drift. Example: minScale 0.5 still allows paging up to 0.51.
        return s.scale <= ssiv.minScale * 1.02f
    }

    private fun applyDrag(dx: Float) {
        val w = width.toFloat()
        // Dragging right (dx > 0) uncovers the previous page, so dir is -1.
        val dir = if (dx > 0) -1 else 1
        val hasNeighbour = index + dir in pages
        pages.forEach { (i, v) ->
            v.translationX = if (hasNeighbour) {
                // Real two-page pair: everything follows the finger 1:1.
                (i - index) * w + dx
            } else if (i == index) {
                // At the first/last image the current page follows the
                // finger damped to a quarter.
                dx * 0.25f
            } else {
                (i - index) * w
            }
        }
    }

    private fun settleDrag(dx: Float) {
        val w = width.toFloat()
        val dir = if (dx > 0) -1 else 1
        val flicked = abs(lastDx) > flickPx
        // Example: at width 1080 a drag past 270px commits even without a flick.
        val dropped = abs(dx) > w * 0.25f || flicked
        // A flick only ever turns onto a real neighbour page. At the first/
        // last image there is nothing to turn onto, so the settle target is
        // 0 and the over-pull springs back to centre.
        val commit = dir.takeIf { pages.containsKey(index + it) && dropped } ?: 0
        animateSettle(commit)
    }

    private fun animateSettle(commit: Int /* -1 = prev, 1 = next, 0 = snap back */) {
        animator?.cancel()
        settling = true
        val w = width.toFloat()
        // Each end value equals rebuild's layout after index += commit, so nothing jumps when the
        // pages are re-laid out.
        val targets = pages.map { (i, v) -> v to (i - index - commit) * w }
        // Start values are captured once, so the settle continues from wherever the drag left each
        // page.
        val starts = targets.map { it.first.translationX }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 220
            interpolator = DecelerateInterpolator(1.6f)
            addUpdateListener { a ->
                val f = a.animatedValue as Float
                targets.forEachIndexed { k, (v, end) ->
                    v.translationX = starts[k] + (end - starts[k]) * f
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(a: Animator) {
                    settling = false
                    animator = null
                    if (commit != 0) {
                        // index only changes here. animator.end() in onInterceptTouchEvent reaches
                        // this synchronously, so a touch during a settle commits the page first.
                        index += commit
                        rebuild()
                    }
                }
            })
        }
        animator?.start()
    }

    // ---------------------------------------------------------------- touch

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While closing, onTouchEvent consumes everything, so children get no touches.
        if (closing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastX = ev.x; lastDx = 0f
                // Touching during a settle finishes it and takes the gesture.
                if (settling) { animator?.end(); return true }
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && !settling) {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Take over a clearly horizontal drag while the page is at
                // fit scale; at the first/last image it rubber-bands back.
                if (abs(dx) > slop * 2 && abs(dx) > abs(dy) * 1.5f && canPage()) {
                    dragging = true
                    applyDrag(dx)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always returns true, so the host keeps receiving the gesture after ACTION_DOWN even when no
     * child consumed it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (closing) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; lastX = ev.x; lastDx = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && !settling) {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    // The same test as in onInterceptTouchEvent, for gestures delivered straight
                    // to the host.
                    if (abs(dx) > slop * 2 && abs(dx) > abs(dy) * 1.5f && canPage()) dragging = true
                }
                if (dragging) {
                    lastDx = ev.x - lastX
                    lastX = ev.x
                    applyDrag(ev.x - downX)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                settleDrag(ev.x - downX)
            }
        }
        return true
    }
}
