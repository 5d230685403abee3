/*
 * Holds the draft save-timer box and the conversation id and input text refs, so that
 * gen_flushChatDraft_fn runs with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/** gen_flushChatDraft_fn 的函数包装 */
class FlushChatDraftAction(
	private val chatDraftSaveTimer: ObjectRef<Number>,
	private val convId: Ref<String>,
	private val inputText: Ref<String>
) : () -> Unit {
	override fun invoke() {
		return GenPagesMessageChat.gen_flushChatDraft_fn(chatDraftSaveTimer, convId, inputText)
	}
}
