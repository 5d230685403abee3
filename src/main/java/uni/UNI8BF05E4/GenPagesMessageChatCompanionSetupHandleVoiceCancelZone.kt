/*
 * Passes the willCancel boolean and the reactive recordWillCancel flag to GenPagesMessageChat's
 * voice cancel-zone function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMessageChatCompanionSetupHandleVoiceCancelZone(
    private val recordWillCancel: Ref<Boolean>
): (Boolean) -> Unit {
    override fun invoke(willCancel: Boolean) {
        GenPagesMessageChat.setupLambda388GenHandleVoiceCancelZoneFn(this.recordWillCancel, willCancel)
    }
}
