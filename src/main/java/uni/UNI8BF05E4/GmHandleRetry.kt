/*
 * Runs the page's retry function with the loadFailed reference and the loadAll loader when retry
 * fires.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the page setup's retry handler.
internal class GmHandleRetry(private val loadFailed: Ref<Boolean>, private val loadAll: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        // No promise is returned here, so the trigger cannot wait on the reload.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRetry_fn`(loadFailed, loadAll)
    }
}
