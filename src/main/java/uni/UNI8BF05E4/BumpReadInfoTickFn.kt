/*
 * Zero-argument callback that passes the shared readInfoTick ref to the bump routine on
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

internal class BumpReadInfoTickFn(
    private val readInfoTick: io.dcloud.uniapp.vue.Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesMessageChat.`setup$lambda$388$gen_bumpReadInfoTick_fn`(readInfoTick)
    }
}
