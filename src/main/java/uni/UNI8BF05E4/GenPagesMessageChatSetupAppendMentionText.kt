/*
 * Captures the input text ref, so callers pass only a name and the shared function receives both.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMessageChatSetupAppendMentionText (
    private val inputText: Ref<String>
) : Function1<String, Unit> {
    override fun invoke(name: String) = GenPagesMessageChat.gen_appendMentionText_fn(inputText, name)
}
