package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.Unit

// Function reference to the setup-local gen_handleExpertPaymentRequired_fn, bound to its captured value.
class HandleExpertPaymentRequiredRef(
    private val expertPaymentModalRef: io.dcloud.uniapp.vue.Ref<Any?>
) : (UTSJSONObject) -> Unit {
    /**
     * The modal ref is typed Any?, so its value may be null when the payload arrives.
     */
    override fun invoke(payload: UTSJSONObject) {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_handleExpertPaymentRequired_fn`(expertPaymentModalRef, payload)
    }
}
