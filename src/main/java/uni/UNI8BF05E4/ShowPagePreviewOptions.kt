/*
 * Declares the mutable, all-nullable options used to show a page preview.
 */
package uni.UNI8BF05E4

interface ShowPagePreviewOptions {
    var executeId: String?
    var uri: String?
    var name: String?
    var method: String?
    var params: Any?
    var data_type: String?
    var request_id: String?
}
