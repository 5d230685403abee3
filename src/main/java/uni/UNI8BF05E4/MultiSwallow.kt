/*
 * Takes no argument and returns the Boolean from a static method on GenPagesMessageChat, called
 * with the captured multiSelectMode Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** setup 内局部函数 gen_multiSwallow_fn 的函数引用，实现 [Function0]。 */
internal class MultiSwallow(
    private val `multiSelectMode`: Ref<Boolean>
) : Function0<Boolean> {
    override fun invoke(): Boolean = GenPagesMessageChat.`setup$lambda$388$gen_multiSwallow_fn`(`multiSelectMode`)
}
