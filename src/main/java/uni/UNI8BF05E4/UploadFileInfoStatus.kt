/*
 * String enum for UploadFileInfo.status; each constant's value matches its own name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
enum class UploadFileInfoStatus(override val value: String): UTSEnumString {
	error("error"),
	done("done"),
	uploading("uploading"),
	removed("removed")
}
