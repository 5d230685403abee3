package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AgentDetailService {
    private var streamListDraft = UTSArray<MessageInfo>()
    private var contextFileRequestVersion: Number = 0
    private var fileTreeFlatFiles = UTSArray<Any?>()
    lateinit var data: AgentDetailData

    open fun handleMcpAskEvent(interaction: McpAskInteraction, currentMessageId: String) {
        val list = getStreamListDraft()
        // An event for a message not in the list is dropped.
        val index = findMessageIndexById(list, currentMessageId, data.messageIdRef.value)
        if (index < 0) return
        val msgDraft = list[index]
        val askQueue = (readRawField__1(msgDraft, "mcpAskInteractions") as UTSArray<Any?>?) ?: UTSArray<Any?>()
        // Edits go to a copy, so the draft message's own queue stays unchanged until the rebuilt
        // message is spliced in.
        val mergedQueue = UTSArray<Any?>().concat(askQueue)
        var queueIndex = -1
        var questionIndex = 0
        // Highest revision already seen for this request id across all messages
        var maxRevisionForRequest: Number = 0
        while (questionIndex < list.length) {
            val currentQueue = (readRawField__1(list[questionIndex], "mcpAskInteractions") as UTSArray<Any?>?) ?: UTSArray<Any?>()
            var queueItemIndex = 0
            while (queueItemIndex < currentQueue.length) {
                val recordRequestId = readRawField__1(currentQueue[queueItemIndex], "requestId")
                // Ids are compared as strings, so a numeric id and a string id with the same
                // digits match.
                if (recordRequestId != null && ("" + recordRequestId.toString(10)) == interaction.requestId) {
                    val revisionValue = readRawField__1(currentQueue[queueItemIndex], "revision")
                    // A stored record without a revision counts as revision 1, the same default
                    // applied to incoming interactions.
                    val recordRevision: Number = if (revisionValue != null) parseFloat("" + revisionValue.toString(10)) else 1
                    if (recordRevision > maxRevisionForRequest) {
                        maxRevisionForRequest = recordRevision
                    }
                }
                queueItemIndex++
            }
            questionIndex++
        }
        var mergedIndex = 0
        while (mergedIndex < mergedQueue.length) {
            val recordRequestId = readRawField__1(mergedQueue[mergedIndex], "requestId")
            if (recordRequestId != null && ("" + recordRequestId.toString(10)) == interaction.requestId) {
                queueIndex = mergedIndex
                break
            }
            mergedIndex++
        }
        val nextRevision: Number = interaction.revision ?: 1
        if (queueIndex >= 0) {
            val current = mergedQueue[queueIndex] as McpAskInteraction
            val currentRevision: Number = current.revision ?: 1
            // An equal or older revision is a duplicate or stale event. Only a strictly newer one
            // replaces the entry: with stored 2, an incoming 2 is ignored and an incoming 3
            // replaces it in place.
            if (nextRevision <= currentRevision) return
            mergedQueue[queueIndex] = interaction
        } else {
            // The request is not queued on this message yet. Drop it if any message already holds
            // this revision or a newer one, so one ask is never queued twice across messages.
            if (maxRevisionForRequest > 0 && nextRevision <= maxRevisionForRequest) {
                return
            }
            mergedQueue.push(interaction)
        }
        val msgObj = messageToJsonObject(msgDraft)
        msgObj["mcpAskInteractions"] = mergedQueue
        val rebuilt = buildMessageInfoFromDraft(msgObj) ?: return
        list.splice(index, 1, rebuilt)
        data.messageList.value = reconcileAcpPermissionStatusesInMessageList(list.slice())
        // The draft is resynced from the reconciled published list, so the next event starts from
        // what was actually published.
        streamListDraft = data.messageList.value.slice()
        `$emit`("streamMessageUpdate", null)
    }

    open fun invalidateContextFileRequest() {
        // Any context fetch still in flight sees a changed version and drops its result.
        contextFileRequestVersion++
    }

    fun readStaticFileList(result: UTSJSONObject): UTSArray<Any?> {
        val resData = apiResData(result) ?: return UTSArray<Any?>()
        val files = (resData as UTSJSONObject)["files"] ?: return UTSArray<Any?>()
        return files as UTSArray<Any?>
    }

    fun applyWorkspaceFileTreeFiles(files: UTSArray<Any?>, directoryPath: String, reset: Boolean) {
        if (reset) {
            fileTreeFlatFiles = UTSArray<Any?>()
        }
        fileTreeFlatFiles = mergeDirectoryLevelFiles(fileTreeFlatFiles, files, directoryPath)
        if (fileTreeFlatFiles.length > 0) {
            data.fileList.value = transformFlatListToTree(fileTreeFlatFiles)
        } else {
            data.fileList.value = UTSArray()
        }
    }

    open fun fetchFileList(cId: Number, contextOnly: Boolean = false, keyword: String = ""): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Snapshot used to drop results of context requests that were superseded meanwhile
            val requestVersion = contextFileRequestVersion
            try {
                if (contextOnly) {
                    data.contextFileList.value = UTSArray()
                    data.contextFileLoading.value = true
                    data.contextFileError.value = false
                } else {
                    data.isLoadingFiles.value = true
                }
                val result: UTSJSONObject = if (contextOnly) {
                    if (keyword.length > 0) await(apiSearchFiles(cId, keyword, 100))
                    else await(apiGetStaticFileList(cId, "file", 100))
                } else {
                    await(apiGetStaticFileList(cId, null, null, null, 2, false))
                }
                // Context results that arrive after a conversation switch or after
                // invalidateContextFileRequest are discarded before any state is touched.
                if (contextOnly && (!numberEquals(data.conversationId.value, cId) || !numberEquals(requestVersion, contextFileRequestVersion))) {
                    return@w
                }
                if (apiResCode(result) == SUCCESS_CODE) {
                    val fileList = readStaticFileList(result)
                    val filteredFileList = if (contextOnly && fileList.length > 0) {
                        val onlyFiles = UTSArray<Any?>()
                        var index = 0
                        while (index < fileList.length) {
                            val item = fileList[index]
                            // The context list holds files only, so directories and null entries
                            // are left out.
                            if (item != null && (item as UTSJSONObject)["isDir"] != true) {
                                onlyFiles.push(item as Any)
                            }
                            index++
                        }
                        onlyFiles
                    } else {
                        fileList
                    }
                    if (contextOnly) {
                        if (filteredFileList.length > 0) {
                            val firstName = (filteredFileList[0] as UTSJSONObject)["name"]
                            // A tree is built only when the first entry has a non-empty name;
                            // otherwise the flat list is shown as returned.
                            if (firstName != null && firstName.toString().length > 0) {
                                data.contextFileList.value = transformFlatListToTree(filteredFileList)
                            } else {
                                data.contextFileList.value = filteredFileList
                            }
                        } else {
                            data.contextFileList.value = UTSArray()
                        }
                    } else {
                        // A full listing discards the accumulated tree, while
                        // fetchFileTreeChildren merges into it without a reset.
                        applyWorkspaceFileTreeFiles(filteredFileList, "", true)
                    }
                } else if (contextOnly) {
                    data.contextFileError.value = true
                }
            } catch (e: Throwable) {
                // A failure from a superseded context request does not flag an error on the newer
                // one.
                if (contextOnly && numberEquals(data.conversationId.value, cId) && numberEquals(requestVersion, contextFileRequestVersion)) {
                    data.contextFileError.value = true
                }
            } finally {
                if (contextOnly) {
                    // Only the newest context request for the current conversation clears the
                    // loading flag. A superseded one leaves that to the newer request, while
                    // workspace loading is always cleared.
                    if (numberEquals(data.conversationId.value, cId) && numberEquals(requestVersion, contextFileRequestVersion)) {
                        data.contextFileLoading.value = false
                    }
                } else {
                    data.isLoadingFiles.value = false
                }
            }
        })
    }

    open fun fetchFileTreeChildren(cId: Number, relativePath: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val result: UTSJSONObject = await(apiGetStaticFileList(cId, null, null, relativePath, 2, false))
            if (apiResCode(result) != SUCCESS_CODE) return@w
            val childFiles = readStaticFileList(result)
            applyWorkspaceFileTreeFiles(childFiles, relativePath, false)
        })
    }
}
