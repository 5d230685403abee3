/*
 * Loads the device's monitoring settings into three refs: the SMS alert switch, the SMS phone list
 * and the list of monitoring contents. It does nothing when props.deviceId is empty. A non-success
 * code or an exception shows the load-failed toast. Because the refs are assigned one after
 * another, a throw partway through can leave the earlier refs updated and the later ones
 * unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchMonitoringSettings(
	props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
	smsAlertEnabled: Ref<Boolean>,
	smsPhones: Ref<UTSArray<String>>,
	monitorContentList: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent>>,
	t: (key: String) -> String,
): Unit {
	if (props.deviceId == "") {
		return;
	}
	try {
		val res = apiVoxGetMonitoringSettings(props.deviceId).await();
		if (apiResCode(res) == SUCCESS_CODE) {
			// If the call succeeds but the data is null, no ref is updated and no toast is shown.
			val data = apiResData(res) as UTSJSONObject?;
			if (data != null) {
				// Each missing field falls back to a default: false, an empty array, 0 or an empty
				// string. A present value of another type makes the cast throw, and the catch
				// below handles it.
				smsAlertEnabled.value = run<Boolean>(fun(): Boolean {
					val raw = data["smsAlertEnabled"];
					if (raw == null) {
						return false;
					} else {
						return raw as Boolean;
					}
				});
				smsPhones.value = run<UTSArray<String>>(fun(): UTSArray<String> {
					val raw = data["smsPhones"];
					if (raw == null) {
						return UTSArray<String>();
					} else {
						return raw as UTSArray<String>;
					}
				});
				val rawList = run<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
					val raw = data["contents"];
					if (raw == null) {
						return UTSArray<UTSJSONObject>();
					} else {
						return raw as UTSArray<UTSJSONObject>;
					}
				});
				// Entries are collected into a new array and assigned only after the loop. A
				// failure while building any entry therefore leaves the previous list in place.
				val contents = UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent>();
				var idx = 0;
				while(idx < rawList.length){
					val obj = rawList[idx];
					val id = obj["id"];
					val title = obj["title"];
					val keywords = obj["keywords"];
					val enabled = obj["enabled"];
					val keywordsArr = run<UTSArray<String>>(fun(): UTSArray<String> {
						val raw = keywords;
						if (raw == null) {
							return UTSArray<String>();
						} else {
							return raw as UTSArray<String>;
						}
					});
					// Missing fields fall back to defaults: id 0, title "" and enabled false. A
					// non-null title is turned into a string. keywordsText joins the keywords with
					// "、", so ["a","b"] gives "a、b" and no keywords give "".
					contents.push(GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent(id = run<Number>(fun(): Number {
						val raw = id;
						if (raw == null) {
							return 0;
						} else {
							return raw as Number;
						}
					}), title = if (title != null) {
						"" + title.toString_number_nullable(10)
					} else {
						""
					}, keywords = keywordsArr, keywordsText = keywordsArr.join("、"), enabled = run<Boolean>(fun(): Boolean {
						val raw = enabled;
						if (raw == null) {
							return false;
						} else {
							return raw as Boolean;
						}
					})));
					idx++;
				}
				monitorContentList.value = contents;
			}
		} else {
			showToast(ShowToastOptions(title = t("Mobile.Terminal.monitorSettingsLoadFailed"), icon = "none"));
		}
	} catch (e: Throwable) {
		console.error("fetchMonitoringSettings error", e);
		showToast(ShowToastOptions(title = t("Mobile.Terminal.monitorSettingsLoadFailed"), icon = "none"));
	}
}
