/*
 * Turns a string transform and the conversation list Ref into a two-argument callable. Each call
 * forwards both captured values, then the UTSJSONObject and the String, to a static function and
 * returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class PerformRenameSubmitFunction(private val transform: (String) -> String, private val conversationList: Ref<UTSArray<UTSJSONObject>>) : (UTSJSONObject, String) -> UTSPromise<Unit> {
    override fun invoke(p0: UTSJSONObject, p1: String): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_performRenameSubmit_fn`(this.transform, this.conversationList, p0, p1)
    }
}
