/*
 * Performs one online check for a provisioned device within a polling session. It queries the
 * binding-detail API when the controller holds a bound binding id, and otherwise queries the
 * device-detail API by serial number. It calls markDeviceOnline when the answer is positive.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable

suspend fun checkDeviceOnline(
  controller: EspProvisioningController,
  sessionId: Number,
  // reads the current polling session id at the time of each check
  pollSessionId: () -> Number,
  pollingOnline: Ref<Boolean>,
  stopOnlinePolling: () -> Unit,
  onlineCheckFailed: Ref<Boolean>,
  markDeviceOnline: () -> Unit
) {
  val deviceInfo = controller.deviceInfo.value
  // Without a serial number nothing can be queried, so polling for the current session is stopped
  // and marked as failed.
  if (deviceInfo == null || deviceInfo.serialNumber == "") {
    if (numberEquals(sessionId, pollSessionId()) && pollingOnline.value!!) {
      stopOnlinePolling()
      onlineCheckFailed.value = true
    }
    return
  }
  try {
    val bindingIdPart = controller.getBoundBindingId()
    if (bindingIdPart != "") {
      val bindingRes = apiVoxDeviceBindingDetail(bindingIdPart).await()
      // The result is dropped if polling stopped or a newer session began while the request was
      // pending.
      if (!numberEquals(sessionId, pollSessionId()) || !pollingOnline.value!!) {
        return
      }
      if (apiResCode(bindingRes) == SUCCESS_CODE) {
        val data = apiResData(bindingRes) as UTSJSONObject?
        val bindingStatus = data?.get("bindingStatus")
        if (bindingStatus != null && ("" + bindingStatus.toString_number_nullable(10)) == "BOUND") {
          markDeviceOnline()
        }
      }
      return
    }
    val detailRes = apiVoxDeviceDetail(deviceInfo.serialNumber).await()
    if (!numberEquals(sessionId, pollSessionId()) || !pollingOnline.value!!) {
      return
    }
    if (apiResCode(detailRes) == SUCCESS_CODE) {
      val data = apiResData(detailRes) as UTSJSONObject?
      val online = data?.get("online")
      if (online != null && online as Boolean) {
        markDeviceOnline()
      }
    }
  } catch (e: Throwable) {
    // Request or cast errors are only logged, and polling state is left unchanged.
    console.error("checkDeviceOnline error", e)
  }
}
