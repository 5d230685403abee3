/*
 * Wraps the sheet's popup ref in a one-argument callable; each invoke passes a method name string
 * along with the captured ref to the sheet's static routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the sheet's local gen_callPopupMethod_fn.
internal class CallPopupMethodAction(
    private val popupRef: Ref<Any>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_callPopupMethod_fn",
    "setup\$lambda\$16\$gen_callPopupMethod_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V",
    0
), (String) -> Any? {
    override fun invoke(method: String) {
        GenPagesMessageComponentsApplyDetailSheet.`setup$lambda$16$gen_callPopupMethod_fn`(popupRef, method)
    }
}
