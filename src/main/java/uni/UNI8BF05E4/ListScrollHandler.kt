/*
 * A scroll callback with no event argument that passes the shared timestamp box, the row-touch
 * reset function and the reactive rowMenuVisible ref to setupLambda128GenHandleListScrollFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref as VueRef
import kotlin.reflect.KFunction

internal class ListScrollHandler(private val lastScrollEventAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val clearRowTouch: KFunction<Unit>, private val rowMenuVisible: VueRef<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128GenHandleListScrollFn(lastScrollEventAt, clearRowTouch, rowMenuVisible)
    }
}
