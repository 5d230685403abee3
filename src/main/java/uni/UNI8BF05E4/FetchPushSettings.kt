/*
 * Loads the device's push settings, passes the five channel switches to buildPushChannelList and
 * stores the email address list in emailAddresses. It does nothing for an empty props.deviceId. A
 * non-success code or a thrown error shows the push-setting load-failed toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchPushSettings(
	props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
	buildPushChannelList: (appEnabled: Boolean, emailEnabled: Boolean, feishuEnabled: Boolean, wecomEnabled: Boolean, dingtalkEnabled: Boolean) -> Unit,
	emailAddresses: Ref<UTSArray<String>>,
	t: (key: String) -> String,
): Unit {
	if (props.deviceId == "") {
		return;
	}
	try {
		val res = apiVoxGetPushSettings(props.deviceId).await();
		if (apiResCode(res) == SUCCESS_CODE) {
			val data = apiResData(res) as UTSJSONObject?;
			if (data != null) {
				// The switches are passed in the order app, email, feishu, wecom, dingtalk,
				// matching the callback's parameters. A missing flag counts as false, so data
				// holding only appEnabled true gives (true, false, false, false, false).
				buildPushChannelList(run<Boolean>(fun(): Boolean {
					val raw = data["appEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				}), run<Boolean>(fun(): Boolean {
					val raw = data["emailEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				}), run<Boolean>(fun(): Boolean {
					val raw = data["feishuEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				}), run<Boolean>(fun(): Boolean {
					val raw = data["wecomEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				}), run<Boolean>(fun(): Boolean {
					val raw = data["dingtalkEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				}));
				// This runs only after buildPushChannelList has been called. If any switch cast
				// throws first, emailAddresses keeps its old value. A missing list becomes empty.
				emailAddresses.value = run<UTSArray<String>>(fun(): UTSArray<String> {
					val raw = data["emailAddresses"];
					if (raw == null) {
						return UTSArray<String>();
					} else {
						return raw as UTSArray<String>;
					}
				});
			}
		} else {
			showToast(ShowToastOptions(title = t("Mobile.Terminal.pushSettingLoadFailed"), icon = "none"));
		}
	} catch (e: Throwable) {
		console.error("fetchPushSettings error", e);
		showToast(ShowToastOptions(title = t("Mobile.Terminal.pushSettingLoadFailed"), icon = "none"));
	}
}
