// Stand-in for uni-app x's websocket module: connectSocket and SocketTask over OkHttp's WebSocket, events on the main looper.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.concurrent.TimeUnit

open class ConnectSocketOptions(
    @JsonNotNull
    var url: String,
    var header: UTSJSONObject? = null,
    var protocols: UTSArray<String>? = null,
    var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    var fail: ((res: ConnectSocketFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SendSocketMessageOptions(
    var data: Any?,
    var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    var fail: ((res: SendSocketMessageFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class CloseSocketOptions(
    var code: Number? = 1000,
    var reason: String? = "",
    var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    var fail: ((res: CloseSocketFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class GeneralCallbackResult(var errMsg: String) : UTSObject()

open class OnSocketOpenCallbackResult(var header: Any) : UTSObject()

open class OnSocketMessageCallbackResult(var data: Any) : UTSObject()

open class OnSocketCloseCallbackResult(var code: Number, var reason: String) : UTSObject()

open class ConnectSocketFail(errCode: Number, errMsg: String) : UniError("uni-connectSocket", errCode, errMsg)

open class SendSocketMessageFail(errCode: Number, errMsg: String) : UniError("uni-sendSocketMessage", errCode, errMsg)

open class CloseSocketFail(errCode: Number, errMsg: String) : UniError("uni-closeSocket", errCode, errMsg)

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit)
    fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit)
    fun onError(callback: (result: GeneralCallbackResult) -> Unit)
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit)
}

internal object SocketClient {
    val client: OkHttpClient by lazy { OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build() }
}

internal class OkHttpSocketTask : SocketTask, WebSocketListener() {
    var socket: WebSocket? = null
    // CONNECTING, OPEN, CLOSING, CLOSED, as a WebSocket's readyState.
    var readyState = 0
    private val openCallbacks = ArrayList<(result: OnSocketOpenCallbackResult) -> Unit>()
    private val closeCallbacks = ArrayList<(result: OnSocketCloseCallbackResult) -> Unit>()
    private val errorCallbacks = ArrayList<(result: GeneralCallbackResult) -> Unit>()
    private val messageCallbacks = ArrayList<(result: OnSocketMessageCallbackResult) -> Unit>()

    override fun send(options: SendSocketMessageOptions) {
        val ws = socket
        val data = options.data
        val sent = ws != null && readyState == 1 && when (data) {
            is String -> ws.send(data)
            is ArrayBuffer -> ws.send(data.toByteArray().toByteString())
            is ByteArray -> ws.send(data.toByteString())
            null -> false
            else -> ws.send(data.toString())
        }
        ExtHost.post {
            if (sent) {
                val res = GeneralCallbackResult("sendSocketMessage:ok")
                options.success?.invoke(res)
                options.complete?.invoke(res)
            } else {
                val err = SendSocketMessageFail(10002, "sendSocketMessage:fail WebSocket is not connected")
                options.fail?.invoke(err)
                options.complete?.invoke(err)
            }
        }
    }

    override fun close(options: CloseSocketOptions) {
        val ws = socket
        if (ws != null && readyState == 0) {
            readyState = 2
            ws.cancel()
        } else if (ws != null && readyState == 1) {
            readyState = 2
            try {
                ws.close((options.code ?: 1000).toInt(), options.reason ?: "")
            } catch (e: IllegalArgumentException) {
                ws.close(1000, options.reason ?: "")
            }
        }
        ExtHost.post {
            val res = GeneralCallbackResult("closeSocket:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }

    override fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) {
        openCallbacks.add(callback)
    }

    override fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit) {
        closeCallbacks.add(callback)
    }

    override fun onError(callback: (result: GeneralCallbackResult) -> Unit) {
        errorCallbacks.add(callback)
    }

    override fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) {
        messageCallbacks.add(callback)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val header = UTSJSONObject()
        for (name in response.headers.names()) {
            header[name] = response.headers.values(name).joinToString(", ")
        }
        ExtHost.post {
            if (readyState != 0) return@post
            readyState = 1
            val res = OnSocketOpenCallbackResult(header)
            for (cb in openCallbacks.toList()) cb(res)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        ExtHost.post {
            if (readyState != 1) return@post
            val res = OnSocketMessageCallbackResult(text)
            for (cb in messageCallbacks.toList()) cb(res)
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val buffer = ArrayBuffer.fromByteArray(bytes.toByteArray())
        ExtHost.post {
            if (readyState != 1) return@post
            val res = OnSocketMessageCallbackResult(buffer)
            for (cb in messageCallbacks.toList()) cb(res)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        ExtHost.post { fireClose(code, reason) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val msg = t.message ?: t.javaClass.simpleName
        ExtHost.post {
            if (readyState == 3) return@post
            val wasClosing = readyState == 2
            if (!wasClosing) {
                val res = GeneralCallbackResult("WebSocket error: " + msg)
                for (cb in errorCallbacks.toList()) cb(res)
            }
            fireClose(if (wasClosing) 1000 else 1006, if (wasClosing) "" else msg)
        }
    }

    private fun fireClose(code: Int, reason: String) {
        if (readyState == 3) return
        readyState = 3
        val res = OnSocketCloseCallbackResult(code, reason)
        for (cb in closeCallbacks.toList()) cb(res)
    }
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val task = OkHttpSocketTask()
    val request = try {
        val builder = Request.Builder().url(options.url)
        val header = options.header
        if (header != null) {
            for (k in header.keys()) {
                val v = header[k] ?: continue
                builder.header(k, if (v is Number && v.toDouble() == Math.floor(v.toDouble())) v.toLong().toString() else v.toString())
            }
        }
        val protocols = options.protocols
        if (protocols != null && protocols.size > 0) {
            builder.header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
        }
        builder.build()
    } catch (e: IllegalArgumentException) {
        task.readyState = 3
        ExtHost.post {
            val err = ConnectSocketFail(600009, "connectSocket:fail invalid url " + options.url)
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
        return task
    }
    task.socket = SocketClient.client.newWebSocket(request, task)
    ExtHost.post {
        val res = GeneralCallbackResult("connectSocket:ok")
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
    return task
}
