/*
 * Wraps the captured listMounted ref in a no-argument callable. Each call passes the ref to the
 * static mountListAfterFirstRender helper and returns that helper's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class MountListAfterFirstRenderFunction(private val listMounted: Ref<Boolean>): Function0<UTSPromise<Unit>> {
            override fun invoke(): UTSPromise<Unit> {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_mountListAfterFirstRender_fn`(listMounted)
      }
          }
