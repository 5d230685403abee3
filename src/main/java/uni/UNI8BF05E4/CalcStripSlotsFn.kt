/*
 * Bundles the loading and failure refs, the estimateStripSlots function, the cell and gap sizes
 * and the stripSlots ref, so genCalcStripSlots can be run later as a no-argument callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class CalcStripSlotsFn(private val loading: Ref<Boolean>, private val loadFailed: Ref<Boolean>, private val estimateStripSlots: KFunction<Unit>, private val stripCellRpx: Number, private val stripGapRpx: Number, private val stripSlots: Ref<Number>): () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genCalcStripSlots(loading, loadFailed, estimateStripSlots, stripCellRpx, stripGapRpx, stripSlots)
}
