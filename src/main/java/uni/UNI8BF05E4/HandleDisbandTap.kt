/*
 * Packages the disbanding flag, name draft, member count and confirm-modal ref so a no-argument
 * tap callback can give them all, with t, to the disband-tap handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleDisbandTap(private val disbanding: Ref<Boolean>, private val nameDraft: Ref<String>, private val memberCount: Ref<Number>, private val confirmModalRef: Ref<Any>, private val t: (String) -> String): () -> Unit {
    override fun invoke() {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleDisbandTap_fn`(this.disbanding, this.nameDraft, this.memberCount, this.confirmModalRef, this.t)
    }
}
