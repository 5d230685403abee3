/*
 * Wraps the disband-group routine as a no-argument callable that returns its promise, keeping the
 * disbanding flag, conversation id and t.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class DisbandGroup(private val disbanding: Ref<Boolean>, private val convId: Ref<String>, private val t: (String) -> String): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_disbandGroup_fn`(this.disbanding, this.convId, this.t)
    }
}
