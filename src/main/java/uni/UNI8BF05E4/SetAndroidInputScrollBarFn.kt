/*
 * A stateless singleton that forwards the boolean to
 * GenPagesMessageChat.`setup$lambda$388$gen_setAndroidInputScrollBar_fn`.
 */
package uni.UNI8BF05E4

internal object SetAndroidInputScrollBarFn : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) =
        GenPagesMessageChat.`setup$lambda$388$gen_setAndroidInputScrollBar_fn`(enabled)
}
