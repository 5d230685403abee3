/*
 * Binds the reactive message list so that gen_findRowByClientMsgId_fn becomes a lookup keyed by
 * client message id rather than message id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class FindRowByClientMsgIdLookup(private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>) : (String) -> GenPagesMessageChat.ImMsgRow {
	override fun invoke(p1: String): GenPagesMessageChat.ImMsgRow {
		return GenPagesMessageChat.gen_findRowByClientMsgId_fn(messages, p1)
	}
}
