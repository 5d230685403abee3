/*
 * Stateless singleton; each call returns whatever number the chat page helper reports.
 */
package uni.UNI8BF05E4

object SetupReadAndroidChatInputLineCount : Function0<Number> {
    override fun invoke(): Number {
      return GenPagesMessageChat.setupLambda388GenReadAndroidChatInputLineCountFn()
    }
}
