/*
 * Per-row callback that forwards an ImContactRow, the pageTapSwallowed reference and the reactive
 * remarkSheetRef, whose value may be null, to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleContactRemark(private val pageTapSwallowed: KFunction<Boolean>, private val remarkSheetRef: Ref<Any?>): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128HandleContactRemark(this.pageTapSwallowed, this.remarkSheetRef, row);
    }
}
