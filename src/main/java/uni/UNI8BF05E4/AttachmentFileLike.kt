/*
 * Same five nullable attachment fields as AttachmentFile, declared as a separate interface.
 */
package uni.UNI8BF05E4

/**
 * 附件字段集（与 AttachmentFile 字段一致）
 */
interface AttachmentFileLike {
	var fileKey: String?
	var fileName: String?
	var mimeType: String?
	var fileSize: Number?
	var fileUrl: String?
}
