/*
 * A callable object that carries five values from the login form's setup and forwards them with a
 * JSON payload to its static login-success handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class HandleLoginSuccessFn(
    val loginCompleted: Ref<Boolean>,
    val t: (String) -> String,
    val isPopupVal: ComputedRef<Boolean>,
    val redirectUrlVal: ComputedRef<String>,
    val instance: ComponentInternalInstance,
) : (UTSJSONObject) -> Unit {
    override operator fun invoke(paramJson: UTSJSONObject) {
        // The payload goes last, after the five captured values, in the parameter order the static
        // handler declares.
        return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handleLoginSuccess_fn`(this.loginCompleted, this.t, this.isPopupVal, this.redirectUrlVal, this.instance, paramJson)
    }
}
