/*
 * Callable that keeps a string array and passes it, together with a name, to a string-returning
 * static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class AvatarGradientFn(
    private val avatarGradients: UTSArray<String>
) : ((String) -> String) {
    override fun invoke(name: String) = GenPagesMessageChat.`setup$lambda$388$gen_avatarGradient_fn`(this.avatarGradients, name)
}
