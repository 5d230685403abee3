/*
 * Invoked without arguments, it returns the string array that collectChatPreviewImages builds from
 * the reactive message rows and the injected isPreviewableChatImage predicate.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CollectChatPreviewImages(
	private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
	private val isPreviewableChatImage: KFunction<Boolean>
) : Function0<UTSArray<String>> {
	override fun invoke(): UTSArray<String> {
		return GenPagesMessageChat.`setup$lambda$388$gen_collectChatPreviewImages_fn`(messages, isPreviewableChatImage)
	}
}
