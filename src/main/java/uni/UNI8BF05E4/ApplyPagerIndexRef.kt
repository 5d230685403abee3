/*
 * Holds the scope value list and a selectScope function, and hands both, with each pager index it
 * is called with, to the sheet's applyPagerIndex helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ApplyPagerIndexRef (
private val scopeValues: UTSArray<String>,
private val selectScope: KFunction<Unit>): (index: Number) -> Unit {
    override fun invoke(index: Number) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_applyPagerIndex_fn`(this@ApplyPagerIndexRef.scopeValues, this@ApplyPagerIndexRef.selectScope, index)
    }
}
