/*
 * Validates and submits the recipients typed into the recipient popup, for either the email or the
 * SMS channel. recipientSubmitting acts as a guard: a second call while one is in flight, or any
 * call while the settings are disabled, returns at once. Every later exit path clears the flag
 * again. Input is parsed into a list and each entry is checked; the first empty or invalid result
 * stops with a translated error before any request is made. The boolean from the save callback
 * decides between closing the popup with a toast and showing an error.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveRecipients(recipientSubmitting: Ref<Boolean>, props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, recipientError: Ref<String>, recipientKind: Ref<String>, parseEmailAddresses: (String) -> UTSArray<String>, recipientValue: Ref<String>, t: (String) -> String, saveEmailRecipients: (UTSArray<String>) -> UTSPromise<Boolean>, parseSmsPhones: (String) -> UTSArray<String>, saveSmsRecipients: (UTSArray<String>) -> UTSPromise<Boolean>, recipientPopupVisible: Ref<Boolean>, recipientEnableAfterSave: Ref<Boolean>, isValidEmail: (String) -> Boolean, isValidPhone: (String) -> Boolean) {
    if (recipientSubmitting.value || props.disabled) {
        return
    }
    // Clearing the error first lets the final check tell whether the save callback already set its
    // own message.
    recipientError.value = ""
    recipientSubmitting.value = true
    val recipientKindSnapshot = recipientKind.value
    val saved: Boolean
    // Any kind other than email, including an empty value, goes down the SMS path.
    if (recipientKindSnapshot == "email") {
        val emails = parseEmailAddresses(recipientValue.value)
        if (numberEquals(emails.length, 0)) {
            recipientError.value = t("Mobile.Terminal.emailRequired")
            recipientSubmitting.value = false
            return
        }
        var i: Number = 0
        // Validation stops at the first bad entry. For example, with three addresses where the
        // second fails, the third is never checked and nothing is saved.
        while (i < emails.length) {
            if (!isValidEmail(emails[i])) {
                recipientError.value = t("Mobile.Terminal.invalidEmail")
                recipientSubmitting.value = false
                return
            }
            i++
        }
        saved = await(saveEmailRecipients(emails))
    } else {
        val phones = parseSmsPhones(recipientValue.value)
        if (numberEquals(phones.length, 0)) {
            recipientError.value = t("Mobile.Terminal.phoneRequired")
            recipientSubmitting.value = false
            return
        }
        var i: Number = 0
        while (i < phones.length) {
            if (!isValidPhone(phones[i])) {
                recipientError.value = t("Mobile.Terminal.invalidPhone")
                recipientSubmitting.value = false
                return
            }
            i++
        }
        saved = await(saveSmsRecipients(phones))
    }
    // The flag is cleared before the outcome is handled, so a failed save can be retried.
    recipientSubmitting.value = false
    if (saved) {
        recipientPopupVisible.value = false
        // The flag is reset after success so a later email save does not switch the channel on
        // unless the flag is set again.
        recipientEnableAfterSave.value = false
        showToast(ShowToastOptions(title = t("Mobile.Terminal.recipientSaved"), icon = "none"))
    } else if (recipientError.value.length == 0) {
        recipientError.value = t("Mobile.Terminal.recipientSaveFailed")
    }
}
