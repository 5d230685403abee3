/*
 * Describes a share record: tenant and user ids, key, target, type, untyped content, string
 * timestamps and id.
 */
package uni.UNI8BF05E4

interface ShareFileInfo {
	var tenantId: Number
	var userId: Number
	var shareKey: String
	var targetId: String
	var type: String
	var content: Any
	var expire: String
	var created: String
	var modified: String
	var id: Number
}
