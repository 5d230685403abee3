/*
 * Exposes the page's add-member action as a no-argument callable. It keeps the sheet component ref
 * and the conversation id ref, and forwards both, in that order, on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local openAddMember function of the group info page's setup.
internal class OpenAddMemberFn(private val addBuddySheetRef: Ref<Any>, private val convId: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openAddMember_fn", "setup\$lambda\$20\$gen_openAddMember_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openAddMember_fn`(this.addBuddySheetRef, this.convId)
    }
}
