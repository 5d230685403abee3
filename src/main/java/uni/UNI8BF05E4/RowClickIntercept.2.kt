/*
 * Wraps the row click interceptor's captured state as a callable returning a Boolean, and hands
 * every captured value to setupLambda31GenRowClickInterceptFn on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Bound reference to the group members page's row click interceptor. */
internal class RowClickIntercept(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val suppressNextSwipeClick: Ref.BooleanRef,
    private val suppressSwipeClickUntil: Ref.ObjectRef<Number>,
    private val rowMenuVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val closeRowMenu: KFunction<Unit>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The two kotlin.jvm.internal Ref boxes go over as boxes, not as current values, so any
        // write the called function makes to them is seen by all other holders.
        return GenSubpackagesPagesImGroupMembersImGroupMembers.setupLambda31GenRowClickInterceptFn(pageTapSwallowed, suppressNextSwipeClick, suppressSwipeClickUntil, rowMenuVisible, closeRowMenu)
    }
}
