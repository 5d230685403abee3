package uni.UNI8BF05E4

// Function reference to the forward page's avatar load error handler.
internal class HandleAvatarErrorFn : Function1<GenSubpackagesPagesImForwardImForward.FwTarget, Unit> {
	constructor() : super()
	override fun invoke(r: GenSubpackagesPagesImForwardImForward.FwTarget): Unit {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_handleAvatarError_fn`(r)
	}
	/**
	 * Captures nothing, so one shared INSTANCE is enough; the row passed in carries all context.
	 */
	companion object {
		@JvmField
		val INSTANCE = HandleAvatarErrorFn()
	}
}
