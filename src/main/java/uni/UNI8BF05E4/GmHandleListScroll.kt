/*
 * Forwards a scroll event, which carries no argument, to the page's list-scroll function together
 * with the touch, menu and timer state captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the page setup's list-scroll handler.
internal class GmHandleListScroll(private val clearRowTouch: KFunction<Unit>, private val listScrolling: Ref<Boolean>, private val rowMenuVisible: Ref<Boolean>, private val closeRowMenu: KFunction<Unit>, private val listScrollIdleTimer: ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        // listScrollIdleTimer is a mutable box passed as the box itself, so a timer value stored
        // through it is still there on the next scroll call.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleListScroll_fn`(clearRowTouch, listScrolling, rowMenuVisible, closeRowMenu, listScrollIdleTimer)
    }
}
