/*
 * Holds the avatarFailed ref and passes it to genHandleAvatarError on each no-argument invocation.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleAvatarErrorFn(private val avatarFailed: Ref<Boolean>): () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleAvatarError(avatarFailed)
}
