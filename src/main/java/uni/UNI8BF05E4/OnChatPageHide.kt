/*
 * An empty hide callback, so invoking it has no effect.
 */
package uni.UNI8BF05E4

val onChatPageHide: () -> Unit = {
}
