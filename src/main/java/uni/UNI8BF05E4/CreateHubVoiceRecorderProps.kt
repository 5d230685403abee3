package uni.UNI8BF05E4

/**
 * Hub 录音组件的 `props`。
 */
interface CreateHubVoiceRecorderProps {
	/** 录音时长 */
	var duration: Number?

	/**
	 * 是否在录完后进行语音转写。
	 */
	var enableAsr: Boolean?

	/**
	 * 是否边录边实时转写。
	 */
	var liveAsr: Boolean?

	/**
	 * 是否走原生录音桥。
	 */
	var nativeBridge: Boolean?

	/**
	 * 当前对话是否处于激活状态。
	 */
	var isConversationActive: Boolean?
}
