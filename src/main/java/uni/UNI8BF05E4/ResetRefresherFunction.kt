/*
 * Binds the refreshing ref into a synchronous callable that forwards to the static resetRefresher
 * helper. Unlike ReleaseRefresherFunction, it returns no promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResetRefresherFunction(private val refreshing: Ref<Boolean>): Function0<Unit> {
            override fun invoke() {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_resetRefresher_fn`(refreshing)
      }
          }
