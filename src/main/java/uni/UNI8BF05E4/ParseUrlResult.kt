package uni.UNI8BF05E4

import io.dcloud.uts.Map

/**
 * URL 路径解析结果
 */
class ParseUrlResult (
  /** 路径 */
  var path: String,
  /** 查询参数对象 */
  var query: Map<String, String>,
)
