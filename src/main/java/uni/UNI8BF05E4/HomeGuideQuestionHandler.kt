/*
 * Adapts a guide-question payload into a call that also receives the captured chat input ref, and
 * returns the delegate's promise as is.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal class HomeGuideQuestionHandler(
    private val chatInputRef: io.dcloud.uniapp.vue.Ref<Any?>
) : (ExpertGuideQuestionInfo) -> UTSPromise<Unit> {
    override fun invoke(payload: ExpertGuideQuestionInfo): UTSPromise<Unit> {
        return GenPagesIndexIndexContent.setupGenHandleHomeGuideQuestionFn(chatInputRef, payload)
    }
}
