/*
 * Runs the provisioning sequence: select and prepare the device, bind and deliver the secret, then
 * provision with the SSID and password, stopping silently when any step reports false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uts.await

suspend fun runProvisioning(controller: EspProvisioningController) {
  val credentials = provisionCredentials
  // Missing credentials or a missing device navigates two pages back.
  if (credentials == null) {
    navigateBack(NavigateBackOptions(delta = 2))
    return
  }
  if (qrPayload != null) {
    // A QR-started flow skips preparation when the controller is already READY.
    if (controller.phase.value != EspProvisioningPhaseEnum.READY) {
      val selectOk = controller.selectAndPrepareFromQr().await()
      if (!selectOk) {
        return
      }
    }
  } else {
    val device = provisionDevice
    if (device == null) {
      navigateBack(NavigateBackOptions(delta = 2))
      return
    }
    val selectOk = controller.selectAndPrepare(device, credentials.ssid, credentials.password).await()
    if (!selectOk) {
      return
    }
  }
  val bound = controller.bindAndDeliverSecret("").await()
  if (!bound) {
    return
  }
  controller.provision(credentials.ssid, credentials.password).await()
}
