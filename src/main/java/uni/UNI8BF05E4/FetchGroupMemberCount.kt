/*
 * Stores the number of members in the group for the current agent id. A non-positive id gives 0
 * with no request; errors are only logged, and a non-success code keeps the previous count.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

internal class FetchGroupMemberCount(
    private val deviceAgentId: Ref<Number>,
    private val groupMemberCount: Ref<Number>
) {
    suspend fun invoke() {
        if (this.deviceAgentId.value <= 0) {
            this.groupMemberCount.value = 0
            return
        }
        try {
            val res = await(apiGetGroupMembers(this.deviceAgentId.value)) as UTSJSONObject
            if (apiResCode(res) == SUCCESS_CODE) {
                // A null payload counts as an empty list, giving 0.
                val list = (apiResData(res) as UTSArray<Any?>?) ?: UTSArray<Any?>()
                this.groupMemberCount.value = list.length
            }
        }
         catch (_e: Throwable) {
            console.error("fetchGroupMemberCount error", _e)
        }
    }
}
