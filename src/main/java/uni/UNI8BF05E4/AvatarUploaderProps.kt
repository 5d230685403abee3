package uni.UNI8BF05E4

/**
 * 用户头像组件Props类型
 * @control
 */
interface AvatarUploaderProps {

  /**
   * 头像占位符文字
   * @control
   */
  var alt: String;

  /**
   * 用户头像URL
   * @control
   */
  var avatar: String
}
