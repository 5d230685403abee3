package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * Captures the strip inset, cell and gap sizes and the stripSlots ref, and hands all four to
 * genEstimateStripSlots on each call.
 */
class EstimateStripSlotsFn(private val stripInsetRpx: Number, private val stripCellRpx: Number, private val stripGapRpx: Number, private val stripSlots: Ref<Number>): () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genEstimateStripSlots(stripInsetRpx, stripCellRpx, stripGapRpx, stripSlots)
}
