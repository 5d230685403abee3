/*
 * Holds a numeric id and a callback taking message, progress and task id strings, both set at
 * construction.
 */
package uni.UNI8BF05E4

open class NativeTtsListenerEntry (
	id: Number,
	callback: (message: String, progress: String, taskId: String) -> Unit
) {
	open lateinit var id: Number
	open lateinit var callback: (message: String, progress: String, taskId: String) -> Unit

	init {
		this.id = id
		this.callback = callback
	}
}
