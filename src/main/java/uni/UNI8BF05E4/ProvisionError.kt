/*
 * Describes one provisioning failure: a translation key, the raw detail, optional display text,
 * and whether and how recovery can be tried. The constructor assigns every field, so reading the
 * lateinit and notNull fields after construction does not throw.
 */
package uni.UNI8BF05E4

import kotlin.properties.Delegates

open class ProvisionError {
  open lateinit var i18nKey: String
  open lateinit var detail: String
  open lateinit var displayMessage: String
  open var retryable: Boolean by Delegates.notNull()
  open lateinit var retryAction: ProvisionRetryActionEnum
  constructor(
    i18nKey: String,
    detail: String,
    retryable: Boolean,
    retryAction: ProvisionRetryActionEnum,
    displayMessage: String = ""
  ) {
    this.i18nKey = i18nKey
    this.detail = detail
    this.displayMessage = displayMessage
    this.retryable = retryable
    this.retryAction = retryAction
  }
}
