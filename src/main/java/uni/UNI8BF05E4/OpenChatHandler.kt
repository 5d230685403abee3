/*
 * Stateless singleton that takes type, target id, title, name and avatar and passes all five, in
 * that order, to genOpenChat.
 */
package uni.UNI8BF05E4

internal object OpenChatHandler : (
  type: String,
  targetId: Number,
  title: String,
  name: String,
  avatar: String
) -> Unit {
  override fun invoke(
	  type: String,
	  targetId: Number,
	  title: String,
	  name: String,
	  avatar: String
  ) = genOpenChat(type, targetId, title, name, avatar)
}
