/*
 * Feeds one JSON object to a static method on GenPagesMessageChat. It passes along three reader
 * callbacks typed by return value (String, Number, Boolean), a Ref to the read-info list and a
 * tick callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_mergeReadInfo_fn 的函数引用，实现 [Function1]。 */
internal class MergeReadInfo(
    private val `readString`: KFunction<String>,
    private val `readNumber`: KFunction<Number>,
    private val `readBool`: KFunction<Boolean>,
    private val `readInfos`: Ref<UTSArray<GenPagesMessageChat.ImReadInfo>>,
    private val `bumpReadInfoTick`: KFunction<Unit>
) : Function1<UTSJSONObject, Unit> {
    /**
     * The Ref is shared rather than copied, so any change made through it is seen by every other
     * holder of that Ref.
     */
    override fun invoke(p1: UTSJSONObject): Unit = GenPagesMessageChat.`setup$lambda$388$gen_mergeReadInfo_fn`(`readString`, `readNumber`, `readBool`, `readInfos`, `bumpReadInfoTick`, p1)
}
