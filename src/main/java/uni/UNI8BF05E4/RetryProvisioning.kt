/*
 * Asks the controller to retry provisioning and waits until it completes.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.await

suspend fun retryProvisioning(controller: EspProvisioningController) {
  controller.retry().await()
}
