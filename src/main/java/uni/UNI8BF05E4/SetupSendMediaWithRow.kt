/*
 * Holds twenty-three captured values from the chat page. Given a message row, a local file path
 * and a type string, it forwards all of them to the page's static media-send routine and returns
 * that routine's promise. The captured state mixes function references, the reactive convId and
 * quoteTarget refs, and uts Set and Map collections for media ids, image URLs and origins. Those
 * collections are passed as the same objects, so any change made to them during the call is seen
 * by every other holder.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_sendMediaWithRow_fn, carrying its captured state.
internal class SetupSendMediaWithRow: (GenPagesMessageChat.ImMsgRow, String, String) -> UTSPromise<Unit> {
	private val isChatCurrent: KFunction<Boolean>
	private val markRowFailed: KFunction<Unit>
	private val t1: (String) -> String
	private val convId: Ref<String>
	private val buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>
	private val replaceByClientMsgId: KFunction<Unit>
	/**
	 * The inner type is nullable: the ref itself is always present, but the quote target it holds
	 * may be null.
	 */
	private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>
	private val findRowByClientMsgId: KFunction<GenPagesMessageChat.ImMsgRow?>
	private val preloadChatVideos: KFunction<UTSPromise<Unit>>
	private val reportReadIfNeeded: KFunction<Unit>
	private val maxSeq: KFunction<Number>
	private val refreshReadStatus: KFunction<UTSPromise<Unit>>
	private val scrollToBottom: KFunction<Unit>
	private val handleMuteRejection: KFunction<Boolean>
	private val isChatActive: KFunction<Boolean>
	/**
	 * Set and Map here are the io.dcloud.uts types imported above, not the Kotlin collection
	 * interfaces.
	 */
	private val deferredMediaIds: Set<String>
	private val resolveChatAvatarUrl: KFunction<Unit>
	/**
	 * Values are promises rather than resolved strings, so an entry can exist before the request
	 * behind it completes.
	 */
	private val chatImageRequests: Map<String, UTSPromise<String>>
	private val resolveChatImageProtected: KFunction<UTSPromise<String>>
	private val chatImageUrls: Set<String>
	private val chatImageAkOrigins: Map<String, String>
	private val chatSvgDataOrigins: Map<String, String>
	private val scheduleChatMediaRefresh: KFunction<Unit>
	constructor(isChatCurrent: KFunction<Boolean>, markRowFailed: KFunction<Unit>, t1: (String) -> String, convId: Ref<String>, buildConfirmedRow: KFunction<GenPagesMessageChat.ImMsgRow>, replaceByClientMsgId: KFunction<Unit>, quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo?>, findRowByClientMsgId: KFunction<GenPagesMessageChat.ImMsgRow?>, preloadChatVideos: KFunction<UTSPromise<Unit>>, reportReadIfNeeded: KFunction<Unit>, maxSeq: KFunction<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>, scrollToBottom: KFunction<Unit>, handleMuteRejection: KFunction<Boolean>, isChatActive: KFunction<Boolean>, deferredMediaIds: Set<String>, resolveChatAvatarUrl: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, chatImageUrls: Set<String>, chatImageAkOrigins: Map<String, String>, chatSvgDataOrigins: Map<String, String>, scheduleChatMediaRefresh: KFunction<Unit>) {
		this.isChatCurrent = isChatCurrent
		this.markRowFailed = markRowFailed
		this.t1 = t1
		this.convId = convId
		this.buildConfirmedRow = buildConfirmedRow
		this.replaceByClientMsgId = replaceByClientMsgId
		this.quoteTarget = quoteTarget
		this.findRowByClientMsgId = findRowByClientMsgId
		this.preloadChatVideos = preloadChatVideos
		this.reportReadIfNeeded = reportReadIfNeeded
		this.maxSeq = maxSeq
		this.refreshReadStatus = refreshReadStatus
		this.scrollToBottom = scrollToBottom
		this.handleMuteRejection = handleMuteRejection
		this.isChatActive = isChatActive
		this.deferredMediaIds = deferredMediaIds
		this.resolveChatAvatarUrl = resolveChatAvatarUrl
		this.chatImageRequests = chatImageRequests
		this.resolveChatImageProtected = resolveChatImageProtected
		this.chatImageUrls = chatImageUrls
		this.chatImageAkOrigins = chatImageAkOrigins
		this.chatSvgDataOrigins = chatSvgDataOrigins
		this.scheduleChatMediaRefresh = scheduleChatMediaRefresh
	}
	/**
	 * The arguments localPath and type follow the twenty-three captured values in the forwarded
	 * call. The routine's promise is returned directly, so a rejection reaches whoever awaits this
	 * call.
	 */
	override fun invoke(row: GenPagesMessageChat.ImMsgRow, localPath: String, type: String): UTSPromise<Unit> {
		return GenPagesMessageChat.setupLambda388GenSendMediaWithRowFn(isChatCurrent, markRowFailed, t1, convId, buildConfirmedRow, replaceByClientMsgId, quoteTarget, findRowByClientMsgId, preloadChatVideos, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh, row, localPath, type)
	}
}
