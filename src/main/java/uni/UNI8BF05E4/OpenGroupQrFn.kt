/*
 * Exposes the page's group QR action as a no-argument callable that stores the group number, group
 * name and conversation id refs. Because it holds the refs themselves, the routine sees their
 * values at call time, not at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local openGroupQr function of the group info page's setup.
internal class OpenGroupQrFn(private val groupNo: Ref<String>, private val groupName: Ref<String>, private val convId: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openGroupQr_fn", "setup\$lambda\$20\$gen_openGroupQr_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openGroupQr_fn`(this.groupNo, this.groupName, this.convId)
    }
}
