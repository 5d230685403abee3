/*
 * Exposes getMfdVideoElement as a function value whose result may be null.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniVideo.UniVideoElement

internal object GetMfdVideoElement : (String) -> UniVideoElement? {
 override fun invoke(id: String): UniVideoElement? = GenPagesMessageMergeForwardDetail.getMfdVideoElement(id)
}
