/*
 * Holds an anchor message id and a distance from the bottom, both empty or zero by default.
 */
package uni.UNI8BF05E4

open class ChatScrollMemo {
  var anchorId: String = "";
  var distBottom: Number = 0;
}
