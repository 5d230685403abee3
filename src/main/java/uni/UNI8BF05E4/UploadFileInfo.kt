/*
 * Mutable record for one file: URL, name, type and size, plus optional progress, status,
 * identifiers and image dimensions.
 */
package uni.UNI8BF05E4

open class UploadFileInfo {
	open var url: String = ""
	open var name: String = ""
	open var type: String = ""
	open var size: Number = 0
	open var percent: Number? = null
	open var status: UploadFileInfoStatus? = null
	open var key: String? = null
	open var uid: String? = null
	open var width: Number? = null
	open var height: Number? = null
	lateinit var response: Any
}
