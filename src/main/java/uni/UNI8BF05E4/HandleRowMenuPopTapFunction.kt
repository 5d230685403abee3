/*
 * Zero-argument callable that captures nothing and forwards each call to a static page function.
 */
package uni.UNI8BF05E4

internal class HandleRowMenuPopTapFunction (): Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowMenuPopTap_fn`()
    }
}
