/*
 * Decides whether a touch counts as a tap. touchStart stores the start point, touchEnd checks that
 * the end point stays within slopPx on both axes and always clears the start, and clickFallback
 * skips the movement check. Both success paths go through markFiredOnce, which shares lastFireMs,
 * so a touch and a following click within TAP_DEDUPE_MS fire only once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * 可靠点击：
 *  - touchstart 记录起点
 *  - touchend 若位移在容差内，判定为有效 tap
 *  - click 兜底
 */
open class ReliableTap {
	open lateinit var startX: Number
  open lateinit var startY: Number
  open lateinit var slopPx: Number
  open lateinit var lastFireMs: Number

	constructor(slopPx: Number) {
		this.startX = 0
		this.startY = 0
		this.slopPx = slopPx
		this.lastFireMs = 0
	}

  /** 记录起点 */
	open fun touchStart(eventValue: Any) {
    val e = eventValue as UniTouchEvent
    // Prefers the active touch list and falls back to changedTouches; with neither, the previous
    // start point stays.
    if (e.touches.length > 0) {
      startX = (e.touches[0] as UniTouch).clientX
			startY = (e.touches[0] as UniTouch).clientY
			return;
    }
    if (e.changedTouches != null && e.changedTouches!!.length > 0) {
      startX = (e.changedTouches!![0] as UniTouch).clientX
      startY = (e.changedTouches!![0] as UniTouch).clientY
    }
  }

  /** 处理触摸结束：若为静态点且间隔足够，认为可触发 */
	open fun touchEnd(eventValue: Any): Boolean {
    if (isStaticTap(eventValue)) {
			startX = 0
			startY = 0
      return markFiredOnce()
    }
		startX = 0
		startY = 0
    return false
  }

  /** `click` 兜底（容灾），同样需要去抖 */
	open fun clickFallback(): Boolean {
    return markFiredOnce()
  }

	open fun reset() {
		startX = 0
		startY = 0
    lastFireMs = 0
  }

	open fun isStaticTap(eventValue: Any): Boolean {
    val e = eventValue as UniTouchEvent
		// On touchend the lifted finger is in changedTouches, so it is checked first. For example,
		// with slopPx 10, a start of (100,200) and an end of (106,195) give dx 6 and dy -5, which
		// counts as a tap.
		if (e.changedTouches != null && e.changedTouches!!.length > 0) {
      val dx = e.changedTouches!![0].clientX - startX
      val dy = e.changedTouches!![0].clientY - startY
      return Math.abs(dx) <= slopPx && Math.abs(dy) <= slopPx
    }
    if (e.touches.length > 0) {
      val dx = e.touches[0].clientX - startX
      val dy = e.touches[0].clientY - startY
      return Math.abs(dx) <= slopPx && Math.abs(dy) <= slopPx
    }
    return false
  }

  /** 去抖：距上次触发不足 TAP_DEDUPE_MS 时不再触发 */
	open fun markFiredOnce(): Boolean {
    val now = Date.now()
    if (now - lastFireMs < TAP_DEDUPE_MS) {
      return false
    }
    lastFireMs = now
    return true
  }
}
