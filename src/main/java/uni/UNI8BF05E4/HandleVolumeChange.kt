/*
 * Applies a slider change to a device's voice volume while tracking two values: the volume on
 * screen and the last volume the server accepted. When volume is disabled or an update fails, the
 * on-screen value snaps back to the last accepted one. When there is no device id, the value is
 * accepted locally and no request is sent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleVolumeChange(
  props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
  voiceVolume: Ref<Number>,
  lastPersistedVolume: Ref<Number>,
  readSliderValue: (UniSliderChangeEvent) -> Number,
  event: UniSliderChangeEvent,
  translate: (String) -> String
) {
  if (props.volumeDisabled) {
    voiceVolume.value = lastPersistedVolume.value;
    return;
  }
  val v = readSliderValue(event);
  console.log("[DevDetail] handleVolumeChange v=${v.toString(10)} deviceId=${props.deviceId} volumeDisabled=${props.volumeDisabled}");
  // With an empty device id nothing is sent, and both refs take v so that later rollbacks return
  // to this value.
  if (props.deviceId == "") {
    voiceVolume.value = v;
    lastPersistedVolume.value = v;
    return;
  }
  val params = AppDeviceVoiceSettingsUpdateParams();
  params.volumePercent = v;
  try {
    val res = apiVoxUpdateVoiceSettings(props.deviceId, params).await();
    if (apiResCode(res) == SUCCESS_CODE) {
      voiceVolume.value = v;
      lastPersistedVolume.value = v;
    } else {
      // On a rejected update, the slider goes back to the last accepted volume, and the toast
      // shows the server's message or, when that is empty, the translated failure text.
      voiceVolume.value = lastPersistedVolume.value;
      val msg = apiResMessage(res);
      showToast(ShowToastOptions(title = (if (msg != "") { msg } else { translate("Mobile.Terminal.voiceSettingsUpdateFailed") }), icon = "none"));
    }
  } catch (error: Throwable) {
    voiceVolume.value = lastPersistedVolume.value;
    console.error("handleVolumeChange error", error);
    showToast(ShowToastOptions(title = translate("Mobile.Terminal.voiceSettingsUpdateFailed"), icon = "none"));
  }
}
