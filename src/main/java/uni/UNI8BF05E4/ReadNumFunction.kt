/*
 * Stateless singleton that exposes the static readNum helper as a function taking a JSON object
 * and a key.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumFunction: Function2<UTSJSONObject, String, Number?> {
            /**
             * The result type is nullable, so callers must handle null.
             */
            override fun invoke(json: UTSJSONObject, key: String): Number? {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_readNum_fn`(json, key)
      }
          }
