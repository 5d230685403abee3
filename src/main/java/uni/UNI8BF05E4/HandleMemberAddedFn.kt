/*
 * Keeps a reference to the loadAll function and forwards it, along with each received string, to
 * genHandleMemberAdded.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleMemberAddedFn(private val loadAll: KFunction<UTSPromise<Unit>>): (String) -> Unit {
	override fun invoke(value: String) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleMemberAdded(loadAll, value)
}
