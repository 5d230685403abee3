/*
 * Holds the remark sheet ref, user-id holder and the display-name and remark refs. Each call
 * forwards them unchanged to the static remark-tap helper, with nothing returned.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as InternalRef

class HandleRemarkTapAction(private val remarkSheetRef: Ref<Any?>, private val userId: InternalRef.ObjectRef<String>, private val displayName: Ref<String>, private val remark: Ref<String>) : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_handleRemarkTap_fn`(this.remarkSheetRef, this.userId, this.displayName, this.remark)
    }
}
