/*
 * Binds the page's data-loading routine and its state into a zero-argument function that returns a
 * UTSPromise. Besides the reactive refs, it holds three routines as KFunction references and
 * passes them on, and their result types match the self-info, peer and avatar actions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * userId is an ObjectRef box, so a value reassigned after this object is built is seen on the next
 * invocation.
 */
internal class ResolveDataAction(
    private val userId: ObjectRef<String>,
    private val loading: Ref<Boolean>,
    private val loadFailed: Ref<Boolean>,
    private val status: Ref<String>,
    private val subjectType: Ref<Number>,
    private val remark: Ref<String>,
    private val contactsFetched: Ref<Boolean>,
    private val contactsTruncated: Ref<Boolean>,
    private val isSelf: Ref<Boolean>,
    private val resolveSelfInfo: KFunction<UTSPromise<Unit>>,
    private val resolvePeer: KFunction<UTSPromise<Unit>>,
    private val resolveAvatar: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    /**
     * Nothing here awaits or chains the promise; it is handed back exactly as the forwarded
     * routine returns it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.setupLambda12GenResolveDataFn(this.userId, this.loading, this.loadFailed, this.status, this.subjectType, this.remark, this.contactsFetched, this.contactsTruncated, this.isSelf, this.resolveSelfInfo, this.resolvePeer, this.resolveAvatar)
    }
}
