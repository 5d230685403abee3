package uni.UNI8BF05E4

// Function reference to the forward page's back navigation handler.
internal class HandleBackFn : Function0<Unit> {
	constructor() : super()
	override fun invoke(): Unit {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_handleBack_fn`()
	}
	/**
	 * Takes no arguments and keeps no state, so all callers use the shared INSTANCE.
	 */
	companion object {
		@JvmField
		val INSTANCE = HandleBackFn()
	}
}
