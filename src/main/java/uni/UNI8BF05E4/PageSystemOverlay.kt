/*
 * Counts nested begin/end spans and classifies page hide and show events against them. noteHide
 * returns false when a span is open. noteShow returns false for the show after such a hide, or
 * while a span is still open. A hide generation counter makes repeated calls within one hide/show
 * cycle return the cached answer.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

class PageSystemOverlay {
	private var depth: Number = 0
	private var endOnNextShow: Boolean = false
	private var ignoredHide: Boolean = false
	private var hidePending: Boolean = false
	private var hideGeneration: Number = 0
	/**
	 * Starts at -1, so the first noteShow (hideGeneration 0) is not treated as already consumed.
	 */
	private var showConsumedGeneration: Number = -1
	private var lastShowWasReal: Boolean = true
	private var lastHideShouldRunBg: Boolean = true

	/**
	 * With endOnNextShow, the next evaluated noteShow resets depth to zero even across nested
	 * begins.
	 */
	fun begin(_reason: String = "overlay", endOnNextShow: Boolean = false) {
		this.depth = this.depth + 1
		if (endOnNextShow) {
			this.endOnNextShow = true
		}
	}

	fun end() {
		// Clamped so extra end calls leave depth at zero.
		if (this.depth > 0) {
			this.depth = this.depth - 1
		}
		if (numberEquals(this.depth, 0)) {
			this.endOnNextShow = false
			// While a hide is pending, ignoredHide is kept so the matching show still reports
			// false.
			if (!this.hidePending) {
				this.ignoredHide = false
			}
		}
	}

	fun isActive(): Boolean {
		return this.depth > 0
	}

	fun noteHide(): Boolean {
		// A repeated hide before any show returns the first answer without bumping the generation.
		if (this.hidePending) {
			return this.lastHideShouldRunBg
		}
		this.hidePending = true
		this.hideGeneration = this.hideGeneration + 1

		if (this.depth > 0) {
			this.ignoredHide = true
			this.lastHideShouldRunBg = false
			return this.lastHideShouldRunBg
		}

		this.ignoredHide = false
		this.lastHideShouldRunBg = true
		return this.lastHideShouldRunBg
	}

	fun noteShow(): Boolean {
		// Only the first show after each hide is evaluated; for example, generation 2 already
		// consumed returns the cached result.
		if (numberEquals(this.showConsumedGeneration, this.hideGeneration)) {
			return this.lastShowWasReal
		}
		this.showConsumedGeneration = this.hideGeneration
		this.hidePending = false

		if (this.endOnNextShow && this.depth > 0) {
			this.depth = 0
			this.endOnNextShow = false
			this.ignoredHide = false
			this.lastShowWasReal = false
			return this.lastShowWasReal
		}

		if (this.ignoredHide) {
			this.ignoredHide = false
			this.lastShowWasReal = false
			return this.lastShowWasReal
		}
		if (this.depth > 0) {
			this.ignoredHide = false
			this.lastShowWasReal = false
			return this.lastShowWasReal
		}

		this.lastShowWasReal = true
		return this.lastShowWasReal
	}

	fun wasLastShowReal(): Boolean {
		return this.lastShowWasReal
	}
}
