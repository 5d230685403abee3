/*
 * Stateless singleton that maps a space row to the string from spaceRoleTextClassFn.
 */
package uni.UNI8BF05E4

internal object SpaceRoleTextClass : (GenPagesMessageMessageContent.ImSpaceRow) -> String {
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow): String {
        return GenPagesMessageMessageContent.spaceRoleTextClassFn(row)
    }
}
