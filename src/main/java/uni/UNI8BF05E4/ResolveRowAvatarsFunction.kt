/*
 * Binds the shared results Ref to the page's resolveRowAvatars helper, giving a no-argument
 * callable.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ResolveRowAvatarsFunction(private val results: Ref<UTSArray<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>>): Function0<Unit> {
  override fun invoke() {
    GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_resolveRowAvatars_fn`(results)
  }
}
