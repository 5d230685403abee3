/*
 * Binds the conversation id ref, the dndFlag ref and the translator t, then forwards each untyped
 * value together with them to genHandleDndChange.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleDndChangeFn(private val convId: Ref<String>, private val dndFlag: Ref<Boolean>, private val t: (key: String) -> String): (Any) -> Unit {
	override fun invoke(value: Any) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleDndChange(convId, dndFlag, t, value)
}
