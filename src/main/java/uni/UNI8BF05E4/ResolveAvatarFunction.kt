/*
 * Wraps a mutable raw-avatar holder and a reactive avatar ref as a no-argument callback that the
 * group-info page's helper can rerun.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 解析头像 URL
 */
internal class ResolveAvatarFunction(private val groupAvatarRaw: ObjectRef<String>, private val groupAvatar: Ref<String>): Function0<Unit> {
    override fun invoke() {
        // Passes the holders themselves rather than their current values, so each call works on
        // whatever they hold at that moment.
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_resolveAvatar_fn`(groupAvatarRaw, groupAvatar)
    }
}
