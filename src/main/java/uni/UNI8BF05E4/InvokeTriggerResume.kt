/*
 * Passes the resume result and pending UI action callback to triggerResume.
 */
package uni.UNI8BF05E4

fun invokeTriggerResume(pageResumeResult: PageResumeResult, handlePendingOpenUiAction: () -> Unit) {
        triggerResume(pageResumeResult, handlePendingOpenUiAction)
}
