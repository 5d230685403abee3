/*
 * Exposes the page's copyItems as a function value that takes and returns an item array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object CopyItems : (UTSArray<ImMergeItem>) -> UTSArray<ImMergeItem> {
 override fun invoke(input: UTSArray<ImMergeItem>): UTSArray<ImMergeItem> = GenPagesMessageMergeForwardDetail.copyItems(input)
}
