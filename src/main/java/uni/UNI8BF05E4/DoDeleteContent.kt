/*
 * Deletes one monitoring content entry on the server. Only after a success code does it remove the
 * entry from the local list at index and clear openContentId if that pointed at it.
 * contentSubmitting stays true for the whole request and is reset in finally, so it clears even
 * when the call throws.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun doDeleteContent(
    contentSubmitting: Ref<Boolean>,
    props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
    item: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent,
    openContentId: Ref<Number>,
    monitorContentList: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent>>,
    index: Number,
    t: (String) -> String
) {
    contentSubmitting.value = true
    var ok = false
    // Stays empty when an exception is thrown, so the toast below uses the generic delete-failed
    // text.
    var resMessage = ""
    try {
        val resRaw = apiVoxDeleteMonitoringContent(props.deviceId, item.id).await()
        if (apiResCode(resRaw) == SUCCESS_CODE) {
            ok = true
        } else {
            resMessage = apiResMessage(resRaw)
        }
    } catch (e: Throwable) {
        console.error("doDeleteContent error", e)
    } finally {
        contentSubmitting.value = false
    }

    if (ok) {
        // Resetting to 0 stops openContentId from naming an entry that no longer exists in the
        // list.
        if (numberEquals(openContentId.value, item.id)) {
            openContentId.value = 0
        }
        // index must still point at item when this runs; splice removes exactly one element there.
        monitorContentList.value.splice(index, 1)
        showToast(
            ShowToastOptions(
                title = t("Mobile.Terminal.monitorContentDeleted"),
                icon = "none"
            )
        )
    } else {
        showToast(
            ShowToastOptions(
                title = if (resMessage == "") t("Mobile.Terminal.monitorContentDeleteFailed") else resMessage,
                icon = "none"
            )
        )
    }
}
