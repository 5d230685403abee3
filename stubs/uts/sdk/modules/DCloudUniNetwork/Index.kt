// Stand-in for uni-app x's network module: request, uploadFile and downloadFile over OkHttp, results on the main looper.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Turns a request's response into the callbacks of its options, the body read as the declared type.
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val name: String) {
    internal var task: RequestTask? = null

    internal fun convert(bytes: ByteArray): Any? {
        val responseType = options.responseType ?: "text"
        if (responseType == "arraybuffer" || name == ArrayBuffer::class.java.name) {
            return NetBytes.toArrayBuffer(bytes)
        }
        val text = String(bytes, Charsets.UTF_8)
        if (name == String::class.java.name || (options.dataType ?: "json") != "json") {
            return text
        }
        if (name == "java.lang.Object" || name == UTSJSONObject::class.java.name) {
            return JSON.parse(text) ?: text
        }
        return JSON.parseJavaType<Any?>(text, type) ?: text
    }

    @Suppress("UNCHECKED_CAST")
    internal fun onSuccess(statusCode: Int, headers: Headers, bytes: ByteArray) {
        val data = convert(bytes) as T?
        val res = RequestSuccess<T>(data, statusCode, NetBytes.headerObject(headers), NetBytes.cookies(headers))
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }

    internal fun onFail(err: RequestFail) {
        options.fail?.invoke(err)
        options.complete?.invoke(err)
    }
}

open class RequestTask internal constructor() {
    internal var call: Call? = null
    internal val done = AtomicBoolean(false)
    internal var aborted = false
    private val chunkListeners = ArrayList<(res: RequestTaskOnChunkReceivedListenerResult) -> Unit>()
    private val headerListeners = ArrayList<(res: RequestTaskOnHeadersReceivedListenerResult) -> Unit>()
    internal var onAbort: (() -> Unit)? = null

    open fun abort() {
        if (aborted) {
            return
        }
        aborted = true
        call?.cancel()
        onAbort?.invoke()
    }

    open fun onChunkReceived(listener: (res: RequestTaskOnChunkReceivedListenerResult) -> Unit): Number {
        chunkListeners.add(listener)
        return chunkListeners.size
    }

    open fun offChunkReceived(listener: Any?) {
        if (listener == null) chunkListeners.clear() else chunkListeners.remove(listener)
    }

    open fun onHeadersReceived(listener: (res: RequestTaskOnHeadersReceivedListenerResult) -> Unit): Number {
        headerListeners.add(listener)
        return headerListeners.size
    }

    open fun offHeadersReceived(listener: Any?) {
        if (listener == null) headerListeners.clear() else headerListeners.remove(listener)
    }

    internal fun fireChunk(bytes: ByteArray) {
        val res = RequestTaskOnChunkReceivedListenerResult(NetBytes.toArrayBuffer(bytes))
        for (l in chunkListeners.toList()) l(res)
    }

    internal fun fireHeaders(statusCode: Int, headers: Headers) {
        val res = RequestTaskOnHeadersReceivedListenerResult(statusCode, NetBytes.headerObject(headers), NetBytes.cookies(headers))
        for (l in headerListeners.toList()) l(res)
    }
}

open class UploadTask internal constructor() {
    internal var call: Call? = null
    internal var aborted = false
    internal val progressListeners = ArrayList<(res: OnProgressUpdateResult) -> Unit>()

    open fun abort() {
        aborted = true
        call?.cancel()
    }

    open fun onProgressUpdate(callback: (result: OnProgressUpdateResult) -> Unit) {
        progressListeners.add(callback)
    }
}

open class DownloadTask internal constructor() {
    internal var call: Call? = null
    internal var aborted = false
    internal val progressListeners = ArrayList<(res: OnProgressDownloadResult) -> Unit>()

    open fun abort() {
        aborted = true
        call?.cancel()
    }

    open fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) {
        progressListeners.add(callback)
    }
}

internal object NetBytes {
    fun toArrayBuffer(bytes: ByteArray): ArrayBuffer = ArrayBuffer.fromByteArray(bytes)

    fun fromArrayBuffer(buffer: ArrayBuffer): ByteArray = buffer.toByteArray()

