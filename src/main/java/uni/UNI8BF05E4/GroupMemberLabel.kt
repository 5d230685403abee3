/*
 * Stateless callable that maps one ImConvRow to a string by delegating to a static helper on
 * GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

internal class GroupMemberLabel(): (GenPagesMessageMessageContent.ImConvRow) -> String {
    override fun invoke(it: GenPagesMessageMessageContent.ImConvRow): String {
        return GenPagesMessageMessageContent.setupLambda128GroupMemberLabel(it);
    }
}
