/*
 * Wraps the polling stop into a parameterless function that holds only the shared poll timer box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class StopAndroidImePolling(private val androidImePollTimer: Ref.ObjectRef<Number>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.stopAndroidImePolling(androidImePollTimer)
    }
}
