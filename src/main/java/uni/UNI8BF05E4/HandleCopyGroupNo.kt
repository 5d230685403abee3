/*
 * Holds the group number ref and passes it with t to the copy handler on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleCopyGroupNo(private val groupNo: Ref<String>, private val t: (String) -> String): () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleCopyGroupNo_fn`(this.groupNo, this.t)
    }
}
