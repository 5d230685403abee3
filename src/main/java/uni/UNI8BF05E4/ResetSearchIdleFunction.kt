/*
 * Packages the page's resetSearchIdle helper as a no-argument function value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The timer, sequence, state and results holders are captured by reference, so the helper's writes
 * are seen by other code holding the same objects.
 */
class ResetSearchIdleFunction(private val searchDebounceTimer: ObjectRef<Number?>, private val searchSeq: ObjectRef<Number>, private val searchState: Ref<String>, private val results: Ref<UTSArray<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>>): Function0<Unit> {
  override fun invoke() {
    GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_resetSearchIdle_fn`(searchDebounceTimer, searchSeq, searchState, results)
  }
}
