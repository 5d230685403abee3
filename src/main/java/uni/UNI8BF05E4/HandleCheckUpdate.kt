/*
 * Asks the tenant config API for appVersionInfo, a JSON string whose "android" object carries
 * version, versionInfo, url and name. It opens an update dialog page when that version is newer
 * than appVersion. Translation, URL normalizing and version comparison come in as function
 * parameters, so this function only chains the steps. A missing config, an absent android entry,
 * an empty version or a version that is not newer ends in an "already latest" toast. A failed
 * response code, a null body or a non-http(s) URL throws into the catch, which logs the error and
 * shows a check-failed toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Reads the tenant config and opens the update dialog when the remote Android version is newer.
 */
suspend fun handleCheckUpdate(t: (key: String) -> String, normalizeUpdateUrl: (url: String?) -> String, isRemoteVersionNewer: (currentVersion: String, remoteVersion: String) -> Boolean, appVersion: ComputedRef<String>, normalizedVersion: (v: String) -> String){
    try {
        val res = await(apiTenantConfig());
        if (apiResCode(res) == SUCCESS_CODE) {
            val bodyData = apiResData(res);
            if (bodyData == null) {
                // A null body counts as a failed request: throwing sends control to the catch and
                // its check-failed toast, not the already-latest toast.
                throw UTSError();
            }
            val versionInfo = (bodyData as UTSJSONObject).get("appVersionInfo");
            var versionObj: UTSJSONObject?;
            // appVersionInfo is expected as a JSON-encoded string; any other type, a nested object
            // included, leaves versionObj null and is reported as already latest.
            if ((UTSAndroid.`typeof`(versionInfo) == "string")) {
                versionObj = JSON.parse<UTSJSONObject?>(versionInfo as String?);
            } else {
                versionObj = null;
            }
            if (versionObj == null) {
                uni_showToast(ShowToastOptions(title = t("Mobile.Mine.alreadyLatest"), icon = "none", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
                return;
            }
            val androidInfo = versionObj.get("android");
            if (androidInfo == null) {
                uni_showToast(ShowToastOptions(title = t("Mobile.Mine.alreadyLatest"), icon = "none", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
                return;
            }
            val newVersion = (androidInfo as UTSJSONObject).get("version");
            val versionInfoDetail = (androidInfo as UTSJSONObject).get("versionInfo");
            val downloadUrl = (androidInfo as UTSJSONObject).get("url");
            val updateTitle = (androidInfo as UTSJSONObject).get("name");
            // Each field is turned into text with "" + ... and trimmed, so a numeric version such
            // as 2 becomes "2", and a missing field becomes "".
            val v = (if (newVersion != null) {
                (("" + newVersion.toString_number_nullable(10)).trim());
            } else {
                "";
            });
            val info = (if (versionInfoDetail != null) {
                (("" + versionInfoDetail.toString_number_nullable(10)).trim());
            } else {
                "";
            });
            // Unlike the other fields, the URL is not trimmed here; any cleanup is left to
            // normalizeUpdateUrl.
            val url = (if (downloadUrl != null) {
                normalizeUpdateUrl("" + downloadUrl.toString_number_nullable(10));
            } else {
                "";
            });
            val title = (if (updateTitle != null) {
                (("" + updateTitle.toString_number_nullable(10)).trim());
            } else {
                "";
            });
            if (v.length == 0) {
                uni_showToast(ShowToastOptions(title = t("Mobile.Mine.alreadyLatest"), icon = "none", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
                return;
            }
            // Only a true result from isRemoteVersionNewer, called with the installed version
            // first and the remote one second, lets the flow go on to the dialog.
            if (!isRemoteVersionNewer(appVersion.value as String, v)) {
                uni_showToast(ShowToastOptions(title = t("Mobile.Mine.alreadyLatest"), icon = "none", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
                return;
            }
            // The scheme check runs after the version check, so a non-newer remote with a bad URL
            // still shows already latest; only a newer version with a non-http(s) URL reaches the
            // failure toast.
            if (!(url.startsWith("https://") || url.startsWith("http://"))) {
                throw UTSError();
            }
            // With name "MyApp" the title is "MyApp v" plus normalizedVersion(v); with no name the
            // translated newVersion label takes its place.
            val dialogTitle = if (title.length > 0) {
                ("" + title + " v" + normalizedVersion(v));
            } else {
                ("" + t("Mobile.Mine.newVersion") + " v" + normalizedVersion(v));
            };
            val descRaw = if (info.length > 0) {
                info;
            } else {
                t("Mobile.Mine.newVersionAvailable");
            };
            // Each query value is percent-encoded, so spaces, ampersands or the download URL's own
            // query string can't split the dialog route's parameters.
            openDialogPage(OpenDialogPageOptions(url = "/pages/mine/components/update-dialog/update-dialog?title=" + encodeURIComponent(dialogTitle) + "&versionInfo=" + encodeURIComponent(descRaw) + "&url=" + encodeURIComponent(url), animationType = "fade-in", animationDuration = null, success = null, fail = null, complete = null, events = null, dialogId = null, type = null));
            return;
        } else {
            throw UTSError();
        }
    }
     catch (e: Throwable) {
        // Errors thrown by the API call itself also land here, alongside the explicit UTSError
        // throws above.
        console.error("检测更新失败:", e);
        uni_showToast(ShowToastOptions(title = t("Mobile.Mine.checkUpdateFailed"), icon = "none", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
    }
}
