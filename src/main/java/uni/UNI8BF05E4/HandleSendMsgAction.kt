/*
 * Binds eight captured values into a no-argument action: the busy flag, user-id holder, string
 * transform, a reflected string reader, the nullable conversation-id holder, and the display-name,
 * user-name and raw-avatar refs. Each call forwards them in constructor order to the static
 * send-message helper and returns that promise. The helper reads the holders' current contents at
 * call time, so a null conversation id reaches it as null.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

class HandleSendMsgAction(private val busy: Ref<Boolean>, private val userId: InternalRef.ObjectRef<String>, private val transform: (String) -> String, private val readString: KFunction<String>, private val fromConvId: InternalRef.ObjectRef<String?>, private val displayName: Ref<String>, private val userName: Ref<String>, private val avatarRaw: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleSendMsg_fn`(this.busy, this.userId, this.transform, this.readString, this.fromConvId, this.displayName, this.userName, this.avatarRaw)
    }
}
