/*
 * Binds the props, a possibly null instance, a padding function and the measured-height Ref, so
 * each call supplies only the bottom padding.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * instance is nullable and is passed on unchanged, so null handling is up to
 * gen_measureSheetHeight_fn.
 */
internal class MeasureSheetHeightFunction(private val props: GenComponentsConversationInputComposerActionSheetComposerActionSheet, private val instance: ComponentInternalInstance?, private val sheetBottomPaddingPx: KFunction<Number>, private val measuredSheetHeightPx: Ref<Number>) : (Number) -> Unit {
    override fun invoke(bottomPadding: Number) {
        gen_measureSheetHeight_fn(props, instance, sheetBottomPaddingPx, measuredSheetHeightPx, bottomPadding)
    }
}
