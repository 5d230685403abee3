package uni.UNI8BF05E4

// Function reference to the forward page's avatar letter helper.
internal class AvatarLetterFn : Function1<String, String> {
	constructor() : super()
	override fun invoke(key: String): String {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_avatarLetter_fn`(key)
	}
	/**
	 * Keeps no state, so the one shared INSTANCE serves every caller.
	 */
	companion object {
		@JvmField
		val INSTANCE = AvatarLetterFn()
	}
}
