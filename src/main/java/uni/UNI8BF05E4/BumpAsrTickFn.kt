/*
 * Zero-argument callback that passes the shared asrTick ref to the bump routine on
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

internal class BumpAsrTickFn(
    private val asrTick: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_bumpAsrTick_fn`(asrTick)
    }
}
