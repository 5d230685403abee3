/*
 * Renders a page built around the chat conversation component; when its menu is clicked, the page
 * loads the subscription flag, user profile, conversation history, credit total and the agent's
 * payment flag, then opens a left-side drawer that shows them. The setup closure keeps reactive
 * refs that the async loaders and the render function share. onLoad sets the agent id, which the
 * history and detail loaders need. The subscription check must finish before the parallel loads,
 * because the credit loader reads its result; a successful purchase in the subscription modal
 * reloads the credits.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise

open class GenSubpackagesPagesAppDetailsAppDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("DEPRECATION")
        var setup: (__props: GenSubpackagesPagesAppDetailsAppDetails) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ins = __instance.proxy as GenSubpackagesPagesAppDetailsAppDetails
            val _cache = __instance.renderCache
            // Bound to the uni-modal-popup through the "ref" prop in the render function; it stays
            // null until that popup is mounted.
            val popup: Ref<Any?> = ref<Any?>(null)
            // Set only in onLoad; while null, the history and detail loaders return at once and
            // the subscription modal is not rendered.
            val currentAgentId: Ref<Number?> = ref<Number?>(null)
            // The whole object is passed as the drawer's "user" prop, so the defaults
            // "/static/logo.png" and "--" show until fetchUserInfo replaces them.
            val state = reactive<DrawerUserState>(DrawerUserState())
            val conversationList: Ref<UTSArray<ConversationInfo>> = ref(UTSArray<ConversationInfo>())
            // Null means there is no number to show; it is also reset to null whenever
            // subscriptions are disabled.
            val totalCredit: Ref<Number?> = ref(null as Number?)
            val isSubscriptionEnabled: Ref<Boolean> = ref(false)
            val isPaymentRequired: Ref<Boolean> = ref(false)
            val subscriptionModal: Ref<Any?> = ref<Any?>(null)
            // Calls a method on a component instance held by a template ref, if it is mounted
            val callRefMethod = fun(compRef: Any?, methodName: String){
                // A ref is null until its component mounts, so the call is skipped instead of
                // failing on an unmounted popup or modal.
                if (compRef != null) {
                    (compRef as VueComponent).`$callMethod`(methodName)
                }
            }
            val fetchCreditsSummary = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Depends on checkSubscription having already run, which onMenuClick
                    // guarantees by awaiting it first; with subscriptions off, the stale total is
                    // cleared rather than fetched.
                    if (!isSubscriptionEnabled.value) {
                        totalCredit.value = null
                        return@w
                    }
                    try {
                        val res = await(apiGetCreditSummary())
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val summary = apiResData<UTSJSONObject>(res)
                            if (summary != null) {
                                // Only a numeric field is kept: a total of 12 is stored, while a
                                // string "12" or a missing field leaves null.
                                totalCredit.value = if (summary["totalCredit"] != null && UTSAndroid.`typeof`(summary["totalCredit"]) === "number") summary["totalCredit"] as Number else null
                            }
                        }
                    } catch (e: Throwable) {}
                })
            }
            val openSubscriptionModal = fun(){
                callRefMethod(subscriptionModal.value, "open")
            }
            val onPurchaseSuccess = fun(){
                // The promise is not awaited, so the drawer's total updates whenever the request
                // finishes.
                fetchCreditsSummary()
            }
            val fetchUserInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // There is no try/catch here, so a rejected request rejects onMenuClick's
                    // Promise.all, and the drawer stays closed with the error logged.
                    val res = await(apiUserInfo())
                    if (apiResCode(res) == SUCCESS_CODE) {
                        val user = apiResData<UTSJSONObject>(res)
                        if (user != null) {
                            val avatarValue = orEmpty(user["avatar"])
                            // An empty avatar keeps the current value (the default at first)
                            // rather than blanking the image.
                            if (avatarValue.length > 0) {
                                state.avatar = avatarValue
                            }
                            state.nickname = firstNullableString(_uA(
                                user["nickName"],
                                user["userName"]
                            ))
                        }
                    }
                })
            }
            val fetchUserConversationList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (currentAgentId.value == null) {
                        return@w
                    }
                    val params = ConversationListParams()
                    params.agentId = currentAgentId.value
                    val res = await(apiAgentConversationList(params))
                    if (apiResCode(res) == SUCCESS_CODE) {
                        val list = apiResData<UTSArray<ConversationInfo>>(res)
                        // Null data replaces the list with an empty one; a non-success code leaves
                        // the previous list unchanged.
                        conversationList.value = if (list != null) list else UTSArray<ConversationInfo>()
                    }
                })
            }
            val checkSubscription = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isSubscriptionEnabled.value = await(checkSubscriptionEnable())
                })
            }
            val fetchAgentDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (currentAgentId.value == null) {
                        return@w
                    }
                    try {
                        val res = await(apiPublishedAgentInfo(currentAgentId.value!!))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val detail = apiResData<UTSJSONObject>(res)
                            if (detail != null) {
                                // Strict comparison with true, so a missing, string or numeric
                                // paymentRequired counts as false.
                                isPaymentRequired.value = detail["paymentRequired"] == true
                            }
                        }
                    } catch (e: Throwable) {
                    }
                })
            }
            onLoad(fun(options: OnLoadOptions){
                // For example, an id option of "42" is parsed in base 10 to 42; with no id, the
                // page works without an agent.
                currentAgentId.value = if (options["id"] != null) parseInt(options["id"] as String, 10) else null
            })
            // Refreshes subscription state, user info, history and credits, then opens the drawer
            val onMenuClick = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Must complete before the parallel batch, because fetchCreditsSummary
                        // decides from isSubscriptionEnabled whether to fetch or clear.
                        await(checkSubscription())
                        // The four loaders run concurrently, and the popup opens only after all of
                        // them resolve; the first rejection skips the open.
                        val promiseAll = UTSPromise.all(_uA(fetchUserInfo(), fetchUserConversationList(), fetchCreditsSummary(), fetchAgentDetail()))
                        await(promiseAll)
                        callRefMethod(popup.value, "open")
                    } catch (e: Throwable) {
                        console.error(e)
                    }
                })
            }
            return fun(): Any? {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenSubpackagesPagesChatConversationComponentChatConversationComponentClass), _uM("onMenuClick" to onMenuClick, "is-app-details" to true)),
                    _cV(_component_uni_modal_popup, _uM("ref_key" to "popup", "ref" to popup, "position" to "left", "width" to "75%", "show-header" to false, "body-scroll" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopupClass), _uM("user" to state, "chat-list" to conversationList.value, "total-credit" to totalCredit.value, "is-subscription-enabled" to isSubscriptionEnabled.value, "is-payment-required" to isPaymentRequired.value, "onOpenSubscription" to openSubscriptionModal), null, 8, _uA(
                                "user",
                                "chat-list",
                                "total-credit",
                                "is-subscription-enabled",
                                "is-payment-required"
                            ))
                        )
                    }), "_" to 1), 512),
                    if (isTrue(currentAgentId.value)) {
                        // Rendered only while currentAgentId is truthy; the modal receives the id
                        // as "agent-id" and reports purchases through onPurchaseSuccess.
                        _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass), _uM("key" to 0, "ref_key" to "refSubscriptionModal", "ref" to subscriptionModal, "agent-id" to currentAgentId.value, "onPurchaseSuccess" to onPurchaseSuccess), null, 8, _uA(
                            "agent-id"
                        ))
                    } else {
                        // A comment placeholder holds the v-if branch's position when the modal is
                        // not rendered.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * No styles are declared; the empty list is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open class DrawerUserState : io.dcloud.uts.UTSObject() {
        var avatar: String = "/static/logo.png"
        var nickname: String = "--"
    }
}
