/*
 * Zero-argument callback that passes the shared iOS keyboard debounce timer box to its cancel
 * routine on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class CancelIosKbDebounceFn(
    private val iosKbDebounceTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_cancelIosKbDebounce_fn`(iosKbDebounceTimer)
    }
}
