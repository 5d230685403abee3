/*
 * Receives a tapped SearchHit and forwards it, with the held jumpBack function reference, to the
 * page's tap helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleHitTapAction(
    private val jumpBack: KFunction<Unit>
) : (GenSubpackagesPagesImChatSearchImChatSearch.SearchHit) -> Unit {
    override fun invoke(hit: GenSubpackagesPagesImChatSearchImChatSearch.SearchHit) {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenHandleHitTapFn(jumpBack, hit)
    }
}