    fun headerObject(headers: Headers): UTSJSONObject {
        val obj = UTSJSONObject()
        for (name in headers.names()) {
            obj[name] = headers.values(name).joinToString(", ")
        }
        return obj
    }

    fun cookies(headers: Headers): UTSArray<String> = UTSArray(headers.values("Set-Cookie"))

    fun str(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
        is Float -> str(value.toDouble())
        else -> value.toString()
    }

    // Header names and values, as given; values that are not strings are written as text.
    fun headers(header: UTSJSONObject?): LinkedHashMap<String, String> {
        val out = LinkedHashMap<String, String>()
        if (header != null) {
            for (k in header.keys()) {
                val v = header[k] ?: continue
                out[k] = str(v)
            }
        }
        return out
    }

    // Key/value pairs of a data object (UTSJSONObject, typed object or map).
    fun pairs(data: Any?): List<Pair<String, Any?>> = when (data) {
        is UTSJSONObject -> data.keys().map { Pair(it, data[it]) }
        is UTSObject -> data.keys().map { Pair(it, data[it]) }
        is kotlin.collections.Map<*, *> -> data.entries.map { Pair(str(it.key), it.value) }
        else -> emptyList()
    }

    fun plain(value: Any?): String = if (value is String || value is Number || value is Boolean) str(value) else (JSON.stringify(value) ?: "")

    // Form encoding; a query string writes spaces as %20, as encodeURIComponent does.
    fun query(data: Any?, form: Boolean = false): String = pairs(data).filter { it.second != null }
        .joinToString("&") { enc(it.first, form) + "=" + enc(plain(it.second), form) }

    private fun enc(s: String, form: Boolean): String = URLEncoder.encode(s, "UTF-8").let { if (form) it else it.replace("+", "%20") }

    fun localFile(path: String): File {
        var p = path
        if (p.startsWith("file://")) p = p.substring(7)
        return File(p)
    }
}

open class NetworkManager {
    internal val client: OkHttpClient = OkHttpClient.Builder().build()

    internal fun clientFor(timeout: Number?): OkHttpClient {
        val ms = (timeout ?: 60000).toLong().let { if (it <= 0) 60000L else it }
        return client.newBuilder()
            .callTimeout(ms, TimeUnit.MILLISECONDS)
            .connectTimeout(minOf(ms, 60000L), TimeUnit.MILLISECONDS)
            .readTimeout(ms, TimeUnit.MILLISECONDS)
            .writeTimeout(ms, TimeUnit.MILLISECONDS)
            .build()
    }

    internal fun failOf(e: IOException, task: RequestTask?, started: Boolean): RequestFail = when {
        task?.aborted == true -> RequestFail(600003, "request:fail abort")
        e is InterruptedIOException -> RequestFail(5, "request:fail timeout")
        started -> RequestFail(600003, "request:fail network connection lost: " + (e.message ?: e.javaClass.simpleName))
        else -> RequestFail(600001, "request:fail " + (e.message ?: e.javaClass.simpleName))
    }

