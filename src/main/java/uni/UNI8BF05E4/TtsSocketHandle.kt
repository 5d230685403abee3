/*
 * Socket handle whose methods all accept their options or callback and do nothing, so callbacks
 * are never stored or invoked here; every member is open, so a subclass must override them for
 * messages to be sent or events delivered.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

open class TtsSocketHandle {
    open fun send(_options: SendSocketMessageOptions) {}

    open fun close(_options: CloseSocketOptions) {}

    open fun onOpen(_callback: (result: OnSocketOpenCallbackResult) -> Unit) {}

    open fun onMessage(_callback: (result: OnSocketMessageCallbackResult) -> Unit) {}

    open fun onError(_callback: (result: GeneralCallbackResult) -> Unit) {}

    open fun onClose(_callback: (result: OnSocketCloseCallbackResult) -> Unit) {}

}
