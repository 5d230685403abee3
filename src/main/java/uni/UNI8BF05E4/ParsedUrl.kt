package uni.UNI8BF05E4

/**
 * 解析后的 URL
 */
class ParsedUrl (
  var scheme: String,
  var host: String,
  var path: String,
  var query: String,
)
