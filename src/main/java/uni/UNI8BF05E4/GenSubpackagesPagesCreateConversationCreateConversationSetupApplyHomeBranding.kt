/*
 * Function object that keeps the homeHeroNodes array ref and the string lookup t, so a branding
 * config can later reach setupLambda9_gen_applyHomeBranding_fn together with that shared state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GenSubpackagesPagesCreateConversationCreateConversationSetupApplyHomeBranding(private val homeHeroNodes: Ref<UTSArray<UTSJSONObject>>, private val t: (key: String) -> String): (UTSJSONObject) -> Unit {
    override fun invoke(config: UTSJSONObject) {
        GenSubpackagesPagesCreateConversationCreateConversation.setupLambda9_gen_applyHomeBranding_fn(this.homeHeroNodes, this.t, config)
    }
}
