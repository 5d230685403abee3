/*
 * A quote-tap callback that forwards the tapped message row to GenPagesMessageChat with the
 * press-fired flag, both swallow checks and the conversation id ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupHandleQuoteTap (
    private val rowPressFired: BooleanRef,
    private val pageTapSwallowed: KFunction<Boolean>,
    private val multiSwallow: KFunction<Boolean>,
    private val convId: Ref<String>
) : (GenPagesMessageChat.ImMsgRow) -> Unit {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_handleQuoteTap_fn`(rowPressFired, pageTapSwallowed, multiSwallow, convId, row)
}
