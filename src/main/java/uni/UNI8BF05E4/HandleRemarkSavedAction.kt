/*
 * Binds a reflected peer-resolving function, the nullable conversation-id holder, the display-name
 * and remark refs, and the user-id holder into a no-argument action. Each call forwards them to
 * the static remark-saved helper and returns its promise. Both holders are passed by reference, so
 * the helper reads their values as of the call, including a null conversation id.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleRemarkSavedAction(private val resolvePeer: KFunction<UTSPromise<Unit>>, private val fromConvId: Ref.ObjectRef<String?>, private val displayName: io.dcloud.uniapp.vue.Ref<String>, private val userId: Ref.ObjectRef<String>, private val remark: io.dcloud.uniapp.vue.Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleRemarkSaved_fn`(this.resolvePeer, this.fromConvId, this.displayName, this.userId, this.remark)
    }
}
