/*
 * Bundles the edit refs, the two lookup functions and translator t1 into a one-argument callback.
 * Calling it with the new body forwards everything to GenPagesMessageChat's submitEdit function
 * and returns that function's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SubmitEditAction(
    private val editTarget: Ref<GenPagesMessageChat.EditTargetInfo?>,
    private val convId: Ref<String>,
    private val inputText: Ref<String>,
    private val isChatCurrent: KFunction<Boolean>,
    private val readMsgRow: KFunction<GenPagesMessageChat.ImMsgRow?>,
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val t1: (key: String) -> String
): Function1<String, UTSPromise<Unit>> {
    /**
     * The refs go over as boxes, not values, so the callee reads editTarget, convId and inputText
     * as they are at call time.
     */
    override fun invoke(newBody: String): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_submitEdit_fn`(editTarget, convId, inputText, isChatCurrent, readMsgRow, messages, t1, newBody)
    }
}
