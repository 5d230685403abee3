/*
 * Captures the group name ref, the confirmModalRef ref and the translator t, then passes them
 * unchanged to genHandleLeaveTap on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleLeaveTapFn(private val groupName: Ref<String>, private val confirmModalRef: Ref<Any?>, private val t: (key: String) -> String): () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleLeaveTap(groupName, confirmModalRef, t)
}
