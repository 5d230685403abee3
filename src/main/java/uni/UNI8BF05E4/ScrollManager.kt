/*
 * Keeps a chat message list pinned to its newest message by writing the shared reactive fields in
 * data (scrollIntoView, scrollInBottom, autoToLastMsg) instead of scrolling directly. Each scroll
 * request goes through doScrollToLastMsg. Follow windows from armFollowSettle set a deadline plus
 * a burst of timers that retry that scroll while content keeps growing. Scroll events are
 * coalesced into applyScrollBottomState, which decides whether the view is at the bottom and
 * rescrolls when scrollHeight grows during a window. It also turns autoToLastMsg off when touch or
 * mouse input scrolls upward, and dispose cancels the timers this class keeps ids for.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class ScrollManager(private val data: AgentDetailData) {

	/**
	 * Previous scrollTop seen by applyScrollBottomState; comparing the next value against it
	 * detects upward scrolling.
	 */
	private var lastScrollTop: Number = 0
	/**
	 * Epoch-millisecond deadline of the current follow window; 0 means no window, because
	 * Date.now() is always larger.
	 */
	private var historySettleUntil: Number = 0 // 拉取历史后需多次定位到底部
	/**
	 * Timer ids pushed by armFollowSettle, all cancelled together by clearHistorySettle.
	 */
	private var historySettleTimers: UTSArray<Number> = UTSArray()
	/**
	 * Largest scrollHeight recorded in the current window; growth of more than 8 px past it
	 * triggers a rescroll.
	 */
	private var lastSettleScrollHeight: Number = 0
	/**
	 * Keeps maybeRescrollOnContentGrow from queuing a second 180 ms rescroll while one is pending.
	 */
	private var settleScrollScheduled: Boolean = false

	// MARK: - scrollToLastMsg：throttle + 点击平滑
	private var scrollThrottleTimer: Number = 0
	/**
	 * Set when a non-click request arrives while the throttle timer runs, so exactly one trailing
	 * scroll fires when it ends.
	 */
	private var scrollThrottlePending: Boolean = false
	private val SCROLL_THROTTLE_MS: Number = 32
	/**
	 * Ids of the three retry timers from scheduleStreamFollowRetries.
	 */
	private var streamFollowTimers: UTSArray<Number> = UTSArray()

	/**
	 * Blanking scrollIntoView and setting "last-msg" only after nextTick makes the binding change
	 * even when it already held "last-msg", so repeated requests scroll again.
	 */
	private fun doScrollToLastMsg(withAnimation: Boolean) {
		data.autoToLastMsg.value = true
		data.scrollIntoView.value = ""
		data.scrollWithAnimation.value = withAnimation
		nextTick {
			data.scrollIntoView.value = "last-msg"
			data.scrollInBottom.value = true
		}
		// Animated scrolls come only from user clicks, which arm their own settle window instead
		// of these short retries.
		if (!withAnimation) {
			scheduleStreamFollowRetries()
		}
	}

	/**
	 * A click scrolls with animation and opens an 8 s window with eight retries; other calls use a
	 * leading-edge throttle.
	 */
	open fun scrollToLastMsg(userClick: Boolean) {
		if (userClick) {
			doScrollToLastMsg(true)
			armFollowSettle(8000, _uA(100, 300, 700, 1200, 2000, 3500, 5000, 7000))
			return
		}
		// 非点击触发：throttle，避免频繁 scroll
		if (!numberEquals(scrollThrottleTimer, 0)) {
			scrollThrottlePending = true
			return
		}
		doScrollToLastMsg(false)
		scrollThrottlePending = false
		// Calls at 0, 10 and 20 ms give one scroll at 0 and a single trailing scroll when this 32
		// ms timer fires.
		scrollThrottleTimer = setTimeout(fun() {
			scrollThrottleTimer = 0
			if (scrollThrottlePending) {
				scrollThrottlePending = false
				doScrollToLastMsg(false)
			}
		}, SCROLL_THROTTLE_MS)
	}

	private fun clearScrollThrottle() {
		if (!numberEquals(scrollThrottleTimer, 0)) {
			clearTimeout(scrollThrottleTimer)
			scrollThrottleTimer = 0
		}
		scrollThrottlePending = false
	}

	private fun clearStreamFollowRetries() {
		var i: Number = 0
		while (i < streamFollowTimers.length) {
			clearTimeout(streamFollowTimers[i])
			i++
		}
		streamFollowTimers = UTSArray()
	}

	/**
	 * Each call cancels earlier retries and schedules three at 120, 140 and 160 ms. A retry stops
	 * them all if follow is off, skips while a finger is down, and checks both again after
	 * nextTick.
	 */
	private fun scheduleStreamFollowRetries() {
		clearStreamFollowRetries()
		val delays: UTSArray<Number> = _uA(120, 140, 160)
		var i: Number = 0
		while (i < delays.length) {
			val d: Number = delays[i]
			streamFollowTimers.push(setTimeout(fun() {
				if (!(data.autoToLastMsg.value as Boolean)) {
					clearStreamFollowRetries()
					return
				}
				if (data.scrollTouch.value as Boolean) {
					return
				}
				data.scrollIntoView.value = ""
				nextTick {
					if (!(data.autoToLastMsg.value as Boolean)) {
						return@nextTick
					}
					if (data.scrollTouch.value as Boolean) {
						return@nextTick
					}
					data.scrollIntoView.value = "last-msg"
					data.scrollInBottom.value = true
				}
			}, d))
			i++
		}
	}

	/**
	 * Resets any previous window, the throttle and the offset-height cache, forces follow on and
	 * sets the deadline to now plus durationMs. Each delay later calls
	 * tryScrollDuringHistorySettle; a delay beyond the deadline would do nothing.
	 */
	private fun armFollowSettle(durationMs: Number, delays: UTSArray<Number>) {
		clearHistorySettle()
		clearScrollThrottle()
		cachedOffsetHeight = 0
		cachedOffsetHeightAtMs = 0
		data.autoToLastMsg.value = true
		historySettleUntil = Date.now() + durationMs
		lastSettleScrollHeight = 0
		var i: Number = 0
		while (i < delays.length) {
			val d: Number = delays[i]
			historySettleTimers.push(setTimeout(fun() {
				tryScrollDuringHistorySettle()
			}, d))
			i++
		}
	}

	/** 拉取历史消息后自动滚到底（多轮定时 + size-change 追底） */
	open fun scrollToLastMsgAfterHistoryLoad() {
		armFollowSettle(7000, _uA(0, 200, 800, 1600, 2800, 4500, 6500))
	}

	/**
	 * Pending nudge timer id; 0 when none.
	 */
	private var contentReadyNudgeTimer: Number = 0

	/** 内容就绪后补一次定位到底部 */
	open fun nudgeAfterContentReady() {
		if (data.scrollTouch.value as Boolean || !(data.autoToLastMsg.value as Boolean)) {
			return
		}
		// Debounce: a call within 280 ms restarts the delay, so only the last one runs.
		if (!numberEquals(contentReadyNudgeTimer, 0)) {
			clearTimeout(contentReadyNudgeTimer)
		}
		contentReadyNudgeTimer = setTimeout(fun() {
			contentReadyNudgeTimer = 0
			if (data.scrollTouch.value as Boolean) return
			// Inside an open window one retry is enough; otherwise a short 1.8 s window with five
			// retries is opened.
			if (isHistorySettling()) {
				tryScrollDuringHistorySettle()
				return
			}
			armFollowSettle(1800, _uA(0, 120, 400, 900, 1500))
		}, 280)
	}

	/** 发送消息后追底 */
	open fun scrollToLastMsgAfterSend() {
		armFollowSettle(2500, _uA(0, 80, 200, 450, 900, 1600))
	}

	/** 清理所有滚动相关定时器 */
	open fun dispose() {
		clearHistorySettle()
		clearScrollThrottle()
		clearStreamFollowRetries()
		if (!numberEquals(contentReadyNudgeTimer, 0)) {
			clearTimeout(contentReadyNudgeTimer)
			contentReadyNudgeTimer = 0
		}
		if (!numberEquals(bottomCheckTimer, 0)) {
			clearTimeout(bottomCheckTimer)
			bottomCheckTimer = 0
		}
		pendingBottomEvent = null
	}

	/**
	 * Inclusive deadline check.
	 */
	private fun isHistorySettling(): Boolean {
		return Date.now() <= historySettleUntil
	}

	/**
	 * After this a 180 ms rescroll already queued still fires but finds no window and returns.
	 */
	private fun clearHistorySettle() {
		var i: Number = 0
		while (i < historySettleTimers.length) {
			clearTimeout(historySettleTimers[i])
			i++
		}
		historySettleTimers = UTSArray()
		historySettleUntil = 0
		settleScrollScheduled = false
		lastSettleScrollHeight = 0
	}

	/**
	 * A user who left follow mode or is touching ends the whole window rather than skipping one
	 * retry. The throttle is cleared so the scroll is not deferred.
	 */
	private fun tryScrollDuringHistorySettle() {
		if (!isHistorySettling()) {
			return
		}
		if (!(data.autoToLastMsg.value as Boolean)) {
			clearHistorySettle()
			return
		}
		if (data.scrollTouch.value as Boolean) {
			clearHistorySettle()
			return
		}
		clearScrollThrottle()
		doScrollToLastMsg(false)
	}

	/** scroll-view content 高度增长后补一次追底 */
	private fun maybeRescrollOnContentGrow(scrollHeight: Number) {
		if (!isHistorySettling()) {
			return
		}
		if (!(data.autoToLastMsg.value as Boolean)) {
			clearHistorySettle()
			return
		}
		// With last 1000, a height of 1006 is only recorded; 1009 schedules a rescroll 180 ms
		// later.
		if (scrollHeight <= lastSettleScrollHeight + 8) {
			if (scrollHeight > lastSettleScrollHeight) {
				lastSettleScrollHeight = scrollHeight
			}
			return
		}
		lastSettleScrollHeight = scrollHeight
		if (settleScrollScheduled) {
			return
		}
		settleScrollScheduled = true
		setTimeout(fun() {
			settleScrollScheduled = false
			tryScrollDuringHistorySettle()
		}, 180)
	}

	// MARK: - 滚动管理
	private var cachedOffsetHeight: Number = 0
	/**
	 * Time of the cached reading; with OFFSET_HEIGHT_CACHE_MS it limits reuse to 500 ms.
	 */
	private var cachedOffsetHeightAtMs: Number = 0
	private val OFFSET_HEIGHT_CACHE_MS: Number = 500
	/**
	 * Newest scroll event awaiting the coalesced bottom check; older ones are overwritten.
	 */
	private var pendingBottomEvent: UniScrollEvent? = null
	private var bottomCheckTimer: Number = 0
	private val BOTTOM_CHECK_MS: Number = 80

	/**
	 * Returns a cached height under 500 ms old. Otherwise it reads the msg-list element, using 600
	 * when it or its offsetHeight is null. A cached 0 always forces a fresh read.
	 */
	private fun resolveOffsetHeight(): Number {
		val now = Date.now()
		if (cachedOffsetHeight > 0 && now - cachedOffsetHeightAtMs < OFFSET_HEIGHT_CACHE_MS) {
			return cachedOffsetHeight
		}
		val el = getElementById("msg-list")
		val h: Number = el?.offsetHeight ?: 600
		cachedOffsetHeight = h
		cachedOffsetHeightAtMs = now
		return h
	}

	// onScroll 频繁触发，用定时器合并后再计算；历史 settling 期间立即计算。
	open fun setIsInScrollBottom(e: UniScrollEvent) {
		// During a window events skip coalescing and apply at once, so growth is noticed without
		// the 80 ms delay.
		if (isHistorySettling()) {
			pendingBottomEvent = null
			if (!numberEquals(bottomCheckTimer, 0)) {
				clearTimeout(bottomCheckTimer)
				bottomCheckTimer = 0
			}
			applyScrollBottomState(e)
			return
		}
		pendingBottomEvent = e
		if (!numberEquals(bottomCheckTimer, 0)) {
			return
		}
		bottomCheckTimer = setTimeout(fun() {
			bottomCheckTimer = 0
			val pending = pendingBottomEvent
			pendingBottomEvent = null
			if (pending != null) {
				applyScrollBottomState(pending)
			}
		}, BOTTOM_CHECK_MS)
	}

	/**
	 * Runs after nextTick; a missing detail yields 0. Example: scrollHeight 2000, scrollTop 1370
	 * and offset 600 leave 30 px, under 50, so it is at the bottom.
	 */
	private fun applyScrollBottomState(e: UniScrollEvent?) {
		nextTick(fun() {
			val curScrollTop: Number = e?.detail?.scrollTop ?: 0
			val curScrollHeight: Number = e?.detail?.scrollHeight ?: 0
			// 历史加载 settling 中不使用尺寸缓存，实时取
			if (isHistorySettling()) {
				cachedOffsetHeight = 0
				cachedOffsetHeightAtMs = 0
			}
			val offsetHeight: Number = resolveOffsetHeight()
			maybeRescrollOnContentGrow(curScrollHeight)
			// 距底部 50px 内视为到底
			val isAtBottom = (curScrollHeight - curScrollTop - offsetHeight) < 50
			data.scrollInBottom.value = isAtBottom
			// 用户向上滚动时关闭自动追底
			val scrollingUp = curScrollTop < lastScrollTop
			lastScrollTop = curScrollTop
			// Only touch or mouse scrolling upward turns follow off; otherwise reaching the bottom
			// turns it back on.
			if ((data.scrollTouch.value as Boolean) || (data.mouseScroll.value as Boolean)) {
				if (scrollingUp) {
					data.autoToLastMsg.value = false
					if (!isAtBottom) {
						data.scrollInBottom.value = false
					}
					clearStreamFollowRetries()
					if (isHistorySettling()) {
						clearHistorySettle()
					}
				} else if (isAtBottom) {
					data.autoToLastMsg.value = true
				}
			} else if (isAtBottom) {
				data.autoToLastMsg.value = true
			}
		})
	}

	/**
	 * One-shot: acts only while the flag is set and the list is empty, then clears the flag.
	 */
	open fun lockAutoToLastMsg() {
		if ((data.needSetLockAutoToLastMsg.value as Boolean) && numberEquals((data.messageList.value as UTSArray<Any?>).length, 0)) {
			data.autoToLastMsg.value = false
			data.needSetLockAutoToLastMsg.value = false
		}
	}

	/**
	 * scrolling stays true until 500 ms after the last event; the timer id lives in
	 * data.scrollingT so each event restarts it.
	 */
	open fun onScroll(e: UniScrollEvent) {
		setIsInScrollBottom(e)
		data.scrolling.value = true
		if (!numberEquals(data.scrollingT.value, 0)) {
			clearTimeout(data.scrollingT.value)
		}
		data.scrollingT.value = setTimeout(fun() {
			data.scrolling.value = false
		}, 500)
	}

	/**
	 * Blanks the target, then sets "msg-wrapper-" plus the id 150 ms later so the binding always
	 * changes.
	 */
	open fun scrollToMessage(messageId: Any) {
		data.scrollWithAnimation.value = false
		data.scrollIntoView.value = ""
		setTimeout(fun() {
			data.scrollIntoView.value = "msg-wrapper-${messageId.toString(10)}"
		}, 150)
	}
}
