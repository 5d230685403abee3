/*
 * Hands each pager index, together with the captured scope value list and the markScopeVisited
 * function, to the sheet's preparePagerIndex helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class PreparePagerIndexRef (
private val scopeValues: UTSArray<String>,
private val markScopeVisited: KFunction<Unit>): (index: Number) -> Unit {
    override fun invoke(index: Number) {
        GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_preparePagerIndex_fn`(this@PreparePagerIndexRef.scopeValues, this@PreparePagerIndexRef.markScopeVisited, index)
    }
}