    open fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>): RequestTask {
        val task = RequestTask()
        listener.task = task
        val finish = fun(block: () -> Unit) {
            ExtHost.post {
                if (task.done.compareAndSet(false, true)) block()
            }
        }
        task.onAbort = { finish { listener.onFail(RequestFail(600003, "request:fail abort")) } }
        val httpRequest = try {
            buildRequest(options)
        } catch (e: Throwable) {
            finish { listener.onFail(RequestFail(600009, "request:fail invalid url " + options.url)) }
            return task
        }
        val call = clientFor(options.timeout).newCall(httpRequest)
        task.call = call
        val chunked = options.enableChunked == true
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (task.aborted) return
                val err = failOf(e, task, false)
                finish { listener.onFail(err) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val status = response.code
                    val headers = response.headers
                    ExtHost.post { if (!task.aborted) task.fireHeaders(status, headers) }
                    val all = ByteArrayOutputStream()
                    try {
                        val source = response.body!!.source()
                        if (chunked) {
                            val buf = ByteArray(8192)
                            val input = source.inputStream()
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                if (n == 0) continue
                                val chunk = buf.copyOf(n)
                                all.write(chunk)
                                ExtHost.post { if (!task.aborted && !task.done.get()) task.fireChunk(chunk) }
                            }
                        } else {
                            all.write(source.readByteArray())
                        }
                    } catch (e: IOException) {
                        if (task.aborted) return
                        val err = failOf(e, task, true)
                        finish { listener.onFail(err) }
                        return
                    }
                    val bytes = all.toByteArray()
                    finish { listener.onSuccess(status, headers, bytes) }
                }
            }
        })
        return task
    }

    internal fun <T> buildRequest(options: RequestOptions<T>): Request {
        val method = (options.method ?: "GET").uppercase()
        val headers = NetBytes.headers(options.header)
        val contentTypeKey = headers.keys.firstOrNull { it.equals("content-type", ignoreCase = true) }
        var contentType = if (contentTypeKey != null) headers[contentTypeKey]!! else "application/json"
        var url = options.url
        val data = options.data
        var body: RequestBody? = null
        if (method == "GET" || method == "HEAD") {
            val q = when (data) {
                null -> ""
                is String -> data
                else -> NetBytes.query(data)
            }
            if (q.isNotEmpty()) {
                url += (if (url.contains("?")) "&" else "?") + q
            }
        } else {
            val bytes: ByteArray = when (data) {
                null -> ByteArray(0)
                is String -> data.toByteArray(Charsets.UTF_8)
                is ArrayBuffer -> NetBytes.fromArrayBuffer(data)
                is ByteArray -> data
                else -> if (contentType.contains("x-www-form-urlencoded")) {
                    NetBytes.query(data, true).toByteArray(Charsets.UTF_8)
                } else {
                    (JSON.stringify(data) ?: "").toByteArray(Charsets.UTF_8)
                }
            }
            body = bytes.toRequestBody(contentType.toMediaTypeOrNull())
        }
        val builder = Request.Builder().url(url.toHttpUrlOrNull() ?: throw IllegalArgumentException(url))
        for ((k, v) in headers) {
            builder.header(k, v)
        }
        if (body != null && contentTypeKey == null) {
            builder.header("Content-Type", contentType)
        }
        builder.method(method, body)
        return builder.build()
    }

    open fun uploadFile(options: UploadFileOptions): UploadTask {
        val task = UploadTask()
        val done = AtomicBoolean(false)
        val fail = fun(err: UploadFileFail) {
            ExtHost.post {
                if (done.compareAndSet(false, true)) {
                    options.fail?.invoke(err)
                    options.complete?.invoke(err)
                }
            }
        }
        val request = try {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((k, v) in NetBytes.pairs(options.formData)) {
                if (v != null) multipart.addFormDataPart(k, NetBytes.plain(v))
            }
            val files = ArrayList<Pair<String, File>>()
            if (options.filePath != null) {
                files.add(Pair(options.name ?: "file", NetBytes.localFile(options.filePath!!)))
            }
            options.files?.forEach { f -> files.add(Pair(f.name ?: "file", NetBytes.localFile(f.uri))) }
            for ((name, file) in files) {
                if (!file.isFile) {
                    fail(UploadFileFail(600009, "uploadFile:fail file not found: " + file.path))
                    return task
                }
                multipart.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            }
            val builder = Request.Builder().url(options.url.toHttpUrlOrNull() ?: throw IllegalArgumentException(options.url))
            for ((k, v) in NetBytes.headers(options.header)) {
                if (!k.equals("content-type", ignoreCase = true)) builder.header(k, v)
            }
            builder.post(multipart.build()).build()
        } catch (e: IllegalArgumentException) {
            fail(UploadFileFail(600009, "uploadFile:fail invalid url " + options.url))
            return task
        }
        val call = clientFor(options.timeout).newCall(request)
        task.call = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val msg = if (task.aborted) "abort" else if (e is InterruptedIOException) "timeout" else (e.message ?: e.javaClass.simpleName)
                fail(UploadFileFail(if (e is InterruptedIOException) 5 else 600001, "uploadFile:fail " + msg))
            }

            override fun onResponse(call: Call, response: Response) {
                val status = response.code
                val text = try {
                    response.use { it.body!!.string() }
                } catch (e: IOException) {
                    fail(UploadFileFail(600003, "uploadFile:fail " + (e.message ?: "network connection lost")))
                    return
                }
                // Unlike uni-app, which reports upload progress while the body is being sent, this
                // stub gives one 100% update only after the server's response has been read, just
                // before success.
                val length = request.body?.contentLength() ?: 0L
                ExtHost.post {
                    if (done.compareAndSet(false, true)) {
                        val progress = OnProgressUpdateResult(100, length, length)
                        for (l in task.progressListeners.toList()) l(progress)
                        val res = UploadFileSuccess(text, status)
                        options.success?.invoke(res)
                        options.complete?.invoke(res)
                    }
                }
            }
        })
        return task
    }

    open fun downloadFile(options: DownloadFileOptions): DownloadTask {
        val task = DownloadTask()
        val done = AtomicBoolean(false)
        val fail = fun(err: DownloadFileFail) {
            ExtHost.post {
                if (done.compareAndSet(false, true)) {
                    options.fail?.invoke(err)
                    options.complete?.invoke(err)
                }
            }
        }
        val url = options.url.toHttpUrlOrNull()
        if (url == null) {
            fail(DownloadFileFail(600009, "downloadFile:fail invalid url " + options.url))
            return task
        }
        val builder = Request.Builder().url(url)
        for ((k, v) in NetBytes.headers(options.header)) {
            builder.header(k, v)
        }
        val call = clientFor(options.timeout).newCall(builder.get().build())
        task.call = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val msg = if (task.aborted) "abort" else if (e is InterruptedIOException) "timeout" else (e.message ?: e.javaClass.simpleName)
                fail(DownloadFileFail(if (e is InterruptedIOException) 5 else 600001, "downloadFile:fail " + msg))
            }

            override fun onResponse(call: Call, response: Response) {
                val status = response.code
                val target = if (options.filePath != null) {
                    NetBytes.localFile(options.filePath!!)
                } else {
                    val last = url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
                    File(File(ExtHost.cacheDir(), "uni-download"), System.nanoTime().toString() + "_" + last.replace(Regex("[^A-Za-z0-9._-]"), "_"))
                }
                try {
                    target.parentFile?.mkdirs()
                    response.use {
                        val body = it.body!!
                        val total = body.contentLength()
                        var written = 0L
                        var lastProgress = -1
                        body.byteStream().use { input ->
                            target.outputStream().use { out ->
                                val buf = ByteArray(16384)
                                while (true) {
                                    val n = input.read(buf)
                                    if (n < 0) break
                                    out.write(buf, 0, n)
                                    written += n
                                    val progress = if (total > 0) (written * 100 / total).toInt() else 0
                                    if (total > 0 && progress != lastProgress) {
                                        lastProgress = progress
                                        val res = OnProgressDownloadResult(progress, written, total)
                                        ExtHost.post { if (!done.get()) for (l in task.progressListeners.toList()) l(res) }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    target.delete()
                    fail(DownloadFileFail(600003, "downloadFile:fail " + (e.message ?: "network connection lost")))
                    return
                }
                ExtHost.post {
                    if (done.compareAndSet(false, true)) {
                        val res = DownloadFileSuccess(target.absolutePath, status)
                        options.success?.invoke(res)
                        options.complete?.invoke(res)
                    }
                }
            }
        })
        return task
    }

    companion object {
        private val shared: NetworkManager by lazy { NetworkManager() }

        val instance: NetworkManager get() = shared

        @JvmName("sharedInstance")
        fun getInstance(): NetworkManager = shared
    }
}

// Starts the request; its task is not handed back (NetworkManager.getInstance().request gives one).
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> request(options: RequestOptions<T>) {
    val type = typeOf<T>().javaType
    val name = ((type as? java.lang.reflect.ParameterizedType)?.rawType ?: type).typeName
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
}

fun uploadFile(options: UploadFileOptions): UploadTask = NetworkManager.getInstance().uploadFile(options)

fun downloadFile(options: DownloadFileOptions): DownloadTask = NetworkManager.getInstance().downloadFile(options)
