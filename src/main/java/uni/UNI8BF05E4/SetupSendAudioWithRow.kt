/*
 * Holds eleven captured values from the chat page. For each message row it is called with, it
 * passes them plus the row to the page's static audio-send routine and returns that routine's
 * promise unchanged. No field is reassigned after construction, so one instance can serve many
 * rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_sendAudioWithRow_fn, carrying its captured state.
internal class SetupSendAudioWithRow: (GenPagesMessageChat.ImMsgRow) -> UTSPromise<Unit> {
	private val isChatCurrent: KFunction<Boolean>
	private val markRowFailed: KFunction<Unit>
	/**
	 * Stored as a plain function type rather than a KFunction, so any String-to-String lambda is
	 * accepted.
	 */
	private val t1: (String) -> String
	/**
	 * This is the reactive Ref imported from io.dcloud.uniapp.vue, held as the ref object itself
	 * rather than its current string.
	 */
	private val convId: Ref<String>
	private val buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>
	private val replaceByClientMsgId: KFunction<Unit>
	private val reportReadIfNeeded: KFunction<Unit>
	private val maxSeq: KFunction<Number>
	private val refreshReadStatus: KFunction<UTSPromise<Unit>>
	private val scrollToBottom: KFunction<Unit>
	private val handleMuteRejection: KFunction<Boolean>
	constructor(isChatCurrent: KFunction<Boolean>, markRowFailed: KFunction<Unit>, t1: (String) -> String, convId: Ref<String>, buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>) {
		this.isChatCurrent = isChatCurrent
		this.markRowFailed = markRowFailed
		this.t1 = t1
		this.convId = convId
		this.buildConfirmedRow = buildConfirmedRow
		this.replaceByClientMsgId = replaceByClientMsgId
		this.reportReadIfNeeded = reportReadIfNeeded
		this.maxSeq = maxSeq
		this.refreshReadStatus = refreshReadStatus
		this.scrollToBottom = scrollToBottom
		this.handleMuteRejection = handleMuteRejection
	}
	override fun invoke(row: GenPagesMessageChat.ImMsgRow): UTSPromise<Unit> {
		return GenPagesMessageChat.setupLambda388GenSendAudioWithRowFn(isChatCurrent, markRowFailed, t1, convId, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection, row)
	}
}
