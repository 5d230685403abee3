package uni.UNI8BF05E4

/**
 * Holds no state, so every invoke makes the same forwarded call.
 */
internal class SetupVibrateOnRecordPress : Function0<Unit> {
	override fun invoke() {
		return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46GenVibrateOnRecordPressFn();
	}

	companion object {
		// Captures nothing, so one shared instance serves every caller
		@JvmField
		val INSTANCE = SetupVibrateOnRecordPress()
	}
}
