/*
 * Gathers account, email and phone refs, two computed flags, two format checkers and a translate
 * function into a no-argument Boolean function. Each invoke passes all eight, in constructor
 * order, to a static helper and returns its result unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class ValidateLoginParamsAdapter(
    private val isAccountLogin: ComputedRef<Boolean>,
    private val account: Ref<String>,
    private val translate: (String) -> String,
    private val isTenantEmailAuth: ComputedRef<Boolean>,
    private val emailNumber: Ref<String>,
    private val isInvalidEmailFormat: (String) -> Boolean,
    private val phoneNumber: Ref<String>,
    private val isInvalidPhoneFormat: (String) -> Boolean,
) : () -> Boolean {
    /**
     * Because Refs are held rather than their values, the helper reads each field as it stands at
     * call time.
     */
    override fun invoke(): Boolean {
        // Calls the setup-local function by its compiled JVM name
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_validateLoginParams_fn`(isAccountLogin, account, translate, isTenantEmailAuth, emailNumber, isInvalidEmailFormat, phoneNumber, isInvalidPhoneFormat)
    }
}
