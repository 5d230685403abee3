/*
 * Forwards the page resume result to triggerHide with no extra handling.
 */
package uni.UNI8BF05E4

fun invokeTriggerHide(pageResumeResult: PageResumeResult) { triggerHide(pageResumeResult) }
