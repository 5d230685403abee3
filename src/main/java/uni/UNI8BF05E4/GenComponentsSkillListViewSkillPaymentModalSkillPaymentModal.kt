/*
 * Wraps a subscription modal so that a skill item is either emitted as "select" at once or held
 * until the user pays for it. The exposed open call fetches the published skill detail and emits
 * the item straight away when no payment is needed or the user already subscribes. Otherwise it
 * mounts the modal, waits one tick and opens it. A busy flag blocks overlapping opens, and a
 * request counter makes older async work stale whenever open, close, a hide or unmount runs. A
 * purchase success marks the pending item subscribed, closes the modal and emits it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideKeyboard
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
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * open and close read and write through the exposed map, so outside callers reach the
     * functions that setup passes to expose.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        var setup: (GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal, SetupContext) -> Any? = fun(modal: GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal, context: SetupContext): Any? {
            val expose = context.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSkillListViewSkillPaymentModalSkillPaymentModal
            val _cache = __ins.renderCache
            val modalRef = ref<Any?>(null)
            val modalMounted = ref(false)
            val targetId = ref<Number>(0)
            val pendingItem = ref<UTSJSONObject?>(null)
            // busy, requestId and closeTimer are plain closure variables, not refs, so changing
            // them never triggers a render.
            var busy = false
            var requestId: Number = 0
            var closeTimer: Number? = null
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Cancels any pending release timer, so its callback cannot run after teardown; it is
            // only called on unmount.
            fun gen_clearCloseTimer_fn() {
                val timer = closeTimer
                if (timer != null) {
                    clearTimeout(timer)
                }
                closeTimer = null
            }
            val clearCloseTimer = ::gen_clearCloseTimer_fn
            // Does nothing while the modal is not mounted or its ref is not yet set.
            fun gen_callModal_fn(methodName: String) {
                if (modalRef.value != null) {
                    (modalRef.value as VueComponent).`$callMethod`(methodName)
                }
            }
            val callModal = ::gen_callModal_fn
            fun gen_handleVisibleChange_fn(visible: Boolean) {
                // Only a hide with no timer already pending counts. Bumping requestId makes any
                // open still waiting on its fetch or tick stale. busy stays true for 350 ms, so an
                // open arriving inside that window returns early.
                if (!visible && closeTimer == null) {
                    requestId = requestId + 1
                    closeTimer = setTimeout(fun() {
                        closeTimer = null
                        busy = false
                    }, 350)
                }
            }
            val handleVisibleChange = ::gen_handleVisibleChange_fn
            fun gen_handlePurchaseSuccess_fn() {
                val item = pendingItem.value
                // A success with no pending item, such as a second success after the first cleared
                // it, emits nothing.
                if (item == null) {
                    return
                }
                pendingItem.value = null
                item["subscribed"] = true
                callModal("close")
                emit("select", item)
            }
            val handlePurchaseSuccess = ::gen_handlePurchaseSuccess_fn
            fun gen_open_fn(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val rawTargetId = item["targetId"]
                    // The id may arrive as a number or a string; it is turned to text and parsed.
                    // A missing targetId becomes 0, which the check below rejects.
                    val nextTargetId: Number = if (rawTargetId != null) {
                        parseInt("" + rawTargetId.toString(10))
                    } else {
                        0
                    }
                    // Returns while another open holds busy, or for ids of zero or less, such as
                    // targetId "0".
                    if (busy || nextTargetId <= 0) {
                        return@w
                    }
                    busy = true
                    requestId = requestId + 1
                    val currentRequestId = requestId
                    pendingItem.value = item
                    targetId.value = nextTargetId
                    var detail: UTSJSONObject? = null
                    try {
                        val detailRes = await(apiPublishedSkillDetail(nextTargetId)) as UTSJSONObject
                        // A non-success code or a thrown error both leave detail null, and a null
                        // detail falls through to showing the modal.
                        detail = (if (apiResCode(detailRes) == SUCCESS_CODE) apiResData(detailRes) else null) as UTSJSONObject?
                    }
                    catch (error: Throwable) {
                        detail = null
                    }
                    // A newer open or close call makes this one stale
                    if (!numberEquals(currentRequestId, requestId)) {
                        return@w
                    }
                    // For example, paymentRequired false, or paymentRequired true with subscribed
                    // true, skips the modal. In that case both flags are copied onto the item as
                    // booleans and the item is emitted.
                    if (detail != null && (detail["paymentRequired"] != true || detail["subscribed"] == true)) {
                        item["paymentRequired"] = detail["paymentRequired"] == true
                        item["subscribed"] = detail["subscribed"] == true
                        pendingItem.value = null
                        busy = false
                        emit("select", item)
                        return@w
                    }
                    // The modal ref is only set after it renders, hence the nextTick wait before
                    // reading modalRef.
                    modalMounted.value = true
                    await(nextTick())
                    // Checked again, since close or a hide may have run during the tick.
                    if (!numberEquals(currentRequestId, requestId)) {
                        return@w
                    }
                    if (modalRef.value == null) {
                        pendingItem.value = null
                        busy = false
                        return@w
                    }
                    hideKeyboard(null)
                    callModal("open")
                })
            }
            val open = ::gen_open_fn
            fun gen_close_fn() {
                // Bumping requestId makes any in-flight open stale. If a hide timer is already
                // pending, busy and pendingItem are left as they are, and that timer resets busy.
                requestId = requestId + 1
                callModal("close")
                if (closeTimer == null) {
                    pendingItem.value = null
                    busy = false
                }
            }
            val close = ::gen_close_fn
            onUnmounted(fun(){
                // Unmount makes any in-flight open stale and drops the timer.
                requestId = requestId + 1
                clearCloseTimer()
            })
            expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                // The modal is created only once an open reaches the payment path. It stays
                // mounted afterwards, because modalMounted is never set back to false.
                return if (isTrue(modalMounted.value)) {
                    _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass), _uM("key" to 0, "ref_key" to "modalRef", "ref" to modalRef, "target-id" to targetId.value, "target-type" to "Skill", "is-need-subscription" to true, "onUpdateVisible" to handleVisibleChange, "onPurchaseSuccess" to handlePurchaseSuccess), null, 8, _uA("target-id"))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * select is the only declared event, and it carries the item object.
         */
        var emits: Map<String, Any?> = _uM("select" to null)
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
    }
}
