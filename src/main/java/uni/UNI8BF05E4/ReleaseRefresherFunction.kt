/*
 * Binds the refreshing and listKey refs into a no-argument callable. Each call forwards both refs
 * to the static releaseRefresher helper and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class ReleaseRefresherFunction(private val refreshing: Ref<Boolean>, private val listKey: Ref<Number>): Function0<UTSPromise<Unit>> {
            override fun invoke(): UTSPromise<Unit> {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_releaseRefresher_fn`(refreshing, listKey)
      }
          }
