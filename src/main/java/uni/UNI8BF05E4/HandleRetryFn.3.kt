/*
 * Couples the loadFailed ref with the loadAll function, so a no-argument retry callback reaches
 * genHandleRetry with both values at hand.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleRetryFn(private val loadFailed: Ref<Boolean>, private val loadAll: KFunction<UTSPromise<Unit>>): () -> Unit {
	override fun invoke() = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleRetry(loadFailed, loadAll)
}
