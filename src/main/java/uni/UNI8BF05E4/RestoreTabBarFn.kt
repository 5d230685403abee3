/*
 * Zero-argument callable that hands the shared tabBarHiddenBySheet ref to setupRestoreTabBarFn on
 * each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class RestoreTabBarFn(
        private val tabBarHiddenBySheet: Ref<Boolean>
    ) : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageComponentsApplyDetailSheet.setupRestoreTabBarFn(tabBarHiddenBySheet)
    }
}
