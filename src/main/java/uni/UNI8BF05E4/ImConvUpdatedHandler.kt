/*
 * Adapts a one-argument event callback into a call to
 * GenPagesMessageMessageContent.setupLambda128GenHandleImConvUpdatedFn, passing the captured state
 * followed by the payload.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.Ref as VueRef
import kotlin.reflect.KFunction

/**
 * The Ref holders and VueRefs are shared by reference, so writes made through them reach the
 * creator's state.
 */
internal class ImConvUpdatedHandler(private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val scheduleConvRefresh: KFunction<Unit>, private val messagePageVisible: kotlin.jvm.internal.Ref.BooleanRef, private val readString: KFunction<String>, private val conversations: VueRef<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, private val convLoaded: VueRef<Boolean>): (Any) -> Unit {
    override fun invoke(p: Any) {
        GenPagesMessageMessageContent.setupLambda128GenHandleImConvUpdatedFn(convRevision, scheduleConvRefresh, messagePageVisible, readString, conversations, convLoaded, p)
    }
}
