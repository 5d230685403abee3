/*
 * Turns an anchor id into a call on the chat page's static scroll-and-settle routine, together
 * with eight captured pieces of page state. The Kotlin ObjectRef boxes hold plain values shared by
 * reference, while the two io.dcloud.uniapp.vue Ref fields are the page's reactive refs.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_scrollToAnchorWithSettle_fn, carrying its captured state.
internal class SetupScrollToAnchorWithSettle: (String) -> Unit {
	private val cancelSettle: KFunction<Unit>
	private val isChatActive: KFunction<Boolean>
	private val deferredAnchor: Ref.ObjectRef<String>
	private val settleVersion: Ref.ObjectRef<Number>
	/**
	 * This name is fully qualified because kotlin.jvm.internal.Ref already holds the short name
	 * Ref in this file.
	 */
	private val scrollAnchor: io.dcloud.uniapp.vue.Ref<String>
	private val settleTimer: Ref.ObjectRef<Number>
	private val listSettled: io.dcloud.uniapp.vue.Ref<Boolean>
	private val scheduleJumpLatestCheck: KFunction<Unit>
	constructor(cancelSettle: KFunction<Unit>, isChatActive: KFunction<Boolean>, deferredAnchor: Ref.ObjectRef<String>, settleVersion: Ref.ObjectRef<Number>, scrollAnchor: io.dcloud.uniapp.vue.Ref<String>, settleTimer: Ref.ObjectRef<Number>, listSettled: io.dcloud.uniapp.vue.Ref<Boolean>, scheduleJumpLatestCheck: KFunction<Unit>) {
		this.cancelSettle = cancelSettle
		this.isChatActive = isChatActive
		this.deferredAnchor = deferredAnchor
		this.settleVersion = settleVersion
		this.scrollAnchor = scrollAnchor
		this.settleTimer = settleTimer
		this.listSettled = listSettled
		this.scheduleJumpLatestCheck = scheduleJumpLatestCheck
	}
	/**
	 * Arguments are passed in the order the constructor receives them, with the anchor id last.
	 */
	override fun invoke(anchorId: String) {
		GenPagesMessageChat.setupLambda388GenScrollToAnchorWithSettleFn(cancelSettle, isChatActive, deferredAnchor, settleVersion, scrollAnchor, settleTimer, listSettled, scheduleJumpLatestCheck, anchorId)
	}
}
