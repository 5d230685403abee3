/*
 * Wraps the page's toggleTarget helper as a function value over an AbBuddy.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The isSelectedTarget reference and the selectedTarget Ref are captured at construction and
 * reused for each target passed in.
 */
class ToggleTargetFunction(private val isSelectedTarget: KFunction<Boolean>, private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>): Function1<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy, Unit> {
  override fun invoke(target: GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy) {
    GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_toggleTarget_fn`(isSelectedTarget, selectedTarget, target)
  }
}
