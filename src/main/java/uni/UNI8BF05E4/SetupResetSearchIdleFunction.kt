/*
 * Holds the sheet's search state and passes it, in a fixed order, to the static resetSearchIdle
 * helper on each no-argument call. That state is the debounce timer holder, the search sequence
 * holder, the search state ref and the results ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * searchDebounceTimer and searchSeq are plain Kotlin ObjectRef holders, not reactive Refs, so the
 * helper can replace their values in place.
 */
internal class SetupResetSearchIdleFunction(
    private val searchDebounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val searchState: Ref<String>,
    private val results: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>
) : Function0<Unit> {
    override fun invoke(): Unit {
        GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_resetSearchIdle_fn`(searchDebounceTimer, searchSeq, searchState, results);
    }
}
