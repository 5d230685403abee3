/*
 * Stateless singleton that hands a CgMember to the page's avatar error handler and returns
 * nothing.
 */
package uni.UNI8BF05E4

object SetupHandleAvatarError: Function1<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember, Unit> {
    override operator fun invoke(member: GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember) {
        GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_handleAvatarError_fn`(member)
    }
}
