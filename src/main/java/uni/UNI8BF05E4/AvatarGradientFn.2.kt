package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// Bound reference to the chat pins page's local gen_avatarGradient_fn, capturing the gradient list.
internal class AvatarGradientFn(private val avatarGradients: UTSArray<String>): (String) -> String {
    /**
     * The captured gradient list is passed before the name, as the callee's parameters expect.
     */
    override fun invoke(p0: String): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_avatarGradient_fn`(this.avatarGradients, p0)
    }
}
