package uni.UNI8BF05E4

/**
 * 语音设置配置项
 */
open class VoiceSettings {
  /**
   * 自动播放AI返回消息
   */
  open var autoPlay: Boolean = false
  /**
   * 是否静音
   */
  open var muted: Boolean = false
  /**
   * 是否朗读思考内容
   */
  open var includeThinkContent: Boolean = false
  /**
   * 是否朗读代码块
   */
  open var includeCodeBlocks: Boolean = false
  /**
   * 是否朗读链接URL
   */
  open var includeLinkUrl: Boolean = false
  /**
   * 是否保留Emoji
   */
  open var keepEmoji: Boolean = false
}
