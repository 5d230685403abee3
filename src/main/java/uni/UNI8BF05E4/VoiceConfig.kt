package uni.UNI8BF05E4

/**
 * 语音转换配置
 */
open class VoiceConfig {
  /**
   * 是否启用语音转换功能
   */
  open var enableVoiceConversation: Boolean = false
  /**
   * 是否使用mock模式（用于测试）
   */
  open var ttsMock: Boolean = false
  /**
   * TTS API服务地址
   */
  open var ttsUrl: String = getApiBaseUrl() + "/api/audio/tts"
  /**
   * TTS音色配置
   */
  open var ttsVoice: String = "default"
  /**
   * TTS音频格式
   */
  open var ttsFormat: String = "mp3"
  /**
   * TTS播放速度
   */
  open var ttsSpeed: Number = 1.0
  /**
   * TTS请求超时时间（毫秒）
   * 默认30秒
   */
  open var ttsTimeout: Number = 30000
  /**
   * Mock模式下播放的音频 URL（仅用于调试）。
   */
  open var mockAudioUrl: String = ""
  /**
   * 每条消息最大朗读句数
   */
  open var maxSentencesPerMessage: Number = 500
}
