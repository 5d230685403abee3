package uni.UNI8BF05E4

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
    open var streamGeneration: Number = 0
    private var liveStreamStartedAt: Number? = null
    private var streamListDraft: UTSArray<MessageInfo>? = null
    private var pendingBackgroundReconnect: Boolean = false
    lateinit var data: AgentDetailData
    // Starts a new chat stream; callbacks that belong to an older stream generation are ignored.
    open fun handleConversation(params: Any, currentMessageId: String, isTempChat: Boolean = false, onTimeout: Any?, onRequestStarted: Any? = null): UTSPromise<Unit> {
        return wrapUTSPromise {
        try {
            this.data.chatSuggestList.value = UTSArray();
            this.data.streamingAssistantText.value = "";
            this.data.streamingAssistantMessageId.value = currentMessageId;
            // Bumping the generation before capturing it makes every callback from an earlier
            // stream fail its generation check and do nothing.
            this.streamGeneration = this.streamGeneration + 1;
            this.pendingBackgroundReconnect = false;
            // Any list draft left by the previous stream is closed before the new stream can write
            // to the message list.
            this.endStreamListDraft();
            this.liveStreamStartedAt = Date.now();
            val streamGen = this.streamGeneration;
            try {
                // Perf probes are wrapped so a failing counter never stops the stream from
                // starting.
                perfResetSseEventCounters();
                perfRecordSseEvent("STREAM_START", "msg=" + currentMessageId + " gen=" + streamGen.toString(10) + " temp=" + isTempChat);
            } catch (ignore: Throwable) {
                // ignore
            }
            if (!isStreamPerfMockEnabled()) {
                chatService.sendMessage(params, onChunk = fun(chunk: String) {
                    // A chunk from a superseded stream is dropped before parsing, so it cannot
                    // write into the current message.
                    if (!numberEquals(streamGen, this.streamGeneration)) {
                        try {
                            if (PERF_PROBE_ENABLED) {
                                console.warn("[SseEvent] drop=stale_gen chunkLen=" + chunk.length + " gen=" + streamGen.toString(10) + " cur=" + this.streamGeneration.toString(10));
                            }
                        } catch (ignore: Throwable) {
                            // ignore
                        }
                        return
                    }
                    try {
                        val messageList = JSON.parse(chunk);
                        if (messageList == null) {
                            return
                        }
                        val isInteractiveEvent = isAcpPermissionEvent(messageList) || isMcpAskToolCallEvent(messageList);
                        // A payload with no "data" field is dropped, except for ACP permission and
                        // MCP ask-tool-call events, which are handled even without it.
                        if (readRawField__1(messageList, "data") == null && !isInteractiveEvent) {
                            if (shouldSkipSsePayloadWithoutData(messageList)) {
                                return
                            }
                            try {
                                val eventType = readRawField__1(messageList, "eventType");
                                perfRecordSseEvent(if (eventType != null) "" + eventType.toString(10) else "UNKNOWN", "drop=chunk_no_data chunkLen=" + chunk.length);
                            } catch (ignore: Throwable) {
                                // ignore
                            }
                            return
                        }
                        this.handleChangeMessageList(messageList, currentMessageId);
                    } catch (error: Throwable) {
                        // Only the first 100 characters are logged. A parse failure drops that one
                        // chunk and the stream continues.
                        console.error("[SSE-Stream] \u89e3\u6790 SSE \u6570\u636e\u5931\u8d25:", error, "\u539f\u59cb\u6570\u636e\u957f\u5ea6:", chunk?.length, "\u524d100\u5b57\u7b26:", chunk?.substring(0 as Number, 100 as Number));
                    }
                }, onComplete = fun() {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseEvent("STREAM_COMPLETE", "msg=" + currentMessageId + " gen=" + streamGen.toString(10));
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                    // The draft is ended before completion handling, so completion sees the final
                    // message list.
                    this.endStreamListDraft();
                    this.handleStreamComplete(params, isTempChat);
                }, onError = fun(error: Any?) {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    console.error("[AgentDetailService] Chat stream error callback:", error);
                    // The last argument is true for an error callback and false for an abort or
                    // timeout. Both go through the same abnormal finalisation.
                    this.finalizeStreamAbnormally(isTempChat, streamGen, onTimeout, true);
                }, isTemporary = isTempChat, onStreamAbort = fun() {
                    if (!numberEquals(streamGen, this.streamGeneration)) {
                        return
                    }
                    console.warn("[SSE-Stream] stream abnormal close / timeout");
                    this.finalizeStreamAbnormally(isTempChat, streamGen, onTimeout, false);
                }, onRequestStarted = fun() {
                    // Temporary chats skip the topic update and the onRequestStarted callback.
                    if (!isTempChat) {
                        val convId = readRawField__1(params, "conversationId");
                        val topicMsg = firstUserTitlePrompt(this.data.messageList.value);
                        // Without a conversationId the topic is not updated, but onRequestStarted
                        // still runs.
                        if (convId != null) {
                            this.handleUpdateTopic("" + convId.toString(10), topicMsg);
                        }
                        if (onRequestStarted != null) {
                            (onRequestStarted as () -> Unit)();
                        }
                    }
                }).await();
            } else {
                val conf = streamPerfConfig;
                // Unlike the live path, mock chunks are not filtered for a missing "data" field,
                // and parse failures are silently ignored.
                startMockStream(onChunk = fun(chunk: String) {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseMessageChunk(chunk.length);
                        val messageList = JSON.parse(chunk);
                        if (messageList != null) {
                            this.handleChangeMessageList(messageList, currentMessageId);
                        }
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                }, onComplete = fun() {
                    if (!numberEquals(streamGen, this.streamGeneration)) return
                    try {
                        perfRecordSseEvent("STREAM_COMPLETE", "msg=" + currentMessageId + " gen=" + streamGen.toString(10) + " mock=1");
                    } catch (ignore: Throwable) {
                        // ignore
                    }
                    this.endStreamListDraft();
                    this.handleStreamComplete(params, isTempChat);
                }, mdType = conf.mdType, streamLen = conf.streamLen, intervalMs = conf.intervalMs, chunk = conf.chunk).await();
            }
        } catch (error: Throwable) {
            // Errors are only logged, so the returned promise still resolves normally.
            console.error("[AgentDetailService] Chat handling failed:", error);
        }
    }

    }
    /**
     * Mock history is seeded only when the perf mock is on, the message list is empty and the
     * configured history count is positive.
     */
    open fun seedMockHistoryIfNeeded() {
        if (!isStreamPerfMockEnabled()) {
            return;
        }
        val args = this.data.messageList.value;
        if (args.length > 0) {
            return;
        }
        val conf = streamPerfConfig;
        if (conf.history <= 0) {
            return;
        }
        this.data.messageList.value = buildMockMessageList(conf.history, conf.mdType);
        // The list was just replaced, so any draft built on the old list is discarded.
        this.streamListDraft = null;
        try {
            perfRecordSseEvent("PERF_SEED_HISTORY", "history=" + conf.history.toString(10) + " mdType=" + conf.mdType);
        } catch (err: Throwable) {
            // ignore
        }
    }
}
