/*
 * Pairs a request object with the callback for its result, so ProxyWeb can queue calls made before
 * it is ready.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

open class ProxyPendingCall {
  open lateinit var param: UTSJSONObject
  open lateinit var callback: (res: UTSJSONObject) -> Unit
  constructor(param: UTSJSONObject, callback: (res: UTSJSONObject) -> Unit) {
    this.param = param
    this.callback = callback
  }
}
