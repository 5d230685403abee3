/*
 * Adapts a member tap into a call on the group-members page's contact-tap function, supplying the
 * contactAdding reference, the readBool function and the t1 text lookup held since construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's add-contact handler.
internal class GmHandleContactTap(private val contactAdding: Ref<Boolean>, private val readBool: KFunction<Boolean>, private val t1: (key: String) -> String): (GmMember) -> UTSPromise<Unit> {
    override fun invoke(member: GmMember): UTSPromise<Unit> {
        // The promise from the page function is handed back unchanged, so callers can await or
        // chain on the outcome.
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleContactTap_fn`(contactAdding, readBool, t1, member)
    }
}
