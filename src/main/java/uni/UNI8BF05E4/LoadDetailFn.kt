/*
 * Bundles the state and helpers that the quote-detail loader needs. On each call it passes all
 * twelve to GenPagesMessageQuoteDetail.genLoadDetailFn in constructor order. The Refs are held by
 * reference, so any value the loader writes to loading, loadFailed, senderName, timeText or
 * revoked is visible to every other holder of the same Ref. parseBody, resolveProtectedImages and
 * the other helpers must exist before this object is built.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class LoadDetailFn : Function0<Unit> {
	val loading: Ref<Boolean>;
	val convId: Ref<String>;
	val msgId: Ref<String>;
	val loadFailed: Ref<Boolean>;
	val senderName: Ref<String>;
	/**
	 * KFunction fixes only the result type, so the arity and argument types of these helpers are
	 * not checked here.
	 */
	val readString: KFunction<String>;
	val timeText: Ref<String>;
	val formatSendTime: KFunction<String>;
	val readNumber: KFunction<Number>;
	val revoked: Ref<Boolean>;
	val parseBody: KFunction<Unit>;
	val resolveProtectedImages: KFunction<Unit>;
	
	override fun invoke() {
		// The argument order must match genLoadDetailFn's parameter list. Several Refs share a
		// type, so swapping two of them still compiles.
		return GenPagesMessageQuoteDetail.genLoadDetailFn(loading, convId, msgId, loadFailed, senderName, readString, timeText, formatSendTime, readNumber, revoked, parseBody, resolveProtectedImages);
	}
	constructor(loading: Ref<Boolean>, convId: Ref<String>, msgId: Ref<String>, loadFailed: Ref<Boolean>, senderName: Ref<String>, readString: KFunction<String>, timeText: Ref<String>, formatSendTime: KFunction<String>, readNumber: KFunction<Number>, revoked: Ref<Boolean>, parseBody: KFunction<Unit>, resolveProtectedImages: KFunction<Unit>) : super() {
		this.loading = loading
		this.convId = convId
		this.msgId = msgId
		this.loadFailed = loadFailed
		this.senderName = senderName
		this.readString = readString
		this.timeText = timeText
		this.formatSendTime = formatSendTime
		this.readNumber = readNumber
		this.revoked = revoked
		this.parseBody = parseBody
		this.resolveProtectedImages = resolveProtectedImages
	}
}
