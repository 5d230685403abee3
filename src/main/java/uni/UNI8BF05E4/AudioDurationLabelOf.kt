/*
 * Exposes the page's audio duration labelling as a plain function value.
 */
package uni.UNI8BF05E4

internal object AudioDurationLabelOf : (ImMergeMedia) -> String {
 override fun invoke(item: ImMergeMedia): String = GenPagesMessageMergeForwardDetail.audioDurationLabelOf(item)
}
