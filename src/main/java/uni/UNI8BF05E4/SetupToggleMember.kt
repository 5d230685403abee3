package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** Callable reference to the create-group setup's local toggleMember helper, bound to the selection. */
internal class SetupToggleMember(
    private val selectedMembers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>
) : (GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember) -> Unit {
    override operator fun invoke(
        member: GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember
    ) {
        // The selection Ref is the setup's own object, so changes the helper makes to it reach
        // setup directly.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_toggleMember_fn`(selectedMembers, member)
    }
}
