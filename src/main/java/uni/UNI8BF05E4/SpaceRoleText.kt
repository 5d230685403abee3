/*
 * Callback that turns a space row into its role text by passing the stored translate function and
 * the row to spaceRoleTextFn.
 */
package uni.UNI8BF05E4

internal class SpaceRoleText(
    translate: (String) -> String
) : (GenPagesMessageMessageContent.ImSpaceRow) -> String {
    /**
     * Set once in init and reused for every row.
     */
    private val translate: (String) -> String
    init{
        this.translate = translate
    }
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow): String {
        return GenPagesMessageMessageContent.spaceRoleTextFn(this.translate, row)
    }
}
