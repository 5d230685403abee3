/*
 * Stateless singleton that maps a space row to the string from spaceRoleTagClassFn.
 */
package uni.UNI8BF05E4

internal object SpaceRoleTagClass : (GenPagesMessageMessageContent.ImSpaceRow) -> String {
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow): String {
        return GenPagesMessageMessageContent.spaceRoleTagClassFn(row)
    }
}
