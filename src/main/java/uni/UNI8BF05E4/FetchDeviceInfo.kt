/*
 * Loads one device binding's detail record into shared reactive refs, then runs a group member
 * count lookup. invoke resets the status flags and requests the detail by the current binding id.
 * It copies each field the response holds into its ref; online, icon, agent id and conversation id
 * fall back to defaults when absent. The resolved icon is also stored in, or removed from, a cache
 * keyed by binding id. Failures set infoLoadFailed, and most of them also show a translated toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class FetchDeviceInfo(
    private val infoReady: Ref<Boolean>,
    private val infoLoadFailed: Ref<Boolean>,
    private val deviceOnline: Ref<Boolean>,
    private val deviceBindingId: Ref<String>,
    private val deviceIcon: Ref<String>,
    private val deviceBindingStatus: Ref<String>,
    private val deviceId: Ref<String>,
    private val deviceName: Ref<String>,
    private val deviceRole: Ref<String>,
    private val deviceWakeWord: Ref<String>,
    private val deviceIconCache: Map<String, String>,
    private val deviceAgentId: Ref<Number>,
    private val deviceConversationId: Ref<Number>,
    private val activeMode: Ref<String>,
    private val toModeKey: (mode: String) -> String,
    private val fetchGroupMemberCount: () -> UTSPromise<Unit>,
    private val t: (key: String) -> String
) {
    suspend fun invoke() {
        // Flags are reset first so a previous load's outcome never shows while this one runs;
        // online stays false unless the response says otherwise.
        this.infoReady.value = false
        this.infoLoadFailed.value = false
        this.deviceOnline.value = false
        // With no binding id there is nothing to request: the icon is cleared and the load counts
        // as ready, not failed.
        if (this.deviceBindingId.value == "") {
            this.deviceIcon.value = ""
            this.infoReady.value = true
            return
        }
        try {
            val res = await(apiVoxDeviceBindingDetail(this.deviceBindingId.value)) as UTSJSONObject
            if (apiResCode(res) != SUCCESS_CODE) {
                this.infoLoadFailed.value = true
                showToast(ShowToastOptions(title = t("Mobile.Terminal.fetchDevicesFailed"), icon = "none"))
                return
            }
            val d = apiResData(res) as UTSJSONObject?
            if (d == null) {
                this.infoLoadFailed.value = true
                return
            }
            this.deviceOnline.value = (d.get("online") as Boolean?) ?: false
            if (d.get("bindingStatus") != null) {
                this.deviceBindingStatus.value = ("" + toString_number_nullable(d.get("bindingStatus"), 10))
            }
            if (d.get("id") != null) {
                this.deviceBindingId.value = ("" + toString_number_nullable(d.get("id"), 10))
            }
            // A deviceId that stringifies to empty keeps the previous value instead of blanking
            // it.
            if (d.get("deviceId") != null && ("" + toString_number_nullable(d.get("deviceId"), 10)) != "") {
                this.deviceId.value = ("" + toString_number_nullable(d.get("deviceId"), 10))
            }
            // deviceName wins, and displayName is used only when deviceName is null.
            if ((d.get("deviceName") ?: d.get("displayName")) != null && ("" + toString_number_nullable(d.get("deviceName") ?: d.get("displayName"), 10)) != "") {
                this.deviceName.value = ("" + toString_number_nullable(d.get("deviceName") ?: d.get("displayName"), 10))
            }
            if (d.get("deviceRole") != null) {
                this.deviceRole.value = ("" + toString_number_nullable(d.get("deviceRole"), 10))
            }
            if (d.get("wakeWord") != null) {
                this.deviceWakeWord.value = ("" + toString_number_nullable(d.get("wakeWord"), 10))
            }
            val rawIcon = (if (d.get("icon") != null) "" + toString_number_nullable(d.get("icon"), 10) else "")
            // An empty rawIcon is still passed through resolveAppSvgUrl, and the awaited result
            // decides whether the cache entry is kept.
            this.deviceIcon.value = await(resolveAppSvgUrl(rawIcon, 116, 116))
            if (this.deviceIcon.value != "") {
                // The key is the binding id as possibly rewritten from the response's id field
                // above.
                this.deviceIconCache.set(this.deviceBindingId.value, this.deviceIcon.value)
            } else {
                this.deviceIconCache.delete(this.deviceBindingId.value)
            }
            if (d.get("agentId") != null) {
                var rawAgentId: Number = (parseFloat(("" + toString_number_nullable(d.get("agentId"), 10))) as Number)
                // Only positive numbers are kept: "12" gives 12, while "-3", "0" or "abc" (NaN)
                // give 0.
                this.deviceAgentId.value = if (!isNaN(rawAgentId) && rawAgentId > 0) rawAgentId else 0
            } else {
                this.deviceAgentId.value = 0
            }
            if (d.get("conversationId") != null) {
                var rawConversationId: Number = (parseFloat(("" + toString_number_nullable(d.get("conversationId"), 10))) as Number)
                this.deviceConversationId.value = if (!isNaN(rawConversationId) && rawConversationId > 0) rawConversationId else 0
            } else {
                this.deviceConversationId.value = 0
            }
            if (d.get("mode") != null) {
                this.activeMode.value = this.toModeKey(("" + toString_number_nullable(d.get("mode"), 10)))
            }
            // Ready is signalled before the member count so the detail shows without waiting on
            // it; if that callback throws, the catch also sets infoLoadFailed, leaving both flags
            // true.
            this.infoReady.value = true
            // Runs after deviceAgentId is written, so a callback reading that ref sees the new id.
            await(this.fetchGroupMemberCount())
        }
         catch (_e: Throwable) {
            this.infoLoadFailed.value = true
            console.error("fetchDeviceInfo error", _e)
            showToast(ShowToastOptions(title = t("Mobile.Terminal.fetchDevicesFailed"), icon = "none"))
        }
    }
}
