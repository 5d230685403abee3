/*
 * Carries settings for one streaming request: a required url, an optional method, headers and
 * body, four required callbacks and an optional abort controller. The constructor takes each value
 * as given and stores it without checking.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SSEOptions<T> : UTSObject {
	@JsonNotNull
  var url: String
  open var method: String? = null
  open var headers: UTSJSONObject? = null
  open var body: Any? = null
  @JsonNotNull
  var onMessage: Any
  @JsonNotNull
  var onError: Any
  @JsonNotNull
  var onOpen: Any
  @JsonNotNull
  var onClose: Any
  open var abortController: Any? = null
  constructor(url: String, method: String? = null, headers: UTSJSONObject? = null, body: Any? = null, onMessage: Any, onError: Any, onOpen: Any, onClose: Any, abortController: Any? = null) : super() {
    this.url = url
    this.method = method
    this.headers = headers
    this.body = body
    this.onMessage = onMessage
    this.onError = onError
    this.onOpen = onOpen
    this.onClose = onClose
    this.abortController = abortController
  }
}
