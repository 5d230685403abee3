/*
 * A wrapper component that takes an expert item through its exposed open method, copies chosen
 * fields into reactive refs, and then renders and opens a subscription modal for that expert. open
 * checks targetId, fills the refs, waits one nextTick so the modal exists, and then calls the
 * child's own open method through modalRef. When the child emits summon, the stored item gets a
 * subscribed flag and is emitted upward as summon. Nothing is rendered until open has accepted an
 * item.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes the exposed open entry, so a parent holding this instance reaches the
     * function that setup passes to expose.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds the item last accepted by open; while it is null the modal is not rendered and
            // handleSummon does nothing.
            val expert = ref<UTSJSONObject?>(null)
            val agentId = ref<Number>(0)
            val expertName = ref<String>("")
            val expertIcon = ref<String>("")
            val expertDescription = ref<String>("")
            val expertUserCount = ref<Number>(0)
            // Bound by ref_key to the rendered subscription modal, so it is null until that modal
            // has been rendered.
            val modalRef = ref<Any?>(null)
            // Reads a field as text; a missing field gives an empty string
            fun gen_readString_fn(obj: UTSJSONObject, key: String): String {
                val value = obj[key]
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            val readString = ::gen_readString_fn
            // Reads a field as a number; missing or unparsable fields give 0
            fun gen_readNumber_fn(obj: UTSJSONObject, key: String): Number {
                val value = obj[key]
                val num: Number = if (value != null) {
                    // The value is turned into text before parsing, so numbers and numeric strings
                    // both work; for example "12" gives 12, while "abc" gives NaN and so 0 below.
                    parseFloat("" + value.toString(10))
                } else {
                    0
                }
                if (isNaN(num)) {
                    return 0
                }
                return num
            }
            val readNumber = ::gen_readNumber_fn
            fun gen_open_fn(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val targetId = readNumber(item, "targetId")
                    // An item whose targetId is missing, zero, negative or unparsable is ignored:
                    // the refs keep their earlier values and the promise resolves without opening
                    // anything.
                    if (targetId <= 0) {
                        return@w
                    }
                    expert.value = item
                    agentId.value = targetId
                    expertName.value = readString(item, "name")
                    expertIcon.value = readString(item, "icon")
                    expertDescription.value = readString(item, "description")
                    expertUserCount.value = readNumber(item, "userCount")
                    // Setting expert.value only creates the modal on the next render, so without
                    // this wait modalRef would still be null on the first open and the modal would
                    // not open.
                    await(nextTick())
                    if (modalRef.value != null) {
                        (modalRef.value as VueComponent).`$callMethod`("open")
                    }
                })
            }
            val open = ::gen_open_fn
            fun gen_handleSummon_fn(subscribed: Boolean) {
                val current = expert.value
                if (current == null) {
                    return
                }
                // Changes the stored item in place, so the emitted object is the same item that
                // was passed to open, now carrying the child's boolean.
                current.set("subscribed", subscribed)
                emit("summon", current)
            }
            val handleSummon = ::gen_handleSummon_fn
            // open is the only member that parents can call.
            expose(_uM("open" to open))
            return fun(): Any? {
                // The subscription modal is only rendered while an expert is selected
                if (expert.value != null) {
                    // Patch flag 8 and the name list mark these five props as the dynamic ones to
                    // compare on update.
                    return _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass), _uM(
                        "key" to 0,
                        "ref_key" to "modalRef",
                        "ref" to modalRef,
                        "agent-id" to agentId.value,
                        "is-need-subscription" to true,
                        "expert-name" to expertName.value,
                        "expert-icon" to expertIcon.value,
                        "expert-description" to expertDescription.value,
                        "expert-user-count" to expertUserCount.value,
                        "onSummon" to handleSummon
                    ), null, 8, _uA("agent-id", "expert-name", "expert-icon", "expert-description", "expert-user-count"))
                }
                // When no expert is selected, a v-if comment placeholder is rendered instead.
                return _cC("v-if", true)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * summon is the only event declared, and handleSummon raises it with the updated item.
         */
        var emits: Map<String, Any?> = _uM("summon" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
