/*
 * Singleton string predicate delegating to GenPagesMessageMessageContent.isMergedNameGroup.
 */
package uni.UNI8BF05E4

internal object IsMergedNameGroup : (String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesMessageMessageContent.isMergedNameGroup(p0)
    }
}
