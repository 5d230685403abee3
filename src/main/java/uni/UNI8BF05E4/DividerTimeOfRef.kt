/*
 * A function object that turns a timestamp into divider text. It captures the message list, a
 * same-day check, a gap in milliseconds and a formatter, and passes them with the timestamp to
 * GenPagesMessageChat on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * timeDividerGapMs is a val fixed at construction, so using a different gap needs a new instance.
 */
internal class DividerTimeOfRef(private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>, private val isSameChatDay: KFunction<Boolean>, private val timeDividerGapMs: Number, private val formatDividerTime: KFunction<String>) : (Number) -> String {
    override fun invoke(ts: Number): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_dividerTimeOf_fn`(this.messages, this.isSameChatDay, this.timeDividerGapMs, this.formatDividerTime, ts)
    }
}
