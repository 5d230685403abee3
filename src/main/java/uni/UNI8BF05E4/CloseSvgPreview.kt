/*
 * Holds the SVG preview source Ref and passes it to closeSvgPreview when invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class CloseSvgPreview(
	private val svgPreviewSrc: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_closeSvgPreview_fn`(svgPreviewSrc)
	}
}
