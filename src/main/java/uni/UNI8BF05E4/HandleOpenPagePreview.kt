package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Each cast throws if its field holds a non-String value. A null value passes.
 */
fun handleOpenPagePreview(opts: UTSJSONObject) {
    opts.get("uri")
    // The fields are only read and type-checked; nothing else is done with them.
    val uri = opts.get("uri") as String?
    val method = opts.get("method") as String?
    val dataType = opts.get("data_type") as String?
    val requestId = opts.get("request_id") as String?
}
