/*
 * Zero-argument callable that forwards to a static page function, passing only the captured
 * clearRowTouch reference.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleRowTouchCancelFunction (private val clearRowTouch: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowTouchCancel_fn`(clearRowTouch)
    }
}
