/*
 * Callable for applying branding data: each call hands the data object, the captured string helper
 * and translation lookup, and the hero-node and site-name refs to the page's branding routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ApplyHomeBrandingFn(private val strOf: KFunction<String>, private val homeHeroNodes: Ref<UTSArray<UTSJSONObject>>, private val t: (key: String) -> String, private val homeSiteName: Ref<String>): (UTSJSONObject) -> Unit {
    override fun invoke(data: UTSJSONObject) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_applyHomeBranding_fn`(strOf, homeHeroNodes, t, homeSiteName, data)
    }
}
