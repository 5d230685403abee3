/*
 * Bridges native code and a page in a web view. Requests are sent by evaluating script, and each
 * reply is matched to a stored callback. A call is dispatched only after the page has sent
 * DOMContentLoaded_callback and a web view context exists; calls and ready listeners that arrive
 * earlier are queued. When the proxy becomes ready through emitMsg or init, the queues are flushed
 * in order. If the proxy is still not ready after 8 seconds, a timer fails the queued calls with
 * proxy_not_ready. Replies arrive through onWebMsg, are looked up by key, removed from the map,
 * and delivered on the main dispatcher.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail
import uts.sdk.modules.DCloudUniWebView.WebviewContext

open class ProxyWeb {
  open var isInit: Boolean = false
  private var webviewContext: WebviewContext? = null
  private var webviewId: String = "markdown-proxy-web"
  /**
   * The key is the action, then "_callback_", then the requestId. The page must reply with exactly
   * that string as its action, or emitMsg cannot find the callback.
   */
  open var callbackMap: Map<String, (res: UTSJSONObject) -> Unit> = Map()
  private var pendingCalls: UTSArray<ProxyPendingCall> = UTSArray()
  private var readyListeners: UTSArray<ProxyReadyListener> = UTSArray()
  /**
   * A value of 0 means no timer is armed, and armSafetyFlush checks this to avoid arming a second
   * timer.
   */
  private var safetyFlushTimer: Number = 0
  /**
   * The context is created only while it is null. A failed or null creation leaves it null, so a
   * later call tries again. A non-empty id replaces the stored id without recreating a context
   * that already exists.
   */
  open fun ensureAppContext(webviewId: String = "") {
    if (webviewId.length > 0) {
      this.`webviewId` = webviewId
    }
    if (this.webviewContext == null) {
      try {
        val ctx = createWebviewContext(this.`webviewId`, null)
        if (ctx != null) {
          this.`webviewContext` = ctx
        }
      }
       catch (e: Throwable) {}
    }
  }
  open fun isReady(): Boolean {
    return this.`isInit` && this.`webviewContext` != null
  }
  /**
   * Runs the listener at once if ready. Otherwise it queues the listener, and the timeout also
   * runs queued listeners, so a listener may run while the proxy is still not ready.
   */
  open fun whenReady(listener: () -> Unit) {
    if (this.isReady()) {
      listener()
      return
    }
    this.`readyListeners`.push(ProxyReadyListener(fn = listener))
    this.ensureAppContext(this.`webviewId`)
    this.armSafetyFlush()
  }
  // 8 秒后仍未就绪时，以 proxy_not_ready 回调所有挂起调用并通知就绪监听
  private fun armSafetyFlush() {
    // Only one timer runs at a time, so the 8 seconds count from the first queued item, not the
    // latest one.
    if (!numberEquals(this.`safetyFlushTimer`, 0)) {
      return
    }
    val self = this
    this.`safetyFlushTimer` = setTimeout(fun(){
      self.`safetyFlushTimer` = 0
      if (self.isReady()) {
        return
      }
      // The queue is swapped for a fresh array before callbacks run, so anything queued during
      // this flush goes into the new queue.
      val pending = self.`pendingCalls`
      self.`pendingCalls` = UTSArray()
      var i: Number = 0
      while (i < pending.length) {
        val res = UTSJSONObject()
        res.set("error", "proxy_not_ready")
        res.set("imageDataURL", "")
        res.set("resultHtml", "")
        val callback = pending[i].callback
        // Each failure is posted to the main dispatcher. The listeners below run synchronously
        // inside the timer callback.
        UTSAndroid.getDispatcher("main").async(fun(_) {
          callback(res)
        })
        i++
      }
      val listeners = self.`readyListeners`
      self.`readyListeners` = UTSArray()
      var j: Number = 0
      while (j < listeners.length) {
        listeners[j].fn()
        j++
      }
    }, 8000) as Number
  }
  private fun clearSafetyFlush() {
    if (!numberEquals(this.`safetyFlushTimer`, 0)) {
      clearTimeout(this.`safetyFlushTimer`)
      this.`safetyFlushTimer` = 0
    }
  }
  private fun notifyReadyListeners() {
    val listeners = this.`readyListeners`
    this.`readyListeners` = UTSArray()
    var i: Number = 0
    while (i < listeners.length) {
      listeners[i].fn()
      i++
    }
  }
  /**
   * Dispatches calls in queue order. It is called only after isReady is true, because dispatchCall
   * dereferences webviewContext with !!.
   */
  private fun flushPendingCalls() {
    val pending = this.`pendingCalls`
    this.`pendingCalls` = UTSArray()
    var i: Number = 0
    while (i < pending.length) {
      this.dispatchCall(pending[i].param, pending[i].callback)
      i++
    }
  }
  private fun dispatchCall(param: UTSJSONObject, callback: (res: UTSJSONObject) -> Unit) {
    val timestamp = Date.now()
    // The id is the current time in milliseconds, followed by up to 13 base-36 characters taken
    // after the leading "0." of the random number's string.
    val callId = timestamp + Math.random().toString(36).substring(2, 15)
    param.set("requestId", callId)
    val action = param.get("action") as String
    // Example: the action render with the id 123abc gives the key render_callback_123abc.
    val callbackKey = "" + action + "_callback_" + callId
    this.callbackMap.set(callbackKey, callback)
    // The whole param object, now carrying its requestId, is passed as JSON to a page-side
    // onMessage function.
    val msg = "onMessage(" + JSON.stringify(param) + ")"
    this.webviewContext!!.evalJS(msg)
  }
  open fun callMethod(param: UTSJSONObject, callback: (res: UTSJSONObject) -> Unit, _retryCount: Number = 0) {
    if (this.webviewContext == null) {
      this.ensureAppContext(this.`webviewId`)
    }
    // A queued call keeps its param object unchanged; requestId is added only when the call is
    // dispatched.
    if (!this.isReady()) {
      this.`pendingCalls`.push(ProxyPendingCall(param = param, callback = callback))
      this.armSafetyFlush()
      return
    }
    this.dispatchCall(param, callback)
  }
  /**
   * Uses the given context or tries to create one. It flushes only if DOMContentLoaded_callback
   * has already set isInit; otherwise the flush waits for emitMsg.
   */
  open fun init(webviewContext: WebviewContext?, webviewId: String = "") {
    if (webviewId.length > 0) {
      this.`webviewId` = webviewId
    }
    if (webviewContext != null) {
      this.`webviewContext` = webviewContext
    }
     else {
      this.ensureAppContext(this.`webviewId`)
    }
    if (this.isReady()) {
      this.clearSafetyFlush()
      this.flushPendingCalls()
      this.notifyReadyListeners()
    }
  }
  /**
   * Drops queued calls and listeners without invoking them and forgets outstanding callbacks, so
   * replies that arrive later are logged as missing.
   */
  open fun reset() {
    this.clearSafetyFlush()
    this.`isInit` = false
    this.`webviewContext` = null
    this.callbackMap.clear()
    this.`pendingCalls` = UTSArray()
    this.`readyListeners` = UTSArray()
  }
  open fun onWebMsg(e: UniWebViewMessageEvent) {
    this.ensureAppContext(this.`webviewId`)
    // Reads only the first element of the message data. It must be an object with a string action
    // and an object param, or the casts throw.
    val data = (e.detail as UniWebViewMessageEventDetail).data[0] as UTSJSONObject
    val action = data.get("action") as String
    val param = data.get("param") as UTSJSONObject
    this.emitMsg(_uO("action" to action, "param" to param))
  }
  open fun emitMsg(res: UTSJSONObject) {
    // 页面加载完成即视为就绪
    if (res.get("action") == "DOMContentLoaded_callback") {
      this.`isInit` = true
      this.ensureAppContext(this.`webviewId`)
      if (this.isReady()) {
        this.clearSafetyFlush()
        this.flushPendingCalls()
        this.notifyReadyListeners()
      }
      return
    }
    val action = res.get("action") as String
    val callback = this.callbackMap.get(action)
    if (callback == null) {
      console.error("callback is null", action)
      return
    }
    // Each callback is removed on its first match, so a second reply with the same key logs an
    // error.
    this.callbackMap.`delete`(action)
    // The callback is posted to the main dispatcher, so it runs after emitMsg returns rather than
    // inside it.
    UTSAndroid.getDispatcher("main").async(fun(_) {
      callback(res.get("param") as UTSJSONObject)
    }
    )
  }
  constructor(){}
}
