/*
 * Attachment metadata: storage key, name, MIME type, size and URL, all nullable.
 */
package uni.UNI8BF05E4

/**
 * 附件文件类型
 */
interface AttachmentFile {
	var fileKey: String?
	var fileName: String?
	var mimeType: String?
	var fileSize: Number?
	var fileUrl: String?
}
