/*
 * Takes an array of measured rects and forwards it, after nine captured holders, to
 * gen_onAddDrawerRectsMeasured_fn; invoke itself returns Unit.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

private class SetupOnAddDrawerRectsMeasured(
	private val plusRectLeft: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val plusRectTop: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val plusRectRight: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val plusRectBottom: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val addPlusOverlayStyle: Ref<String>,
	private val addHeaderDismissOverlayStyle: Ref<String>,
	private val addDrawerAnchorBottom: Ref<Number>,
	private val addDrawerAnchorRightGap: Ref<Number>,
	private val addDrawerVisible: Ref<Boolean>
) : (UTSArray<Any?>) -> Unit {
	/**
	 * rects is typed UTSArray<Any?>, so its elements are not checked here. The same four plusRect
	 * boxes are passed on every call, which lets values stored in them carry over between
	 * measurements.
	 */
	override fun invoke(rects: UTSArray<Any?>) {
		gen_onAddDrawerRectsMeasured_fn(
			this.plusRectLeft,
			this.plusRectTop,
			this.plusRectRight,
			this.plusRectBottom,
			this.addPlusOverlayStyle,
			this.addHeaderDismissOverlayStyle,
			this.addDrawerAnchorBottom,
			this.addDrawerAnchorRightGap,
			this.addDrawerVisible,
			rects
		)
	}
}
