/*
 * Wraps one handleShare callback, which the only constructor requires and sets.
 */
package uni.UNI8BF05E4

open class ShareLinkResult {
	open lateinit var handleShare: () -> Unit

	constructor(handleShare: () -> Unit) {
		this.handleShare = handleShare
	}
}
