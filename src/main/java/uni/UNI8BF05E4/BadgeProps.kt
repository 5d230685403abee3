package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * Badge badge component properties type
 * @control
 */
interface BadgeProps {

  /**
   * Badge content, can be a string or number
   * @control
   */
  var content: Any?;

  /**
   * Maximum value
   * @control
   */
  var max: Number?;

  /**
   * Whether to display as a dot
   * @control
   */
  var dot: Boolean;

  /**
   * Whether to display when content is 0
   * @control
   */
  var showZero: Boolean;

  /**
   * Badge offset position [x, y]
   * @control
   */
  var offset: UTSArray<Any>?;

  /**
   * Badge position type
   * @control
   */
  var position: String?;

  /**
   * Badge background color
   * @control
   */
  var color: String?;

  /**
   * Badge shape type
   * @control
   */
  var shape: String?;

  /**
   * Badge size
   * @control
   */
  var size: String?
}
