/*
 * Exposes the page's fileDisplayNameOf as a function value over media items.
 */
package uni.UNI8BF05E4

internal object FileDisplayNameOf : (ImMergeMedia) -> String {
 override fun invoke(item: ImMergeMedia): String = GenPagesMessageMergeForwardDetail.fileDisplayNameOf(item)
}
