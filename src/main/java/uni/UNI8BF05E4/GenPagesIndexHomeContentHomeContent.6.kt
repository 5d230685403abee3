package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {

    /**
     * Validates the new name, sends the rename request, and on success updates the topic in place
     * and republishes the list. Failures only show a toast and leave the list as it was.
     */
    fun performRenameSubmit(t: (String) -> String, conversationList: Ref<UTSArray<UTSJSONObject>>, item: UTSJSONObject, newName: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (newName.length == 0) {
                showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameTitleEmpty"), icon = "none"))
                return@w
            }
            // Counts UTF-16 code units, so a 50-character name is accepted and a 51-character one
            // is rejected, with no request sent.
            if (newName.length > 50) {
                showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameTitleTooLong"), icon = "none"))
                return@w
            }
            try {
                val params = AgentConversationUpdateParams()
                // A missing or non-numeric id becomes 0 and is still sent.
                params.id = toNum(item["id"], 0)
                params.topic = newName
                val res = await(apiAgentConversationUpdate(params))
                if (apiResCode(res) == SUCCESS_CODE) {
                    showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameSuccess"), icon = "success"))
                    // The item is changed only after the server confirms, so a failed rename
                    // leaves the old topic on screen.
                    item["topic"] = newName
                    // Replace the array so the list re-renders with the new topic
                    conversationList.value = conversationList.value?.slice(0) ?: UTSArray<UTSJSONObject>()
                } else {
                    val msg = apiResMessage(res)
                    // An empty server message falls back to the generic failure text.
                    showToast(ShowToastOptions(title = if (msg.length > 0) msg else t("Mobile.Common.operationFailed"), icon = "none"))
                }
            }
             catch (e: Throwable) {
                // Request or parsing errors end here, so the returned promise always completes
                // without an error.
                showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
            }
        })
    }
    /**
     * Deletes the conversation on the server, then rebuilds the list without it. The list is
     * untouched on any failure.
     */
    fun performDeleteSubmit(t: (String) -> String, conversationList: Ref<UTSArray<UTSJSONObject>>, item: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                val taskId = toNum(item["id"], 0)
                val res = await(apiAgentConversationDelete(taskId))
                if (apiResCode(res) == SUCCESS_CODE) {
                    showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.deleteSuccess"), icon = "success"))
                    val current = conversationList.value ?: UTSArray<UTSJSONObject>()
                    val newList = UTSArray<UTSJSONObject>()
                    if (true) run {
                        var i: Number = 0
                        while(i < current.length){
                            val element = current[i]
                            // Entries without an id read as -1, so they never match a missing task
                            // id, which reads as 0, and are kept.
                            val eid = toNum(element["id"], -1)
                            // Every entry with this id is dropped, so duplicates disappear
                            // together.
                            if (!numberEquals(eid, taskId)) {
                                newList.push(element)
                            }
                            i++
                            continue
                        }
                    }
                    // Assigning a new array, rather than removing in place, is what makes the list
                    // re-render.
                    conversationList.value = newList
                } else {
                    val msg = apiResMessage(res)
                    showToast(ShowToastOptions(title = if (msg.length > 0) msg else t("Mobile.Common.operationFailed"), icon = "none"))
                }
            }
             catch (e: Throwable) {
                showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
            }
        })
    }

    /**
     * Opens an editable rename modal pre-filled with the current topic.
     * On confirm, [onRenameSubmit] receives the item and the trimmed new name. */
    fun handleConvRename(t: (String) -> String, onRenameSubmit: (UTSJSONObject, String) -> UTSPromise<Unit>, item: UTSJSONObject) {
        showModal(ShowModalOptions(title = t("Mobile.Components.HistoryConversationList.renameModalTitle"), editable = true, placeholderText = t("Mobile.Components.HistoryConversationList.renamePlaceholder"), content = toStr(item["topic"], ""), cancelText = t("Mobile.Common.cancel"), confirmText = t("Mobile.Common.confirm"), success = fun(res: ShowModalSuccess){
            if (res.confirm) {
                // Null content becomes "", which the submit step rejects as empty.
                val newName = (res.content?.trim() ?: "")
                // The promise is not awaited here because the submit step reports its own errors.
                onRenameSubmit(item, newName)
            }
        }
        ))
    }

    /**
     * Opens a delete confirmation modal with a red confirm button;
     * on confirm, calls [onDeleteSubmit] with the item. */
    fun handleConvDelete(t: (String) -> String, onDeleteSubmit: (UTSJSONObject) -> UTSPromise<Unit>, item: UTSJSONObject) {
        showModal(ShowModalOptions(title = t("Mobile.Components.HistoryConversationList.deleteModalTitle"), content = t("Mobile.Components.HistoryConversationList.deleteModalContent"), cancelText = t("Mobile.Common.cancel"), confirmText = t("Mobile.Common.confirm"), confirmColor = "#ff4d4f", success = fun(res: ShowModalSuccess){
            if (res.confirm) {
                onDeleteSubmit(item)
            }
        }
        ))
    }

    /**
     * Long-press handler — opens an action sheet with Rename / Delete options. */
    fun handleConvLongPress(getItem: (Number) -> UTSJSONObject?, t: (String) -> String, onRename: (UTSJSONObject) -> Unit, onDelete: (UTSJSONObject) -> Unit, index: Number) {
        // An index with no item opens no sheet.
        val item = getItem(index) ?: return
        val options = _uA<String>(
            t("Mobile.Components.HistoryConversationList.rename"),
            t("Mobile.Components.HistoryConversationList.delete")
        )
        showActionSheet(ShowActionSheetOptions(itemList = options, cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowActionSheetSuccess){
            // Tap indices follow the order of options. Cancelling matches neither index and does
            // nothing.
            if (numberEquals(res.tapIndex, 0)) {
                onRename(item)
            } else if (numberEquals(res.tapIndex, 1)) {
                onDelete(item)
            }
        }
        ))
    }

    /**
     * Stops the recent list's refresh spinner and bumps its key so the
     * list re-renders, then waits for the next tick. */
    fun releaseRecentRefresher(recentRefreshing: Ref<Boolean>, recentListKey: Ref<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            recentRefreshing.value = false
            // A new key value, for example 3 becoming 4, makes the framework rebuild the list.
            recentListKey.value = recentListKey.value + 1
            await(nextTick())
        })
    }

    /**
     * Stops the conversation list's refresh spinner and bumps its key so
     * the list re-renders, then waits for the next tick. */
    fun releaseConversationRefresher(convRefreshing: Ref<Boolean>, conversationListKey: Ref<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            convRefreshing.value = false
            conversationListKey.value = conversationListKey.value + 1
            await(nextTick())
        })
    }
}
