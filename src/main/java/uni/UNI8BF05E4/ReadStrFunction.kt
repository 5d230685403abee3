/*
 * Stateless singleton that exposes the static readStr helper as a function taking a JSON object
 * and a key. Unlike ReadNumFunction, its String result is declared non-null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadStrFunction: Function2<UTSJSONObject, String, String> {
            override fun invoke(json: UTSJSONObject, key: String): String {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_readStr_fn`(json, key)
      }
          }
