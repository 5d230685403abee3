/*
 * Holds the expert payment modal ref and forwards it, with each payment object passed in, to the
 * component's openExpertPayment function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class OpenExpertPayment(private val expertPaymentModalRef: Ref<Any?>): (UTSJSONObject) -> Unit {
    override fun invoke(payment: UTSJSONObject) {
        GenComponentsPublishedAgentListPublishedAgentList.gen_openExpertPayment_fn(expertPaymentModalRef, payment)
    }
}
