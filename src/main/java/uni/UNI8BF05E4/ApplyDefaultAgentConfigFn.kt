/*
 * Turns one page setup routine into a reusable callable: each config object passed in goes to it
 * along with the captured branding function, number parser and default agent id ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ApplyDefaultAgentConfigFn(private val applyHomeBranding: KFunction<Unit>, private val numFromAny: KFunction<Number>, private val defaultAgentId: Ref<Number>): (UTSJSONObject) -> Unit {
    override fun invoke(config: UTSJSONObject) {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_applyDefaultAgentConfig_fn`(applyHomeBranding, numFromAny, defaultAgentId, config)
    }
}
