/*
 * Binds the reactive item list and the isPreviewableMediaImage check, so collectPreviewImages can
 * be called without arguments to get its array of strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CollectPreviewImages(private val items: Ref<UTSArray<ImMergeItem>>, private val isPreviewableMediaImage: KFunction<Boolean>) : () -> UTSArray<String> {
 override fun invoke(): UTSArray<String> {
  return GenPagesMessageMergeForwardDetail.collectPreviewImages(this.items, this.isPreviewableMediaImage)
 }
}
