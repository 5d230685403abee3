/*
 * Bundles the state that a search run touches: a plain Kotlin ObjectRef box holding searchSeq, the
 * reactive submittedKw, rows and loading refs, and a fetchHits reference. Each invoke passes all
 * five, in that order, to the static runSearch helper, so every call works on the same shared
 * objects rather than on snapshots.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class RunSearchFunction(private val searchSeq: ObjectRef<Number>, private val submittedKw: Ref<String>, private val rows: Ref<UTSArray<GenSubpackagesPagesImChatSearchImChatSearch.SearchHit>>, private val loading: Ref<Boolean>, private val fetchHits: KFunction<Unit>): () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesImChatSearchImChatSearch.`setup$lambda$17$gen_runSearch_fn`(this.searchSeq, this.submittedKw, this.rows, this.loading, this.fetchHits)
	}
}
