/*
 * Packs the busy flag, user-id holder, string transform, a reflected boolean reader and the status
 * ref into a no-argument action. Each call forwards them to the static add-contact helper and
 * returns that promise. The id holder is shared, so reassignments before a call are seen by the
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

class HandleAddContactAction(private val busy: Ref<Boolean>, private val userId: InternalRef.ObjectRef<String>, private val transform: (String) -> String, private val readBool: KFunction<Boolean>, private val status: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleAddContact_fn`(this.busy, this.userId, this.transform, this.readBool, this.status)
    }
}
