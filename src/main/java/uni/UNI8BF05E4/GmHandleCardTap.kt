package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's card-tap handler.
internal class GmHandleCardTap(private val convId: Ref<String>): (GmMember) -> Unit {
    /**
     * Forwards the convId ref itself rather than its value, so later changes are seen.
     */
    override fun invoke(member: GmMember) {
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleCardTap_fn`(convId, member)
    }
}
