/*
 * A callable object that carries window-width state and a resize key, and forwards each resize
 * event to the login form's static resize handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnResizeOptions
import kotlin.jvm.internal.Ref

/**
 * loginWindowWidth is a plain, non-reactive Kotlin holder, while inputResizeKey is a reactive Vue
 * ref; the full package name avoids a clash with the imported Kotlin Ref.
 */
internal class HandleLoginWindowResizeFn(
    val loginWindowWidth: Ref.ObjectRef<Number>,
    val inputResizeKey: io.dcloud.uniapp.vue.Ref<Number>,
) : (OnResizeOptions) -> Unit {
    override operator fun invoke(res: OnResizeOptions) {
        GenSubpackagesPagesLoginComponentsLoginFormLoginForm.`setup$lambda$53$gen_handleLoginWindowResize_fn`(this.loginWindowWidth, this.inputResizeKey, res)
    }
}
