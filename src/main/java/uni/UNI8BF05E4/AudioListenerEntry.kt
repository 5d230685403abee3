/*
 * Pairs a subscriber ID with the callback that receives state and message ID.
 */
package uni.UNI8BF05E4

open class AudioListenerEntry(
    open var id: Number,
    open var callback: (String, String) -> Unit
)
