/*
 * A function value that delegates the assistant check to isAssistantMessageData.
 */
package uni.UNI8BF05E4

val isAssistantMessage = fun(item: Any?): Boolean {
    return isAssistantMessageData(item)
}
