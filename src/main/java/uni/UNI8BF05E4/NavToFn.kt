/*
 * Exposes the page's navigation routine as a two-string callable. It carries the conversation id
 * and group name refs, so each call hands them to the routine along with the path and query.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local navTo function of the group info page's setup.
internal class NavToFn(private val convId: Ref<String>, private val groupName: Ref<String>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_navTo_fn", "setup\$lambda\$20\$gen_navTo_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/String;)V", 0), (String, String) -> Unit {
    override fun invoke(path: String, query: String) {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_navTo_fn`(this.convId, this.groupName, path, query)
    }
}
