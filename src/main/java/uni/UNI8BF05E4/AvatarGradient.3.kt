/*
 * Fixes the gradient list, leaving only a name to pass to avatarGradient.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class AvatarGradient(private val gradients: UTSArray<String>) : (String) -> String {
 override fun invoke(name: String): String = GenPagesMessageMergeForwardDetail.avatarGradient(this.gradients, name)
}
