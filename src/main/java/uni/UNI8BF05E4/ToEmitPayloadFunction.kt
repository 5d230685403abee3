/*
 * Stateless singleton that forwards an AgentListItem to the static toEmitPayload helper and
 * returns its UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ToEmitPayloadFunction: Function1<AgentListItem, UTSJSONObject> {
            override fun invoke(p1: AgentListItem): UTSJSONObject {
                return GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_toEmitPayload_fn`(p1)
      }
          }
