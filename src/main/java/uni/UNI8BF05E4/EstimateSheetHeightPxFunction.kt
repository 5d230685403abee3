/*
 * Bundles the props, a blocked-flag Ref and a padding function into a no-argument callable.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * invoke returns gen_estimateSheetHeightPx_fn's Number as is, and caches nothing between calls.
 */
internal class EstimateSheetHeightPxFunction(private val props: GenComponentsConversationInputComposerActionSheetComposerActionSheet, private val workRepoBlocked: Ref<Boolean>, private val sheetBottomPaddingPx: KFunction<Number>) : () -> Number {
    override fun invoke(): Number {
        return gen_estimateSheetHeightPx_fn(props, workRepoBlocked, sheetBottomPaddingPx)
    }
}
