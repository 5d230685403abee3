/*
 * Stateless singleton action that only calls genHandleBackFn with no arguments.
 */
package uni.UNI8BF05E4

object HandleBackFn: Function0<Unit> {
    override fun invoke() {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genHandleBackFn()
    }
}
