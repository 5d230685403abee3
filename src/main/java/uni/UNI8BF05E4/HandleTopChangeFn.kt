/*
 * Binds the conversation id ref, the topFlag ref and the translator t, then forwards each untyped
 * value together with them to genHandleTopChange.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleTopChangeFn(private val convId: Ref<String>, private val topFlag: Ref<Boolean>, private val t: (key: String) -> String): (Any) -> Unit {
	override fun invoke(value: Any) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleTopChange(convId, topFlag, t, value)
}
