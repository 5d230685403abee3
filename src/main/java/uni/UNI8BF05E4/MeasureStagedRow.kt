/*
 * Forwards each Number it receives, along with a captured KFunction returning Number and a
 * Ref<Number>, to a static method on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_measureStagedRow_fn 的函数引用，实现 [Function1]。 */
internal class MeasureStagedRow(
    private val `stagedRpxToPx`: KFunction<Number>,
    private val `stagedRowWidthPx`: Ref<Number>
) : Function1<Number, Unit> {
    /**
     * The Ref object itself is handed over on every call, not a snapshot of its value.
     */
    override fun invoke(p1: Number): Unit = GenPagesMessageChat.`setup$lambda$388$gen_measureStagedRow_fn`(`stagedRpxToPx`, `stagedRowWidthPx`, p1)
}
