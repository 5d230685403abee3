package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// Function reference to the forward page's avatar gradient helper, bound to the gradient list.
internal class AvatarGradientFn : Function1<String, String> {
	/**
	 * Keeps the caller's array itself, not a copy, so later edits to it change the result.
	 */
	val avatarGradients: UTSArray<String>
	constructor(avatarGradients: UTSArray<String>) : super() {
		this.avatarGradients = avatarGradients
	}
	override fun invoke(key: String): String {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_avatarGradient_fn`(avatarGradients, key)
	}
}
