/*
 * Exposes gen_resolveAgentType_fn as a no-argument callable that reads from the captured
 * activeAgentType computed ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef

internal class GenPagesIndexIndexContentSetupResolveAgentType(
    internal val activeAgentType: ComputedRef<String>
) : () -> String {
    override fun invoke(): String {
        return GenPagesIndexIndexContent.gen_resolveAgentType_fn(activeAgentType)
    }
}
