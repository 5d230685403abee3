/*
 * Bundles the refresh state and two callables into a no-argument function. Each invoke passes all
 * seven, unchanged and in constructor order, to the static performRefresh helper and returns its
 * promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * requestPromise and refreshInFlight are Kotlin's mutable holder boxes. The helper can reassign
 * their contents, and the change is seen by every holder of the same box.
 */
internal class PerformRefreshFunction(private val requestPromise: Ref.ObjectRef<UTSPromise<Any>>, private val currentPage: io.dcloud.uniapp.vue.Ref<Number>, private val hasMore: io.dcloud.uniapp.vue.Ref<Boolean>, private val refreshInFlight: Ref.BooleanRef, private val releaseRefresher: KFunction<UTSPromise<Unit>>, private val loading: io.dcloud.uniapp.vue.Ref<Boolean>, private val executeAgentListRequest: KFunction<UTSPromise<Any>>): Function0<UTSPromise<Unit>> {
            override fun invoke(): UTSPromise<Unit> {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_performRefresh_fn`(requestPromise, currentPage, hasMore, refreshInFlight, releaseRefresher, loading, executeAgentListRequest)
      }
          }
