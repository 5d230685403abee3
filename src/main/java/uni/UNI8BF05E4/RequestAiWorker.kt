/*
 * Runs one streamed AI chat request off the main thread and turns its output into UI messages.
 * postMessage is the inbound side: a RequestAiOptions starts requestAi on the "io" dispatcher,
 * while JSON commands abort the request or toggle rendering. requestAi sends the request through
 * requestAlServer, which uses an HTTP chunk stream or, for the openClaw provider,
 * requestViaWebSocket. Each chunk goes to onChunkFn, which separates reasoning from answer text
 * and hands the growing msgBody to ParseMarkdown. ParseMarkdown calls back into
 * beforeUpdateMdElList, which diffs the tokens against those last sent and emits add, update and
 * remove messages to listeners registered with onMessage, each call scheduled on the "main"
 * dispatcher.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.wrapUTSPromise

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.uniCmark.MarkdownToken

open class RequestAiWorker {
    /**
     * Built in the constructor around beforeUpdateMdElList; every runTask call gives it the whole
     * msgBody, not just the newest chunk.
     */
    open var parseMarkdown: ParseMarkdown? = null
    /**
     * Set through onTaskCreate for HTTP requests and cleared when requestAlServer's promise
     * settles; the WebSocket path never sets it, so abortRequest has no task to abort there.
     */
    open var requestTask: RequestTask? = null
    /**
     * Set by abortRequest and reset to false only in the network branch of requestAi; while true,
     * request errors are not emitted as setErrorMsg and the test replay stops at its next tick.
     */
    open var userAbort: Boolean = false
    /**
     * Accumulated answer text; each setMsgBody message carries the whole body so far, not the
     * delta.
     */
    open var msgBody: String = ""
    open var thinkContent: String = ""
    open var markdownElList: UTSArray<UniAiMarkdownElItem> = UTSArray()
    /**
     * Emptied on abortRequest, so callers must register again with onMessage before they can
     * receive messages from a later request.
     */
    open var onMessageFnList: UTSArray<(Any) -> Unit> = UTSArray()
    /**
     * When false, beforeUpdateMdElList holds back markdown updates and retries every second until
     * it becomes true.
     */
    open var canRender: Boolean = true
    /**
     * Holds "", "completed" or "stop"; onDone checks for "stop" so a request already ended by an
     * error is not then reported as completed.
     */
    open var currentChatState: String = ""
    /**
     * No-op default; the constructor replaces it before ParseMarkdown is built.
     */
    open var beforeUpdateMdElList: (UTSArray<MarkdownToken>, Boolean) -> Unit = fun(_: UTSArray<MarkdownToken>, _: Boolean) {}
    /**
     * Handle of the pending one-second retry in beforeUpdateMdElList; 0 means none has been
     * scheduled.
     */
    open var delayTaskTimer: Number = 0
    open var lockBeforeUpdateMdElList: Boolean = false
    /**
     * Tokens as last sent to listeners; each diff compares the parser's new list with this one and
     * updates it in place.
     */
    open var oldMarkdownTokenList: UTSArray<MarkdownToken> = UTSArray()
    /**
     * True from a leading <think> chunk until the </think> chunk; while set, content is stored as
     * reasoning.
     */
    open var hasThinkContent: Boolean = false
    /**
     * uniqueId and type must be non-null or the !! throws; the token's tree is flattened through
     * cmarkParser.markTreeToList.
     */
    fun token2el(token: MarkdownToken): UniAiMarkdownElItem {
        return UniAiMarkdownElItem(uniqueId = token.uniqueId!!, type = token.type!!, tokens = cmarkParser.markTreeToList(token))
    }
    /**
     * Reads only the first choice's delta. Example: chunks "<think>", "plan", "</think>", "Hi"
     * give thinkContent "plan" and msgBody "Hi"; the tag chunks are never appended to either.
     */
    open fun onChunkFn(chunkObj: UniAiChunk) {
        var content: String? = if (chunkObj.choices != null) {
            chunkObj.choices!![0]?.delta?.content
        } else {
            null
        }
        // Stays "" in think mode, which is non-null, so the markdown task still reruns on
        // reasoning chunks; outside think mode it takes content and may be null, which skips the
        // rerun.
        var msgContent: String? = ""
        // Text between <think> and </think> counts as reasoning, the rest as the answer
        if ((this.msgBody == "") && (content == "<think>")) {
            this.hasThinkContent = true
            content = "";
        }
        if (this.hasThinkContent) {
            // The closing tag chunk is dropped, but reasoning_content from the same delta can
            // still be used below.
            if (content == "</think>") {
                this.hasThinkContent = false
                content = null
            }
        } else {
            // Outside think mode, content is cleared after being taken as answer text, so
            // reasoning can then come only from the delta's reasoning_content field.
            msgContent = content
            content = null
        }
        val reasoningContent: String? = if (content != null) {
            content
        } else if (chunkObj.choices != null) {
            chunkObj.choices!![0]?.delta?.reasoning_content
        } else {
            null
        }
        // Answer text wins: a chunk with non-empty answer text adds nothing to thinkContent, even
        // if it also carries reasoning_content.
        if (msgContent != null && msgContent.length > 0) {
            this.msgBody += msgContent
            this.emitOnMessage(OnMessageOptions(type = "setMsgBody", data = this.msgBody))
        } else if (reasoningContent != null) {
            this.thinkContent += reasoningContent
            this.emitOnMessage(OnMessageOptions(type = "setThinkContent", data = this.thinkContent.trim()))
        }
        if (msgContent != null) {
            this.parseMarkdown?.runTask(this.msgBody)
        }
    }
    /**
     * Resets all per-request state, then either replays testMarkdownText or starts the network
     * request.
     */
    open fun requestAi(messages: UTSArray<UniAiRequestAiCoMessage>, llm: UniAiLlm, chat_id: String) {
        this.msgBody = ""
        this.thinkContent = ""
        this.hasThinkContent = false
        this.markdownElList = UTSArray()
        this.currentChatState = ""
        this.delayTaskTimer = 0
        this.lockBeforeUpdateMdElList = false
        this.oldMarkdownTokenList = UTSArray()
        // With non-empty testMarkdownText no network is used and the text is fed in 10-character
        // slices every 100 ms. Example: 25 characters give slices 0–10, 10–20 and 20–25, and the
        // fourth tick finishes.
        if (testMarkdownText.length > 0) {
            var current: Number = 0
            var timer: Number = 0
            timer = setInterval(fun(){
                // Both an abort and the end of the text finish the replay the same way: a final
                // parse, setMsgReceiveDone(true), then the completed state.
                if (this.userAbort || (current >= testMarkdownText.length)) {
                    clearInterval(timer)
                    this.parseMarkdown!!.runTask(this.msgBody)
                    this.parseMarkdown!!.setMsgReceiveDone(true)
                    this.currentChatState = "completed"
                    this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "completed"))
                    return
                }
                val nextIndex = Math.min(current + 10, testMarkdownText.length)
                val chunk = testMarkdownText.slice(current, nextIndex)
                this.msgBody += chunk
                this.emitOnMessage(OnMessageOptions(type = "setMsgBody", data = this.msgBody))
                current = nextIndex
                this.parseMarkdown?.runTask(this.msgBody)
            }, 100)
        } else {
            // The title request runs as a separate non-streamed request and is not awaited.
            this.updateChatTitle(messages, llm)
            this.userAbort = false
            this.requestAlServer(BailianOptions(llm = llm, messages = messages, stream = true, chat_id = chat_id, onChunk = fun(chunkObj: UniAiChunk) {
                this.onChunkFn(chunkObj)
            }, onError = fun(error: UTSJSONObject) {
                console.error("requestAlServer error", error)
                // The errors built by requestAlServer use errCode and errMsg;
                // data_inspection_failed gets a fixed message in place of the raw one.
                val errCode = error.getString("errCode", "")
                val rawErrMsg = error.getString("errMsg", "未知错误")
                console.log("errCode", errCode)
                console.log("errMsg", rawErrMsg)
                var errMsg = rawErrMsg
                if (errCode == "data_inspection_failed") {
                    errMsg = "数据检查失败，疑似包含敏感信息"
                }
                // An aborted request still ends in stop, but its error text is not shown.
                if (!this.userAbort) {
                    this.emitOnMessage(OnMessageOptions(type = "setErrorMsg", data = errMsg))
                }
                this.currentChatState = "stop"
                this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "stop"))
            }, onDone = fun(_: UTSJSONObject){
                // An error has already set stop, and completing after it would contradict that
                // state.
                if (this.currentChatState == "stop") {
                    console.log("requestAlServer onDone 当前对话已停止，忽略消息")
                    return
                }
                this.currentChatState = "completed"
                this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "completed"))
                // The newline becomes part of msgBody itself, so the final parse sees it;
                // setMsgReceiveDone follows that parse.
                if (!this.msgBody.endsWith("\n")) {
                    this.msgBody += "\n"
                }
                this.parseMarkdown!!.runTask(this.msgBody)
                this.parseMarkdown!!.setMsgReceiveDone(true)
            }, onTaskCreate = fun(task: RequestTask) {
                this.requestTask = task
            })).finally(fun(){
                this.requestTask = null
            })
        }
    }
    /**
     * Sends the conversation through the shared globalWebSocketManager instead of HTTP. Each
     * failure (no manager -200, send returned false -201, thrown exception -204) is reported
     * through onError and also as a rejected promise. When the send succeeds, the returned
     * promise's executor calls neither resolve nor reject, so results arrive only through the
     * chunk, error and done callbacks handed to the manager.
     */
    open fun requestViaWebSocket(options: BailianOptions, resolveFn: (result: UTSJSONObject) -> Unit, rejectFn: (error: UTSJSONObject) -> Unit): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            try {
                val manager = globalWebSocketManager
                if (manager == null) {
                    val errObj = _uO("errCode" to - 200, "errMsg" to "WebSocket 管理器未初始化")
                    options.onError?.invoke(errObj)
                    return@w UTSPromise(fun(_: (result: UTSJSONObject) -> Unit, reject: (error: UTSJSONObject) -> Unit){
                        reject(errObj)
                    })
                }
                val callbacks = WebSocketCallbacks(onChunk = options.onChunk, onError = options.onError, onDone = options.onDone)
                val sent = manager.send(messages = options.messages, model = options.llm.model, chat_id = options.chat_id ?: "", callbacks = callbacks).await()
                if (sent) {
                    return@w UTSPromise<UTSJSONObject>(fun(_: (result: UTSJSONObject) -> Unit, _: (error: UTSJSONObject) -> Unit){})
                } else {
                    val errObj = _uO("errCode" to - 201, "errMsg" to "发送消息失败")
                    options.onError?.invoke(errObj)
                    return@w UTSPromise(fun(_: (result: UTSJSONObject) -> Unit, reject: (error: UTSJSONObject) -> Unit){
                        reject(errObj)
                    })
                }
            }
             catch (err: Throwable) {
                console.error("WebSocket 请求异常", err)
                val errObj = _uO("errCode" to - 204, "errMsg" to "WebSocket 请求异常")
                options.onError?.invoke(errObj)
                return@w UTSPromise(fun(_: (result: UTSJSONObject) -> Unit, reject: (error: UTSJSONObject) -> Unit){
                    reject(errObj)
                })
            }
        })
    }
    /**
     * Sends one chat request over HTTP, or hands it to requestViaWebSocket for openClaw.
     * promiseResolve and promiseReject start as no-ops and are pointed at the real resolve and
     * reject by the executor at the end; the network callbacks capture the variables, not their
     * values, so they call whatever is assigned when they fire.
     */
    open fun requestAlServer(options: BailianOptions): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            var promiseResolve: (result: UTSJSONObject) -> Unit = fun(_: UTSJSONObject) {}
            var promiseReject: (error: UTSJSONObject) -> Unit = promiseResolve
            // The provider must be a key of llmModelMap, openClaw included, because this lookup
            // and its !! run before the WebSocket branch.
            val llmConfig = llmModelMap[options.llm.provider]!!
            if (options.llm.provider == "openClaw") {
                return@w this.requestViaWebSocket(options, promiseResolve, promiseReject)
            }
            var token: String
            try {
                // If getting the token fails, errCode -100 is reported through onError and as a
                // rejection, and no request is sent.
                token = llmConfig.getToken!!().await()
            }
             catch (e: Throwable) {
                options.onError?.invoke(_uO("errCode" to - 100, "errMsg" to "获取临时token失败"))
                return@w UTSPromise(fun(_: (result: UTSJSONObject) -> Unit, reject: (error: UTSJSONObject) -> Unit){
                    reject(_uO("errCode" to - 100, "errMsg" to "获取临时token失败"))
                })
            }
            // The body carries messages, stream (default true) and model, with the token as a
            // Bearer header. In non-stream mode the success callback parses the whole response
            // into a UniAiChunk (an empty one if parsing gives null) for onSuccess; in stream mode
            // it only checks for an error field, reporting it through onError and a rejection, and
            // otherwise resolves with an empty object.
            val reqOptions = RequestOptions<Any>(llmConfig.baseURL!!, _uO("messages" to options.messages, "stream" to (options.stream ?: true), "model" to options.llm.model), _uO("Authorization" to ("Bearer " + token), "Content-Type" to "application/json"), "POST", null, null, "text", null, null, null, null, (options.stream ?: true), fun(res: RequestSuccess<Any>) {
                if (options.stream == false) {
                    val rawResponseData = if (UTSAndroid.`typeof`(res.data) == "string") {
                        res.data as String
                    } else {
                        JSON.stringify(res.data)
                    }
                    val chunkData = JSON.parse<UniAiChunk>(rawResponseData) ?: UniAiChunk()
                    options.onSuccess?.invoke(chunkData)
                } else {
                    if (res.data is UTSJSONObject) {
                        val error = (res.data as UTSJSONObject).getJSON("error")
                        if (error != null) {
                            val err = _uO("errCode" to error.getString("code", "unknown"), "errMsg" to error.getString("message", "未知错误"))
                            options.onError?.invoke(err)
                            promiseReject(err)
                            return
                        }
                    }
                    promiseResolve(_uO())
                }
            }, fun(res: RequestFail) {
                // Transport failures reject first, then call onError.
                console.error("request fail", res)
                val errObj = _uO("errCode" to res.errCode, "errMsg" to res.errMsg)
                promiseReject(errObj)
                options.onError?.invoke(errObj)
            })
            val type: Type = object : TypeToken<Any>() {}.type
            val name: String = object : TypeToken<Any>() {}.rawType.name
            val client = NetworkManager.instance
            val requestTask = client.request(reqOptions, RequestNetworkListener<Any>(reqOptions, type, name))
            options.onTaskCreate?.invoke(requestTask)
            // Chunk listening is attached only when stream is exactly true; parseChunkData calls
            // back once per parsed chunk, on error, and on completion.
            if (options.stream == true) {
                requestTask.onChunkReceived(fun(result: RequestTaskOnChunkReceivedListenerResult) {
                    val arrayBuffer = result.data as ArrayBuffer
                    parseChunkData(arrayBuffer, fun(chunk: UniAiChunk) {
                        options.onChunk?.invoke(chunk)
                    }, fun(error: UTSJSONObject) {
                        // Copies code and message into errCode and errMsg, with fallbacks, so
                        // stream errors match the other error objects.
                        error.set("errCode", error.get("code") ?: "")
                        error.set("errMsg", error.get("message") ?: "未知错误")
                        options.onError?.invoke(error)
                        promiseReject(error)
                    }, fun() {
                        options.onDone?.invoke(_uO())
                    })
                })
            }
            // The executor runs after the request and its listeners are set up; from then on the
            // callbacks resolve or reject this promise.
            return@w UTSPromise<UTSJSONObject>(fun(resolve: (result: UTSJSONObject) -> Unit, reject: (error: UTSJSONObject) -> Unit) {
                promiseResolve = resolve
                promiseReject = reject
            })
        })
    }
    /**
     * Asks the model in a non-streamed request for a short title and emits it as setChatTitle,
     * with a fixed fallback when the reply has no content; failures are only logged.
     */
    open fun updateChatTitle(reassignedMessages: UTSArray<UniAiRequestAiCoMessage>, llm: UniAiLlm) {
        if (llm.provider == "openClaw") {
            return
        }
        // slice(0) gives a new array, so the summary prompt is not pushed into the caller's
        // message list.
        val messages = reassignedMessages.slice(0)
        messages.push(UniAiRequestAiCoMessage(role = "user", content = "请总结一下这段对话的内容，不包含本对话，用于更新会话的标题。注意：可以直接使用的不要有多余的文字，只保留总结的内容。字数控制在 10 个字以内。"))
        this.requestAlServer(BailianOptions(llm = llm, messages = messages, stream = false, onError = fun(error: UTSJSONObject) {
            console.error("updateChatTitle error", error)
        }, onSuccess = fun(chunkObj: UniAiChunk) {
            this.emitOnMessage(OnMessageOptions(type = "setChatTitle", data = (if (chunkObj.choices != null) {
                chunkObj.choices!![0]?.message?.content
            } else {
                null
            } ?: "更新失败")))
        }))
    }
    open fun postMessage(message: Any) {
        // A RequestAiOptions is copied through a JSON round trip before requestAi runs on the io
        // dispatcher; a JSON object is read as a command by its type field.
        if (message is RequestAiOptions) {
            val parseRes = JSON.parse<RequestAiOptions>(JSON.stringify(message))!!
            if (parseRes is RequestAiOptions) {
                threadDispatcher.uniGetDispatcher("io", fun() {
                    this.requestAi(messages = parseRes.messages as UTSArray<UniAiRequestAiCoMessage>, llm = parseRes.llm, chat_id = parseRes.chat_id)
                })
            }
        } else if (message is UTSJSONObject) {
            val type = message.getString("type")
            // Flags the worker and the parser, aborts the HTTP task if one exists, and schedules
            // stop for every listener before the list is emptied, so later emits reach no one.
            if (type == "abortRequest") {
                this.parseMarkdown!!.userAbort = true
                this.userAbort = true
                this.requestTask?.abort()
                this.emitOnMessage(OnMessageOptions(type = "setCurrentChatState", data = "stop"))
                this.onMessageFnList.length = 0
            } else if (type == "setCanRender") {
                // Defaults to true when value is missing.
                this.canRender = message.getBoolean("value", true)
            } else {
                console.error("postMessage未知任务类型的消息", message);
            }
        } else {
            console.error("postMessage未知类型的消息", message);
        }
    }
    open fun emitOnMessage(message: OnMessageOptions) {
        // One JSON copy is made before dispatch and shared by all listeners, so later changes to
        // the message do not reach them.
        val pt = JSON.parse<OnMessageOptions>(JSON.stringify(message))!!
        this.onMessageFnList.forEach(fun(onMessageFn: ((Any) -> Unit)) {
            threadDispatcher.uniGetDispatcher("main", fun() {
                onMessageFn(pt)
            })
        })
    }
    open fun onMessage(onMessageFn: (message: Any) -> Unit) {
        // No duplicate check: a function added twice is called twice per message.
        this.onMessageFnList.push(onMessageFn)
    }
    open fun entry() {}
    /**
     * beforeUpdateMdElList must be assigned before ParseMarkdown is built, since ParseMarkdown
     * gets the function value at construction and would otherwise hold the no-op default.
     */
    constructor(){
        this.onMessageFnList = UTSArray()
        // Cancels any pending retry, then either diffs now or, if a diff is running or rendering
        // is off, retries the same arguments after one second; a newer call cancels the older
        // retry, so only the latest list is retried.
        this.beforeUpdateMdElList = fun(mdElList: UTSArray<MarkdownToken>, isDone: Boolean) {
            if (!numberEquals(this.delayTaskTimer, 0)) {
                clearTimeout(this.delayTaskTimer)
            }
            if ((this.lockBeforeUpdateMdElList != true) && (this.canRender == true)) {
                this.lockBeforeUpdateMdElList = true
                val mdElListLength = mdElList.length
                val oldMdElListLength = this.oldMarkdownTokenList.length
                var currentIndex: Number = 0
                // Walks back from the last known token, refreshing tokens that were still open
                var `fn`: (index: Number, `continue`: () -> Unit) -> Unit = fun(_: Number, _: () -> Unit) {}
                // Stops at the first old token that was already closed, or when the index leaves
                // range, then runs the continuation. Example: old tokens [closed, closed, open]
                // and 5 new ones: index 2 is updated, index 1 is closed, so the walk stops and
                // indices 3 and 4 are added.
                `fn` = fun(index: Number, `continue`: () -> Unit){
                    if ((index >= 0) && (index < mdElListLength)) {
                        val oldToken = this.oldMarkdownTokenList[index]
                        val newToken = mdElList[index]
                        if (numberEquals(oldToken.isClose, 0)) {
                            currentIndex++
                            this.oldMarkdownTokenList[index] = mdElList[index]
                            this.emitOnMessage(OnMessageOptions("setMarkdownElList", null, "update", index, null, _uA(this.token2el(mdElList[index]))))
                            `fn`(index - 1, `continue`)
                        } else {
                            `continue`()
                        }
                    } else {
                        `continue`()
                    }
                }
                // Starts at the last index present in both lists; with an empty old list it starts
                // at -1 and goes straight to the continuation.
                `fn`(Math.min(oldMdElListLength, mdElListLength) - 1, fun(){
                    // All new tokens past the old length are appended and sent as one add message.
                    if (mdElListLength > oldMdElListLength) {
                        val addList = mdElList.slice(oldMdElListLength)
                        this.oldMarkdownTokenList.push(*addList.toTypedArray())
                        this.emitOnMessage(OnMessageOptions("setMarkdownElList", null, "add", null, null, addList.map(fun(item: MarkdownToken): UniAiMarkdownElItem {
                            return this.token2el(item)
                        })))
                    }
                    // With fewer tokens than before, the old list is cut to match; e.g. 5 old and
                    // 3 new give a remove at index 3 with removeCount 2.
                    if (oldMdElListLength > mdElListLength) {
                        this.oldMarkdownTokenList.splice(mdElListLength)
                        this.emitOnMessage(OnMessageOptions(type = "setMarkdownElList", mode = "remove", index = mdElListLength, removeCount = oldMdElListLength - mdElListLength))
                    }
                    // Released inside the continuation, which runs within the call to fn above.
                    this.lockBeforeUpdateMdElList = false
                })
                // setRendered follows the diff messages and is sent only when this call has isDone
                // true and is not deferred.
                if (isDone) {
                    this.emitOnMessage(OnMessageOptions(type = "setRendered", data = true))
                }
            } else {
                this.delayTaskTimer = setTimeout(fun(){
                    this.beforeUpdateMdElList(mdElList, isDone)
                }, 1000)
            }
        }
        this.parseMarkdown = ParseMarkdown(this.beforeUpdateMdElList)
    }
}
