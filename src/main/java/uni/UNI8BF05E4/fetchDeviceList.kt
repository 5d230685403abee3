/*
 * Loads the signed-in user's terminal devices from the API, turns each raw JSON entry into a
 * TerminalDevice with a resolved icon, and publishes the result to both the reactive deviceList
 * and the shared globalCachedDeviceList. Without a token it clears both lists and marks the user
 * as logged out. The silent flag skips the loading indicator and the toast, and keeps a list
 * already on screen free of error state when a refresh fails. After the token check, deviceLoading
 * is reset in finally whatever the outcome.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref.ObjectRef
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminal.TerminalDevice
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun fetchDeviceList(hasToken: () -> UTSPromise<Boolean>, isLoggedIn: Ref<Boolean>, deviceLoading: Ref<Boolean>, deviceList: Ref<UTSArray<TerminalDevice>>, globalCachedDeviceList: ObjectRef<UTSArray<TerminalDevice>>, silent: Boolean, deviceLoadError: Ref<Boolean>, t: (key: String) -> String): Unit {
    // The token is checked before any request, and both lists are emptied so no devices from an
    // earlier session stay visible.
    if (!await(hasToken())) {
        isLoggedIn.value = false;
        deviceLoading.value = false;
        deviceList.value = UTSArray();
        globalCachedDeviceList.element = UTSArray();
        return;
    }
    isLoggedIn.value = true;
    if (!silent) {
        deviceLoading.value = true;
        // Only non-silent loads clear an earlier error before trying again.
        deviceLoadError.value = false;
    }
    try {
        val res = await(apiVoxDeviceList()) as UTSJSONObject;
        if (apiResCode(res) != SUCCESS_CODE) {
            // Login-related codes and silent refreshes with a list already shown are not reported
            if (apiResCode(res) == USER_NO_LOGIN || apiResCode(res) == REDIRECT_LOGIN) {

            } else if (silent && !numberEquals(deviceList.value.length, 0)) {

            } else {
                // The error flag is set only when the load is not silent or no devices are shown
                // yet.
                deviceLoadError.value = true;
                val message = apiResMessage(res);
                if (!silent) {
                    // An empty server message falls back to the translated text.
                    showToast(ShowToastOptions(title = if (message != "") {
                        message;
                    } else {
                        t("Mobile.Terminal.fetchDevicesFailed");
                    }
                    , icon = "none"));
                }
            }
            return;
        }
        // A null data field gives an empty array, so the result is simply zero devices.
        val rawList = (apiResData(res) as UTSArray<Any?>?) ?: UTSArray<Any?>();
        val rawDevices: UTSArray<TerminalDevice> = UTSArray();
        var i: Number = 0;
        while (i < rawList.length) {
            val item = rawList[i] as UTSJSONObject;
            val id = item.get("id");
            val deviceId = item.get("deviceId");
            val deviceName = item.get("deviceName");
            val online = item.get("online");
            val bindingStatus = item.get("bindingStatus");
            // A missing bindingStatus defaults to "UNBOUND"; any other value is converted to a
            // string.
            val bindingStatusStr = if (bindingStatus != null) {
                "" + toString_number_nullable(bindingStatus, 10);
            } else {
                "UNBOUND";
            }
            val iconUrl = item.get("icon");
            val iconUrlStr = if (iconUrl != null) {
                "" + toString_number_nullable(iconUrl, 10);
            } else {
                "";
            }
            // Each icon is awaited in turn, so entries are resolved one after another, all with
            // the arguments 88 and 88.
            val resolvedIcon = await(resolveAppSvgUrl(iconUrlStr, 88, 88)) as String;
            rawDevices.push(TerminalDevice(bindingId = if (id != null) {
                "" + toString_number_nullable(id, 10);
            } else {
                "";
            }
            , deviceId = if (deviceId != null) {
                "" + toString_number_nullable(deviceId, 10);
            } else {
                "";
            }
            , name = if (deviceName != null) {
                "" + toString_number_nullable(deviceName, 10);
            } else {
                "";
            }
            , desc = t("Mobile.Terminal.lingzhuTerminal"), icon = resolvedIcon, online = if (online != null) {
                // A present online value is cast to Boolean; a missing one counts as offline.
                online as Boolean;
            } else {
                false;
            }
            , bindingStatus = bindingStatusStr));
            i++;
        }
        // The reactive list and the shared cache receive the same array instance.
        deviceList.value = rawDevices;
        globalCachedDeviceList.element = rawDevices;
        deviceLoadError.value = false;
    }
     catch (err: Throwable) {
        // This follows the same rule as for error codes: a failed silent refresh keeps the shown
        // list and sets no error.
        if (silent && !numberEquals(deviceList.value.length, 0)) {

        } else {
            deviceLoadError.value = true;
        }
        console.error("fetchDeviceList error", err);
    }
     finally {
        // This runs after success, after an error-code return, and after an exception.
        deviceLoading.value = false;
    }
}
