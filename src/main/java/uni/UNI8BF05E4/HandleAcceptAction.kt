/*
 * Packs the busy flag, user-id holder, string transform and status ref into a no-argument action.
 * Each call forwards them to the static accept helper and returns its promise. The id goes in as
 * its mutable holder, so the helper sees whatever id it holds at call time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef

class HandleAcceptAction(private val busy: Ref<Boolean>, private val userId: InternalRef.ObjectRef<String>, private val transform: (String) -> String, private val status: Ref<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleAccept_fn`(this.busy, this.userId, this.transform, this.status)
    }
}
