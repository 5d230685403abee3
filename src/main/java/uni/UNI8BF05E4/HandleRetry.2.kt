/*
 * Bundles the loadFailed ref with a reference to the loadAll function so the retry handler gets
 * both when the callback fires.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * loadAll is held as a KFunction and only passed along here, never called by this class.
 */
internal class HandleRetry(private val loadFailed: Ref<Boolean>, private val loadAll: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleRetry_fn`(this.loadFailed, this.loadAll)
    }
}
