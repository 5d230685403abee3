/*
 * Binds the convId ref and the translator t, and returns the UTSPromise produced by genLeaveGroup
 * to the caller unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class LeaveGroupFn(private val convId: Ref<String>, private val t: (key: String) -> String): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> = GenSubpackagesPagesImGroupInfoImGroupInfo.genLeaveGroup(convId, t)
}
