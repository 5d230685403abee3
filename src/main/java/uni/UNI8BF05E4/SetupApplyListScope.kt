/*
 * Wraps gen_applyListScope_fn as a (params, scope) function value and supplies the captured
 * listScope ref and team-space reader itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to gen_applyListScope_fn with the setup state it captures.
internal class SetupApplyListScope(
    private val listScope: Ref<String>,
    private val readTeamSpaceId: KFunction<Number>
) : (SquarePublishedListParams, String) -> Unit {
    override fun invoke(params: SquarePublishedListParams, scope: String) {
        // Only the last two arguments come from the caller.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_applyListScope_fn(listScope, readTeamSpaceId, params, scope)
    }
}
