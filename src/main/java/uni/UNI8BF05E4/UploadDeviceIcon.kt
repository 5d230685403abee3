/*
 * Uploads a file as the bound device's icon and resolves the returned icon value through
 * resolveAppSvgUrl. The result is stored in the deviceIcon ref and in a cache keyed by binding id.
 * A loading overlay and the iconUploading flag surround the request and are cleared in finally,
 * whatever the outcome. Each outcome is reported by a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun uploadDeviceIcon(iconUploading: Ref<Boolean>, translate: (text: String) -> String, deviceBindingId: Ref<String>, filePath: String, deviceIcon: Ref<String>, deviceIconCache: Map<String, String>) {
    iconUploading.value = true;
    showLoading(ShowLoadingOptions(
        title = translate("Mobile.Terminal.loading")
    ));
    try {
        val res = await(apiVoxUploadDeviceIcon(deviceBindingId.value, filePath));
        if (apiResCode(res) == SUCCESS_CODE) {
            val data = apiResData(res) as UTSJSONObject?;
            val iconValue = data?.get("icon");
            // A missing icon field becomes an empty string before it is resolved.
            deviceIcon.value = await(resolveAppSvgUrl(if (iconValue != null) "" + iconValue.toString_number_nullable(10) else "", 116, 116));
            // An empty resolved URL deletes this binding's cache entry rather than caching an
            // empty icon.
            if (deviceIcon.value != "") {
                deviceIconCache.set(deviceBindingId.value, deviceIcon.value);
            } else {
                deviceIconCache.delete(deviceBindingId.value);
            }
            showToast(ShowToastOptions(
                title = translate("Mobile.Terminal.deviceIconUpdated"),
                icon = "success"
            ));
        } else {
            // The server message is used when it is non-empty. Otherwise the localized failure
            // text is shown.
            showToast(ShowToastOptions(
                title = if (apiResMessage(res) != "") apiResMessage(res) else translate("Mobile.Terminal.deviceIconUploadFailed"),
                icon = "none"
            ));
        }
    } catch (error: Throwable) {
        console.error("uploadDeviceIcon error", error);
        showToast(ShowToastOptions(
            title = translate("Mobile.Terminal.deviceIconUploadFailed"),
            icon = "none"
        ));
    } finally {
        hideLoading(null);
        iconUploading.value = false;
    }
}
