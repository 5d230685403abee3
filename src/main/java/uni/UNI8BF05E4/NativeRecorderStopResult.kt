/*
 * Result record with the recorded file's path, duration, size and format.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSObject

open class NativeRecorderStopResult(
	open var tempFilePath: String? = null,
	open var duration: Number? = null,
	open var fileSize: Number? = null,
	open var format: String? = null
) : UTSObject()
