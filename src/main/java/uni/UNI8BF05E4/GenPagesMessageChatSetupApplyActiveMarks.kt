/*
 * Holds four mark flags and two prefix-length functions, and forwards them with each raw string to
 * a shared GenPagesMessageChat function, returning its string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyActiveMarks (
    private val markBold: Ref<Boolean>,
    private val markItalic: Ref<Boolean>,
    private val markStrike: Ref<Boolean>,
    private val markUnderline: Ref<Boolean>,
    private val olPrefixLen: KFunction<Number>,
    private val ulPrefixLen: KFunction<Number>
) : Function1<String, String> {
    /**
     * The refs themselves are passed, not their values, so the shared function sees the flags as
     * they stand at call time.
     */
    override fun invoke(raws: String): String = GenPagesMessageChat.gen_applyActiveMarks_fn(markBold, markItalic, markStrike, markUnderline, olPrefixLen, ulPrefixLen, raws)
}
