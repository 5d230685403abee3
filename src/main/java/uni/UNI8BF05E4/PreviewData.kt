/*
 * Holds preview request fields. method and data_type have fixed defaults, and the others start
 * empty.
 */
package uni.UNI8BF05E4

open class PreviewData {
    open var uri: String = ""
    open var method: String = """browser_open_page"""
    open var data_type: String = """html"""
    open var request_id: String = ""
}
