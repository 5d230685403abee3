/*
 * Pairs a LaTeX string and its display mode with an id and the markdown token it belongs to.
 */
package uni.UNI8BF05E4

import kotlin.properties.Delegates

import uts.sdk.modules.uniCmark.MarkdownToken

open class PendingMathJob {
	open lateinit var id: String
	open lateinit var latex: String
	open lateinit var token: MarkdownToken
	/**
	 * Delegates.notNull throws if this is read before it is assigned, and the constructor always
	 * assigns it.
	 */
	open var displayMode: Boolean by Delegates.notNull<Boolean>()

	constructor(id: String, latex: String, token: MarkdownToken, displayMode: Boolean) {
		this.id = id
		this.latex = latex
		this.token = token
		this.displayMode = displayMode
	}
}
