/*
 * Validates and submits the monitoring-content form, either adding a new entry or updating the one
 * being edited, then closes the popup and reloads settings on success. contentSubmitting blocks
 * overlapping submissions and is cleared in finally whatever the outcome. Validation and save
 * failures are reported through contentFormError instead of being thrown.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveContent(
  props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
  contentSubmitting: Ref<Boolean>,
  formTitle: Ref<String>,
  contentFormError: Ref<String>,
  translate: (String) -> String,
  parseKeywords: (String) -> UTSArray<String>,
  formKeywords: Ref<String>,
  editingContentId: Ref<Number>,
  contentPopupVisible: Ref<Boolean>,
  fetchMonitoringSettings: () -> UTSPromise<Unit>
) {
  if (props.disabled) {
    return;
  }
  // While a save is already in flight, further calls are ignored, so a double tap sends only one
  // request.
  if (contentSubmitting.value) {
    return;
  }
  val title = formTitle.value.trim();
  if (title == "") {
    contentFormError.value = translate("Mobile.Terminal.monitorContentTitleEmpty");
    return;
  }
  val keywords = parseKeywords(formKeywords.value);
  if (numberEquals(keywords.length, 0)) {
    contentFormError.value = translate("Mobile.Terminal.monitorContentKeywordsEmpty");
    return;
  }
  contentFormError.value = "";
  contentSubmitting.value = true;
  val params = AppMonitoringContentUpsertParams();
  params.title = title;
  params.keywords = keywords;
  var success = false;
  var failMessage = "";
  try {
    // A positive editingContentId updates that entry; zero or a negative value adds a new one.
    val res = (if (editingContentId.value > 0) {
      apiVoxUpdateMonitoringContent(props.deviceId, editingContentId.value, params);
    } else {
      apiVoxAddMonitoringContent(props.deviceId, params);
    }).await();
    if (apiResCode(res) == SUCCESS_CODE) {
      success = true;
    } else {
      failMessage = apiResMessage(res);
    }
  } catch (error: Throwable) {
    console.error("saveContent error", error);
  } finally {
    contentSubmitting.value = false;
  }
  // This runs after finally, so contentSubmitting is already false; fetchMonitoringSettings is
  // started but not awaited.
  if (success) {
    contentPopupVisible.value = false;
    showToast(ShowToastOptions(title = translate("Mobile.Terminal.monitorContentSaved"), icon = "none"));
    fetchMonitoringSettings();
  } else {
    // An exception leaves failMessage empty, so in that case the generic translated failure text
    // is shown.
    contentFormError.value = if (failMessage != "") { failMessage } else { translate("Mobile.Terminal.monitorContentSaveFailed") };
  }
}
