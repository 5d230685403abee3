/*
 * Shows subscription plans for an agent or skill. It loads the plans and the current subscription,
 * labels each plan as current, renewable or upgradeable, and passes a chosen plan to a shared
 * purchase hook. A non-empty expertName turns it into a bottom drawer with an expert summary, a
 * summon button and horizontally scrolling cards, sized by measuring laid-out nodes. Callers use
 * the exposed open and close: open resets state, bumps a tick that keys a fresh popup, opens it
 * and starts the fetches. Popup visibility returns through handleUpdateVisible, which in expert
 * mode unmounts the popup after a delay, and is re-emitted upward.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component class whose props are read through `$props`. The open and close members forward to the
 * functions that setup exposes, so whoever holds this instance can show or hide the modal without
 * touching its internal state.
 */
open class GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Subscription target ids: activeAgentIdForSub takes targetId when it is positive and
     * otherwise falls back to agentId. With both left at their default of 0, the expert detail
     * refresh is skipped.
     */
    open var agentId: Number by `$props`
    open var targetId: Number by `$props`
    /**
     * Compared with "Skill" to build the flag passed to the plan query; the default is "Agent".
     */
    open var targetType: String by `$props`
    /**
     * Fallback plan id and price, used only while the fetched result carries no subscription (or,
     * for the price, no subscription plan); both default to null.
     */
    open var currentPlanId: Number? by `$props`
    open var currentPlanPrice: Number? by `$props`
    /**
     * Trial usage: copied into trialCalledCount and trialTotalCount each time open runs, and read
     * directly by subModalTitle in centred mode.
     */
    open var calledTrialCount: Number by `$props`
    open var trialCount: Number by `$props`
    /**
     * Together with a non-zero trialCount, switches the centred title to the trial variant that
     * shows used and total counts.
     */
    open var isNeedSubscription: Boolean by `$props`
    /**
     * A non-empty expertName selects the expert bottom drawer instead of the centred plan list;
     * most computed values and template branches test its length.
     */
    open var expertName: String by `$props`
    open var expertIcon: String by `$props`
    open var expertDescription: String by `$props`
    open var expertUserCount: Number by `$props`
    /**
     * Reads the open function that setup places in the exposed map, unwrapped in case it is a ref;
     * the setter writes back into that same map.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Mirrors open for the exposed close function, which asks the popup to close.
     */
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal
            val _cache = __ins.renderCache
            // Forwards to the instance emit; the events raised here are update-visible, summon,
            // purchase-success and payment-start, matching the emits map.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val translate = useI18n().t
            // Translation shortcut with no parameters and an empty fallback; subModalTitle calls
            // translate directly when it needs used and total parameters.
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "")
            }
            // Forwards to the package-level formatNumber; the template uses it to print prices
            // with 2 decimals.
            val formatNumber = fun(value: Any, decimals: Number): String {
                return uni.UNI8BF05E4.formatNumber(value, decimals)
            }
            // Forwards to the package-level getPeriodUnit for the text printed after each price.
            val getPeriodUnit = fun(period: String): String {
                return uni.UNI8BF05E4.getPeriodUnit(period)
            }
            // Holds the popup component through the ref_key binding in the render function. It
            // stays null until the popup mounts, and callModalMethod does nothing while it is
            // null.
            val modalRef = ref<VueComponent?>(null)
            // Whether the popup is rendered at all; when false, the render function outputs only a
            // placeholder. open sets it true, and handleAfterLeave sets it false in expert mode.
            val modalDisplayVisible = ref(true)
            // Incremented by every open. It is the popup's key, so each open mounts a new popup,
            // and a pending close timer compares its captured value against it to ignore closes
            // from an earlier opening.
            val pendingModalCloseTick = ref<Number>(0)
            // Last visibility reported by the popup. It is a plain variable, not reactive, so
            // changing it triggers no render; handleAfterLeave refuses to unmount while it is
            // true.
            var modalPresented = false
            // Handle of the delayed unmount scheduled by handleUpdateVisible; null when nothing is
            // pending.
            var modalCloseTimer: Number? = null
            // Cancels the pending delayed unmount. It runs before a new one is scheduled, on open,
            // on unmount and from handleAfterLeave, so at most one timer is pending at a time.
            val clearModalCloseTimer = fun(){
                if (modalCloseTimer != null) {
                    clearTimeout(modalCloseTimer!!)
                }
                modalCloseTimer = null
            }
            // Unmounts the popup once it has hidden, but only in expert mode and only when the
            // latest reported visibility is false. A leave event that arrives after a reopen
            // therefore does not remove the new popup. Centred mode keeps the popup mounted.
            val handleAfterLeave = fun(){
                if (__props.expertName.length == 0) {
                    return
                }
                if (modalPresented) {
                    return
                }
                clearModalCloseTimer()
                modalDisplayVisible.value = false
            }
            // Receives the popup's visibility changes: records them and cancels any pending
            // unmount. For a hide in expert mode while the popup is still rendered, it also
            // schedules handleAfterLeave after 350 ms, alongside the afterleave event that calls
            // the same handler. The change is always re-emitted as update-visible.
            val handleUpdateVisible = fun(visible: Boolean){
                modalPresented = visible
                clearModalCloseTimer()
                if (!visible && __props.expertName.length > 0 && modalDisplayVisible.value) {
                    // Captures the tick at the moment of hiding; if open runs before the timer
                    // fires, the tick has moved on and the stale timer does nothing. Example: hide
                    // at tick 3, a reopen makes it 4, and the timer sees 3 ≠ 4 and skips.
                    val closeTick = pendingModalCloseTick.value
                    modalCloseTimer = setTimeout(fun(){
                        modalCloseTimer = null
                        if (numberEquals(closeTick, pendingModalCloseTick.value)) {
                            handleAfterLeave()
                        }
                    }, 350)
                }
                emit("update-visible", visible)
            }
            // Stops a pending delayed unmount from firing after this component is gone.
            onUnmounted(fun(){
                clearModalCloseTimer()
            })
            // True while the latest fetchPlans request is in flight. It selects the loading view
            // in the template and decides which state node measureExpertDrawer falls back to.
            val loading = ref(false)
            // Plans from the last accepted response; an empty list shows the empty state in the
            // template.
            val plans = ref(UTSArray<SystemSubscriptionPlan>())
            // Subscription returned with the plans; when present, it takes precedence over the
            // currentPlanId and currentPlanPrice props and drives the status badges.
            val mySubscription = ref<MySubscriptionItem?>(null)
            // Sequence number of plan requests. Each fetchPlans call takes the next value, and
            // only the call whose number still matches may write results or clear loading.
            var fetchPlansRequestId: Number = 0
            // Read during setup, where the current instance is available; measureExpertDrawer
            // later scopes its selector query to this instance's proxy.
            val componentInstance = getCurrentInstance()
            // Default drawer and plan viewport heights in px, restored by open and replaced by
            // measureExpertDrawer once the nodes are measured.
            val expertDrawerHeight = ref<Number>(400)
            val expertPlanViewportHeight = ref<Number>(250)
            // Holds the window width in px, 375 until open reads the real value. Dividing it by
            // 750 gives the px size of one rpx, which all the layout arithmetic below uses.
            val systemInfo = ref<Number>(375)
            // Card width in px for the expert drawer: one wide card below 350 px (never under
            // 220), two per row below 600 px, otherwise three capped at 250. Each case first
            // removes 24 rpx side gaps and 16 rpx card gaps. Example at 375: rpx is 0.5, so (375 −
            // 12·2 − 8) / 2 = 171.5 px; at 768: (768 − 49.152 − 32.768) / 3 ≈ 228.7 px.
            val expertCardWidth = computed(fun(): Number {
                val width = systemInfo.value
                val rpx = width / 750
                val gap24 = 24 * rpx
                val gap16 = 16 * rpx
                if (width < 350) {
                    return Math.max(220, width - gap24 * 2)
                }
                if (width < 600) {
                    return (width - gap24 * 2 - gap16) / 2
                }
                return Math.min(250, (width - gap24 * 2 - gap16 * 2) / 3)
            }
            )
            // Explicit width for the horizontal plan track: card widths plus one 16 rpx gap
            // between neighbours plus 48 rpx of padding. Example at 375 with three plans: 3·171.5
            // + 2·8 + 24 = 554.5, giving "width: 554.5px;". Empty in centred mode.
            val expertPlansTrackStyle = computed(fun(): String {
                if (__props.expertName.length == 0) {
                    return ""
                }
                val rpx = systemInfo.value / 750
                val plansLength = plans.value.length
                val trackWidth = plansLength * expertCardWidth.value + Math.max(0, plansLength - 1) * 16 * rpx + 48 * rpx
                return "width: " + trackWidth.toString(10) + "px;"
            }
            )
            // Expert trial counters, seeded from the props on open and overwritten by
            // refreshExpertDetail when the server returns values.
            val trialTotalCount = ref<Number>(0)
            val trialCalledCount = ref<Number>(0)
            // Expert access flags, reset on open to not subscribed and payment required until
            // refreshExpertDetail reports the real values; in that state, summoning needs a
            // remaining trial.
            val expertDetailSubscribed = ref(false)
            val expertPaymentRequired = ref(true)
            // Set while handleExpertSummon awaits the detail refresh; repeated taps during that
            // time are ignored.
            val expertSummonChecking = ref(false)
            // A trial is usable only in expert mode, for a paid expert the user has not subscribed
            // to, with fewer calls used than allowed. For example, total 3 and called 3 gives
            // false.
            val hasExpertTrialRemaining = computed(fun(): Boolean {
                return __props.expertName.length > 0 && expertPaymentRequired.value && !expertDetailSubscribed.value && trialTotalCount.value > trialCalledCount.value
            }
            )
            // Summon button text: the trial wording while a trial remains, otherwise the plain
            // summon wording.
            val expertSummonLabel = computed(fun(): String {
                if (hasExpertTrialRemaining.value) {
                    return t("Mobile.ExpertList.trialExpert")
                }
                return t("Mobile.ExpertList.summonExpert")
            }
            )
            // Sizes the expert drawer from the summary and the plan area; retries up to three times while nodes are not laid out yet.
            fun measureExpertDrawer(retryCount: Number) {
                if (__props.expertName.length == 0) {
                    return
                }
                // Without an instance proxy there is no scope for the selector query, so measuring
                // stops without retries.
                if (componentInstance == null || componentInstance.proxy == null) {
                    return
                }
                val drawerInstance = componentInstance.proxy!!
                // Waits for the next render so the query sees the DOM produced by the latest
                // state. Results come back in the order the four selectors are chained: summary,
                // all plan cards, loading node, empty node.
                nextTick(fun(){
                    uni_createSelectorQuery().`in`(drawerInstance).select(".expert-summary").boundingClientRect().selectAll(".agent-sub-container--expert .plan-card").boundingClientRect().select(".agent-sub-container--expert .loading-state").boundingClientRect().select(".agent-sub-container--expert .empty-state").boundingClientRect().exec(fun(res: UTSArray<Any>){
                        val summaryResult = if (res.length > 0) res[0] else null
                        // A missing summary means the drawer has not been laid out yet, so another
                        // attempt is scheduled 100 ms later.
                        if (summaryResult == null) {
                            if (retryCount < 3) {
                                setTimeout(fun(){
                                    measureExpertDrawer(retryCount + 1)
                                }, 100)
                            }
                            return
                        }
                        val summaryRect = summaryResult as NodeInfo
                        // Heights may be null on nodes that are not laid out and are then treated
                        // as 0, which later sends the measurement into the retry branch.
                        val summaryHeight: Number = if (summaryRect.height != null) {
                            parseFloat("" + summaryRect.height!!.toString(10))
                        } else {
                            0
                        }
                        // Index 1 comes from selectAll, so it is expected to be an array; anything
                        // else leaves the content height at 0.
                        val cardResult = if (res.length > 1) res[1] else null
                        var contentHeight: Number = 0
                        // The tallest card sets the content height, since in expert mode the cards
                        // sit in one horizontal row.
                        if (cardResult != null && UTSArray.isArray(cardResult)) {
                            val cardRects = cardResult as UTSArray<NodeInfo>
                            var index: Number = 0
                            while (index < cardRects.length) {
                                val cardHeight: Number = if (cardRects[index].height != null) {
                                    parseFloat("" + cardRects[index].height!!.toString(10))
                                } else {
                                    0
                                }
                                if (cardHeight > contentHeight) {
                                    contentHeight = cardHeight
                                }
                                index++
                            }
                            // Adds 56 rpx converted to px, the expert plans-list's 24 rpx top and
                            // 32 rpx bottom padding. At a 375 px window that is 28 px, so a 150 px
                            // card gives 178.
                            if (contentHeight > 0) {
                                contentHeight = contentHeight + 56 * systemInfo.value / 750
                            }
                        }
                        // With no measurable cards, the loading node is measured while loading and
                        // the empty node otherwise, matching whichever one the template currently
                        // shows.
                        if (numberEquals(contentHeight, 0)) {
                            val stateResult = if (loading.value) {
                                if (res.length > 2) res[2] else null
                            } else {
                                if (res.length > 3) res[3] else null
                            }
                            if (stateResult != null) {
                                val stateRect = stateResult as NodeInfo
                                contentHeight = if (stateRect.height != null) {
                                    parseFloat("" + stateRect.height!!.toString(10))
                                } else {
                                    0
                                }
                            }
                        }
                        // Only a positive summary height and a positive content height are
                        // trusted; anything else falls through to the retry below.
                        if (summaryHeight > 0 && contentHeight > 0) {
                            // Sets the scroll viewport to the content height rounded up, but only
                            // when the card query returned a result.
                            if (cardResult != null && contentHeight > 0) {
                                expertPlanViewportHeight.value = Math.ceil(contentHeight)
                            }
                            val windowInfo = uni_getWindowInfo()
                            // Falls back to 700 px when the window height is unavailable.
                            val windowHeight = windowInfo.windowHeight ?: 700
                            // Drawer height is summary plus content plus 24 rpx, capped at 78% of
                            // the window. Example at a 375 px width: 200 + 178 + 12 = 390, which
                            // is under floor(700 · 0.78) = 546, so the drawer is 390.
                            expertDrawerHeight.value = Math.ceil(Math.min(summaryHeight + contentHeight + 24 * systemInfo.value / 750, Math.floor(windowHeight * 0.78)))
                            return
                        }
                        // Any incomplete measurement is retried with the count raised by one;
                        // after the third retry, the default or last measured heights remain.
                        if (retryCount < 3) {
                            setTimeout(fun(){
                                measureExpertDrawer(retryCount + 1)
                            }, 100)
                        }
                    }
                    )
                }
                )
            }
            // Re-measure whenever the drawer content may have changed size.
            watch(fun(): String {
                // Joins every input that changes the drawer content into one string, so the
                // watcher fires whenever any of them changes and a fresh measurement starts from
                // retry 0.
                return __props.expertName + "|" + __props.expertDescription + "|" + loading.value + "|" + plans.value.length.toString(10) + "|" + trialTotalCount.value.toString(10)
            }
            , fun(){
                measureExpertDrawer(0)
            }
            )
            // Id used for the plan and expert queries and reported in purchase-success: targetId
            // when positive, else agentId. For example, targetId 0 and agentId 12 gives 12.
            val activeAgentIdForSub = computed(fun(): Number {
                return if (__props.targetId > 0) __props.targetId else __props.agentId
            }
            )
            // True only for the exact string "Skill"; any other targetType, including the default,
            // passes false to the plan query.
            val isSkillTarget = computed(fun(): Boolean {
                return __props.targetType == "Skill"
            }
            )
            // Current plan id: the fetched subscription's planId wins over the currentPlanId prop
            // whenever a subscription came back.
            val activePlanId = computed(fun(): Number? {
                if (mySubscription.value != null) {
                    return mySubscription.value!!.planId
                }
                return __props.currentPlanId
            }
            )
            // Current plan price for upgrade comparisons: the fetched subscription plan's price
            // when both exist, else the currentPlanPrice prop, which may be null.
            val resolvedPlanPrice = computed(fun(): Number? {
                if (mySubscription.value != null && mySubscription.value!!.plan != null) {
                    return mySubscription.value!!.plan!!.price
                }
                return __props.currentPlanPrice
            }
            )
            // Status flags of the fetched subscription; both are false when none was returned, so
            // current plans known only from props never look expired or cancelled.
            val isExpired = computed(fun(): Boolean {
                return mySubscription.value != null && mySubscription.value!!.status == "EXPIRED"
            }
            )
            val isCancelled = computed(fun(): Boolean {
                return mySubscription.value != null && mySubscription.value!!.status == "CANCELLED"
            }
            )
            // When true, purchases are blocked and the buttons are styled disabled;
            // handleSelectPlan returns before reaching the purchase hook.
            val isIosWebView = computed(fun(): Boolean {
                return isIosAppWebView()
            }
            )
            // Centred-mode title. When a subscription is needed and trialCount is non-zero, the
            // trial title is filled with used and total as strings (for example used 1, total 3);
            // otherwise the plain title is used. Expert mode passes an empty title instead.
            val subModalTitle = computed(fun(): String {
                val used = __props.calledTrialCount
                val total = __props.trialCount
                if (__props.isNeedSubscription && !numberEquals(total, 0)) {
                    val params = Map<String, Any>()
                    params.set("used", used.toString(10))
                    params.set("total", total.toString(10))
                    return translate("Mobile.Chat.subscriptionModalTitleTrial", toI18nParams(params), "")
                }
                return t("Mobile.Chat.subscriptionModalTitle")
            }
            )
            // Maps a subscription status to its badge text; any status other than ACTIVE, EXPIRED
            // or CANCELLED yields an empty string.
            val getPlanStatusLabel = fun(status: String): String {
                when (status) {
                    "ACTIVE" -> return t("Mobile.MySubscriptions.stateActive")
                    "EXPIRED" -> return t("Mobile.MySubscriptions.stateExpired")
                    "CANCELLED" -> return t("Mobile.MySubscriptions.stateCancelled")
                    else -> return ""
                }
            }
            // Chooses the button text. Expert cards always use the plain plan wording. The current
            // plan reads as current-plan plus renew unless its fetched subscription is cancelled.
            // Other plans read as upgrade only when their price exceeds the current price.
            val getPlanBtnLabel = fun(plan: SystemSubscriptionPlan): String {
                if (__props.expertName.length > 0) {
                    return t("Mobile.MySubscriptions.planGrid")
                }
                if (numberEquals(plan.id, activePlanId.value)) {
                    if (mySubscription.value == null) {
                        return t("Mobile.MySubscriptions.currentPlanButton") + "(" + t("Mobile.MySubscriptions.renewNow") + ")"
                    } else {
                        if (mySubscription.value!!.status == "CANCELLED") {
                            return t("Mobile.MySubscriptions.planGrid")
                        }
                        return t("Mobile.MySubscriptions.currentPlanButton") + "(" + t("Mobile.MySubscriptions.renewNow") + ")"
                    }
                } else {
                    // With no current plan at all, every other plan gets the plain wording.
                    if (activePlanId.value == null) {
                        return t("Mobile.MySubscriptions.planGrid")
                    }
                    // A missing current price counts as 0, so with a current plan id but no price,
                    // any positive-priced plan offers an upgrade. Example: with a current price of
                    // 30, a 50 plan is an upgrade, while a 20 or 30 plan gets the plain wording.
                    if (plan.price.compareTo(resolvedPlanPrice.value ?: 0) <= 0) {
                        return t("Mobile.MySubscriptions.planGrid")
                    }
                    return t("Mobile.MySubscriptions.upgradeNow")
                }
            }
            // Loads plans and the current subscription for the active target. Results are applied
            // only when the response code is 0 and a result is present; thrown errors are caught
            // and leave the previous plans in place.
            val fetchPlans = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    fetchPlansRequestId = fetchPlansRequestId + 1
                    val requestId = fetchPlansRequestId
                    loading.value = true
                    try {
                        val subscriptionPlanPageResult = await(getSubscriptionAgentPlans(activeAgentIdForSub.value, isSkillTarget.value))
                        // A newer fetchPlans started while this one was awaiting, so this response
                        // is dropped and an older request cannot overwrite newer data.
                        if (!numberEquals(requestId, fetchPlansRequestId)) {
                            return@w
                        }
                        if (numberEquals(subscriptionPlanPageResult.code, 0) && subscriptionPlanPageResult.result != null) {
                            plans.value = subscriptionPlanPageResult.result!!.list
                            mySubscription.value = subscriptionPlanPageResult.result!!.mySubscription
                        }
                    }
                    catch (e: Throwable) {
                    } finally {
                        // Only the newest request clears loading, so a stale request finishing
                        // first does not hide the loading state of the one still running.
                        if (numberEquals(requestId, fetchPlansRequestId)) {
                            loading.value = false
                        }
                    }
                })
            }
            // Calls a method by name on the mounted popup; does nothing while modalRef holds no
            // popup.
            val callModalMethod = fun(method: String) {
                val popup = modalRef.value
                if (popup == null) {
                    return
                }
                popup.`$callMethod`(method)
            }
            // Exposed closer; it goes through the popup's own close method, so hiding and the
            // later visibility events follow the normal popup path.
            val close = fun(){
                callModalMethod("close")
            }
            // Reloads expert access and trial counts and resolves to whether that succeeded. It
            // resolves false in centred mode, for a non-positive id, for a non-zero code or on any
            // thrown error, leaving the current flags untouched.
            val refreshExpertDetail = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (__props.expertName.length == 0 || activeAgentIdForSub.value <= 0) {
                        return@w false
                    }
                    try {
                        val result = await(getExpertDetailAdvanced(activeAgentIdForSub.value))
                        if (numberEquals(result.code, 0) && result.result != null) {
                            val expert = result.result!!.expert
                            // Each flag is true only when the server value is exactly true; null
                            // becomes false.
                            expertDetailSubscribed.value = expert.isSubscribed == true
                            expertPaymentRequired.value = expert.isPaymentRequired == true
                            // Trial counts keep their previous values when the server omits them.
                            trialCalledCount.value = expert.trialCount ?: trialCalledCount.value
                            trialTotalCount.value = expert.trialTotal ?: trialTotalCount.value
                            return@w true
                        }
                    }
                    catch (e: Throwable) {
                    }
                    return@w false
                })
            }
            // Handles the summon button: it refreshes the expert detail first. If the refresh
            // succeeded and the expert is subscribed, free or still in trial, it emits summon with
            // the subscribed flag and closes; otherwise it shows a subscribe-first toast.
            val handleExpertSummon = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (expertSummonChecking.value) {
                        return@w
                    }
                    expertSummonChecking.value = true
                    val available = await(refreshExpertDetail())
                    // Cleared before the decision, so a later tap can try again whatever the
                    // outcome.
                    expertSummonChecking.value = false
                    // A failed refresh blocks summoning even if the earlier flags would allow it,
                    // because available is false.
                    if (available && (expertDetailSubscribed.value || !expertPaymentRequired.value || hasExpertTrialRemaining.value)) {
                        emit("summon", expertDetailSubscribed.value)
                        close()
                        return@w
                    }
                    uni_showToast(ShowToastOptions(title = t("Mobile.ExpertList.subscribeFirst"), icon = "none"))
                })
            }
            // Shared purchase flow. The first callback reloads plans and expert detail and emits
            // purchase-success with the target id; the second emits payment-start in expert mode
            // and closes the modal.
            val subscriptionPay = useSubscriptionPurchase(fun(){
                fetchPlans()
                refreshExpertDetail()
                emit("purchase-success", activeAgentIdForSub.value)
            }
            , fun(){
                // The payment-start event is emitted only in expert mode, while the close runs in
                // both modes.
                if (__props.expertName.length > 0) {
                    emit("payment-start")
                }
                close()
            }
            )
            // Value from the purchase hook; the template unwraps it and compares it with each plan
            // id to add btn-processing to the matching button.
            val processingId = subscriptionPay.processingId
            // Starts a purchase for the tapped plan by id, except in the iOS app web view, where
            // the tap has no effect.
            val handleSelectPlan = fun(plan: SystemSubscriptionPlan): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isIosWebView.value) {
                        return@w
                    }
                    subscriptionPay.handlePaySubscription(plan.id)
                })
            }
            // Exposed opener; it resets every per-opening value before showing, so a reopened
            // modal never starts from the previous session's flags, timer or heights.
            val open = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    clearModalCloseTimer()
                    // Cancels a pending delayed unmount from the last close, then clears the
                    // recorded visibility until the popup reports again.
                    modalPresented = false
                    // New tick, used as the popup key, so the popup rendered for this opening is a
                    // new instance.
                    pendingModalCloseTick.value = pendingModalCloseTick.value + 1
                    expertSummonChecking.value = false
                    expertDetailSubscribed.value = false
                    expertPaymentRequired.value = true
                    // Trial counters restart from the props, so a trial indicator can show before
                    // refreshExpertDetail returns.
                    trialCalledCount.value = __props.calledTrialCount
                    trialTotalCount.value = __props.trialCount
                    // Reads the current window width, so card widths reflect the window at the
                    // time of opening.
                    systemInfo.value = uni_getWindowInfo().windowWidth
                    expertDrawerHeight.value = 400
                    expertPlanViewportHeight.value = 250
                    modalDisplayVisible.value = true
                    // Waits one render so the popup, re-created with the new key, is mounted and
                    // modalRef points at it before open is called on it.
                    await(nextTick())
                    callModalMethod("open")
                    // The fetches are not awaited, so open resolves once the popup has been asked
                    // to open; plans and expert detail arrive later, and the watcher re-measures
                    // the drawer.
                    fetchPlans()
                    // Expert-only work: a detail refresh and a first measurement attempt, which
                    // retries while the drawer is still being laid out.
                    if (__props.expertName.length > 0) {
                        refreshExpertDetail()
                        measureExpertDrawer(0)
                    }
                })
            }
            // Makes open and close reachable through the component instance's exposed map, which
            // the open and close properties read.
            __expose(_uM("open" to open, "close" to close))
            // Render function: returns the popup, or a v-if placeholder while modalDisplayVisible
            // is false.
            return fun(): Any? {
                val _component_agent_icon = resolveEasyComponent("agent-icon", GenComponentsAgentIconAgentIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                return if (isTrue(modalDisplayVisible.value)) {
                    // Popup props branch on expert mode. Expert mode gives a full-width bottom
                    // drawer with the measured px height, no header, body scrolling and a higher
                    // z-index; otherwise a centred 90%-wide, 80%-high modal with the title header.
                    // Swipe-to-close is off in both.
                    _cV(_component_uni_modal_popup, _uM("key" to pendingModalCloseTick.value, "ref_key" to "modalRef", "ref" to modalRef, "title" to if (_ctx.expertName.length > 0) "" else subModalTitle.value, "width" to if (_ctx.expertName.length > 0) "100%" else "90%", "height" to if (_ctx.expertName.length > 0) expertDrawerHeight.value + "px" else "80%", "position" to if (_ctx.expertName.length > 0) "bottom" else "center", "z-index" to if (_ctx.expertName.length > 0) 3100 else 999, "show-header" to (_ctx.expertName.length == 0), "enable-swipe-close" to false, "body-scroll" to (_ctx.expertName.length > 0), "onUpdateVisible" to handleUpdateVisible, "onAfterleave" to handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to _nC(_uA("agent-sub-container", if (_ctx.expertName.length > 0) "agent-sub-container--expert" else ""))), _uA(
                                if (_ctx.expertName.length > 0) {
                                    // Expert summary block; measureExpertDrawer queries its class
                                    // first, so its height feeds the drawer height.
                                    _cE("view", _uM("key" to 0, "class" to "expert-summary"), _uA(
                                        _cE("view", _uM("class" to "expert-summary-head"), _uA(
                                            _cV(_component_agent_icon, _uM("icon" to _ctx.expertIcon, "alt" to _ctx.expertName, "size" to 80, "margin-right" to 0), null, 8, _uA("icon", "alt")),
                                            _cE("view", _uM("class" to "expert-summary-heading"), _uA(
                                                _cE("text", _uM("class" to "expert-summary-name"), _tD(_ctx.expertName), 1),
                                                if (_ctx.expertUserCount > 0) {
                                                    _cE("text", _uM("key" to 0, "class" to "expert-summary-count"), _tD(_ctx.expertUserCount) + " " + _tD(t("Mobile.ExpertList.users")), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to "expert-summary-close", "onClick" to close), _uA(
                                                _cE("view", _uM("class" to "expert-summary-close-line expert-summary-close-line--left")),
                                                _cE("view", _uM("class" to "expert-summary-close-line expert-summary-close-line--right"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "expert-summon-button", "onClick" to handleExpertSummon), _uA(
                                            _cE("text", _uM("class" to "expert-summon-label"), _tD(expertSummonLabel.value), 1)
                                        )),
                                        if (_ctx.expertDescription.length > 0) {
                                            // The description is clamped to three lines and
                                            // omitted when empty, which changes the summary height
                                            // and so triggers re-measuring through the watcher.
                                            _cE("text", _uM("key" to 0, "class" to "expert-summary-description", "lines" to 3), _tD(_ctx.expertDescription), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "expert-summary-divider")),
                                        _cE("view", _uM("class" to "expert-plan-heading"), _uA(
                                            _cE("text", _uM("class" to "expert-plan-title"), _tD(t("Mobile.ExpertList.selectPlan")), 1),
                                            if (trialTotalCount.value > 0) {
                                                // The trial counter shows called/total, such as 1/3,
                                                // only when a total above zero is known.
                                                _cE("text", _uM("key" to 0, "class" to "expert-plan-trial"), _tD(t("Mobile.ExpertList.trialCount")) + " " + _tD(trialCalledCount.value) + "/" + _tD(trialTotalCount.value), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(loading.value)) {
                                    // Exactly one of loading, empty and plan list is shown;
                                    // loading wins even when plans from an earlier fetch exist.
                                    _cE("view", _uM("key" to 1, "class" to "loading-state"), _uA(
                                        _cE("text", _uM("class" to "loading-icon"), "\u23f3"),
                                        _cE("text", _uM("class" to "loading-text"), _tD(t("Mobile.Common.loading")), 1)
                                    ))
                                } else if (numberEquals(plans.value.length, 0)) {
                                    _cE("view", _uM("key" to 2, "class" to "empty-state"), _uA(
                                        _cE("text", _uM("class" to "empty-icon"), "\ud83d\udcc1"),
                                        _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.MySubscriptions.empty")), 1)
                                    ))
                                } else {
                                    // Scroll direction follows the mode: horizontal with a
                                    // measured fixed height in expert mode, vertical and filling
                                    // the remaining space in centred mode.
                                    _cE("scroll-view", _uM("key" to 3, "class" to "plans-scroll", "style" to _nS(if (_ctx.expertName.length > 0) "height:" + expertPlanViewportHeight.value.toString(10) + "px;" else ""), "scroll-y" to (_ctx.expertName.length == 0), "scroll-x" to (_ctx.expertName.length > 0), "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "plans-list", "style" to _nS(expertPlansTrackStyle.value)), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(plans.value, fun(plan, __key, __index, _cached): Any {
                                                // Each card is keyed by plan id. The current,
                                                // expired and cancelled highlight classes apply only
                                                // in centred mode and only to the active plan; in
                                                // expert mode, each card gets the computed px width.
                                                return _cE("view", _uM("key" to plan.id, "class" to _nC(_uA("plan-card", _uM("plan-current" to (_ctx.expertName.length == 0 && numberEquals(plan.id, activePlanId.value)), "plan-expired" to (_ctx.expertName.length == 0 && numberEquals(plan.id, activePlanId.value) && isExpired.value), "plan-cancelled" to (_ctx.expertName.length == 0 && numberEquals(plan.id, activePlanId.value) && isCancelled.value)))), "style" to _nS(if (_ctx.expertName.length > 0) "width:" + expertCardWidth.value.toString(10) + "px;" else "")), _uA(
                                                    if (isTrue(_ctx.expertName.length == 0 && (numberEquals(plan.id, activePlanId.value) || plan.isHot))) {
                                                        _cE("view", _uM("key" to 0, "class" to "card-badge-row"), _uA(
                                                            if (numberEquals(plan.id, activePlanId.value)) {
                                                                // Badge colour class: active when no subscription
                                                                // was fetched or its status is ACTIVE. The text is
                                                                // the status label only if the fetched subscription
                                                                // points at this plan, else the generic current-plan
                                                                // text.
                                                                _cE("view", _uM("key" to 0, "class" to _nC(_uA("badge", _uM("badge-active" to (mySubscription.value == null || mySubscription.value!!.status == "ACTIVE"), "badge-expired" to (mySubscription.value != null && mySubscription.value!!.status == "EXPIRED"), "badge-cancelled" to (mySubscription.value != null && mySubscription.value!!.status == "CANCELLED"))))), _uA(
                                                                    _cE("text", _uM("class" to "badge-text"), _tD(if (mySubscription.value != null && numberEquals(plan.id, mySubscription.value!!.planId)) getPlanStatusLabel(mySubscription.value!!.status) else t("Mobile.MySubscriptions.currentPlan")), 1)
                                                                ), 2)
                                                            } else if (isTrue(plan.isHot)) {
                                                                _cE("view", _uM("key" to 1, "class" to "badge badge-hot"), _uA(
                                                                    _cE("text", _uM("class" to "badge-text"), _tD(t("Mobile.MySubscriptions.statusHot")), 1)
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("view", _uM("class" to "card-main"), _uA(
                                                        _cE("view", _uM("class" to "plan-info-header"), _uA(
                                                            _cE("text", _uM("class" to "plan-name"), _tD(plan.name), 1),
                                                            if (isTrue(plan.description != null && plan.description!!.length > 0)) {
                                                                _cE("text", _uM("key" to 0, "class" to "plan-desc"), _tD(plan.description), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("view", _uM("class" to "plan-price-box"), _uA(
                                                            _cE("text", _uM("class" to "price-symbol"), "\u00a5"),
                                                            _cE("text", _uM("class" to "price-value"), _tD(formatNumber(plan.price, 2)), 1),
                                                            _cE("text", _uM("class" to "price-period"), _tD(getPeriodUnit(plan.period)), 1)
                                                        )),
                                                        _cE("view", _uM("class" to "card-action"), _uA(
                                                            _cE("view", _uM("class" to _nC(_uA("action-btn", _uM("btn-current" to (_ctx.expertName.length == 0 && !isIosWebView.value && numberEquals(plan.id, activePlanId.value) && !isCancelled.value), "btn-processing" to numberEquals(unref(processingId), plan.id), "btn-disabled" to (isIosWebView.value || plan.price <= 0)))), "onClick" to fun(){
                                                                handleSelectPlan(plan)
                                                            }), _uA(
                                                                _cE("text", _uM("class" to "btn-text"), _tD(getPlanBtnLabel(plan)), 1)
                                                            ), 10, _uA("onClick"))
                                                        )),
                                                        _cE("view", _uM("class" to "plan-limits"), _uA(
                                                            if (plan.callLimitCount != null) {
                                                                _cE("view", _uM("key" to 0, "class" to "limit-item"), _uA(
                                                                    _cE("text", _uM("class" to "limit-bullet"), "\u2726"),
                                                                    _cE("text", _uM("class" to "limit-label"), _tD(t("Mobile.Chat.callLimitLabel")) + "\uff1a", 1),
                                                                    _cE("text", _uM("class" to "limit-val"), _tD(if (numberEquals(plan.callLimitCount, -1)) t("Mobile.Chat.unlimited") else plan.callLimitCount + t("Mobile.Chat.timesPerMonth")), 1)
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    ))
                                                ), 6)
                                            }), 128)
                                        ), 4)
                                    ), 12, _uA("scroll-y", "scroll-x"))
                                }
                            ), 2)
                        )
                    }), "_" to 1), 8, _uA("title", "width", "height", "position", "z-index", "show-header", "body-scroll"))
                } else {
                    _cC("v-if", true)
                }
            }
        }

        /**
         * Styles normalised once, on first access, from the raw table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Raw style table keyed by class name. Nested entries map an ancestor selector prefix (an
         * empty string for none) to declarations, so the entries under
         * .agent-sub-container--expert override the base look in drawer mode.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "agent-sub-container" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "column", "width" to "100%", "minHeight" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")),
                    "agent-sub-container--expert" to _pS(_uM("height" to "auto", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")),
                    "plan-card" to _uM(
                        ".agent-sub-container--expert " to _uM("width" to "216rpx", "minHeight" to "310rpx", "flexShrink" to 0, "marginRight" to "16rpx", "marginBottom" to 0, "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#f7f7fb", "borderTopColor" to "#f7f7fb", "borderRightColor" to "#f7f7fb", "borderBottomColor" to "#f7f7fb", "borderLeftColor" to "#f7f7fb", "boxShadow" to "none", "boxSizing" to "border-box", "marginRight:last-child" to 0),
                        ".agent-sub-container--expert .plans-list " to _uM("marginBottom" to 0),
                        ".plans-list " to _uM("marginBottom" to "24rpx", "flexShrink" to 0),
                        "" to _uM("position" to "relative", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eaeaea", "borderRightColor" to "#eaeaea", "borderBottomColor" to "#eaeaea", "borderLeftColor" to "#eaeaea", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "column", "boxShadow" to "0 8rpx 24rpx rgba(0, 0, 0, 0.03)", "transitionProperty" to "all", "transitionDuration" to "0.25s", "transitionTimingFunction" to "ease"),
                        ".plan-current" to _uM("borderTopColor" to "#007aff", "borderRightColor" to "#007aff", "borderBottomColor" to "#007aff", "borderLeftColor" to "#007aff", "backgroundColor" to "#f7faff", "boxShadow" to "0 8rpx 32rpx rgba(0, 122, 255, 0.08)"),
                        ".plan-expired" to _uM("borderTopColor" to "#86909c", "borderRightColor" to "#86909c", "borderBottomColor" to "#86909c", "borderLeftColor" to "#86909c", "backgroundColor" to "#f2f3f5", "boxShadow" to "0 8rpx 32rpx rgba(134, 144, 156, 0.08)"),
                        ".plan-cancelled" to _uM("borderTopColor" to "#f53f3f", "borderRightColor" to "#f53f3f", "borderBottomColor" to "#f53f3f", "borderLeftColor" to "#f53f3f", "backgroundColor" to "#fff7f7", "boxShadow" to "0 8rpx 32rpx rgba(245, 63, 63, 0.08)")
                    ),
                    "plans-list" to _uM(
                        ".agent-sub-container--expert " to _uM("flexDirection" to "row", "paddingBottom" to "32rpx", "boxSizing" to "border-box"),
                        "" to _uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")
                    ),
                    "plans-scroll" to _uM(
                        ".agent-sub-container--expert " to _uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto"),
                        "" to _uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0)
                    ),
                    "plan-info-header" to _uM(
                        ".agent-sub-container--expert " to _uM("paddingRight" to 0),
                        "" to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "16rpx", "paddingRight" to "120rpx")
                    ),
                    "plan-name" to _uM(
                        ".agent-sub-container--expert " to _uM("fontSize" to "28rpx"),
                        ".plan-info-header " to _uM("marginBottom" to "8rpx", "fontSize" to "32rpx", "color" to "#333333", "fontWeight" to "bold")
                    ),
                    "price-value" to _uM(
                        ".agent-sub-container--expert " to _uM("fontSize" to "42rpx"),
                        ".plan-price-box " to _uM("fontSize" to "48rpx", "fontWeight" to 700)
                    ),
                    "price-period" to _uM(
                        ".agent-sub-container--expert " to _uM("fontSize" to "21rpx"),
                        ".plan-price-box " to _uM("fontSize" to "26rpx", "color" to "#888888", "marginLeft" to "8rpx")
                    ),
                    "action-btn" to _uM(
                        ".agent-sub-container--expert .card-action " to _uM("height" to "64rpx", "backgroundColor" to "#5147ff"),
                        ".agent-sub-container--expert .card-action .btn-disabled" to _uM("backgroundColor" to "#ececf1"),
                        ".agent-sub-container--expert .card-action .btn-current" to _uM("backgroundColor" to "#efebe6"),
                        ".card-action " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#1e6deb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "boxShadow" to "none", "boxSizing" to "border-box", "transform:active" to "scale(0.98)", "opacity:active" to 0.9),
                        ".card-action .btn-current" to _uM("backgroundImage" to "none", "backgroundColor" to "#efebe6"),
                        ".card-action .btn-processing" to _uM("opacity" to 0.6),
                        ".card-action .btn-disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "boxShadow" to "none", "pointerEvents" to "none"),
                        ".card-action .btn-disabled:active" to _uM("transform" to "none", "opacity" to 1)
                    ),
                    "limit-bullet" to _uM(
                        ".agent-sub-container--expert " to _uM("color" to "#8e8e9a"),
                        ".plan-limits .limit-item " to _uM("color" to "#007aff", "marginRight" to "12rpx", "fontWeight" to "bold")
                    ),
                    "expert-summary" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "32rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")),
                    "expert-summary-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "expert-summary-heading" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "marginLeft" to "20rpx")),
                    "expert-summary-close" to _pS(_uM("position" to "relative", "flexShrink" to 0, "width" to "52rpx", "height" to "52rpx", "marginLeft" to "12rpx")),
                    "expert-summary-close-line" to _pS(_uM("position" to "absolute", "left" to "10rpx", "top" to "25rpx", "width" to "32rpx", "height" to "3rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#858591")),
                    "expert-summary-close-line--left" to _pS(_uM("transform" to "rotate(45deg)")),
                    "expert-summary-close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")),
                    "expert-summary-name" to _pS(_uM("color" to "#202028", "fontSize" to "34rpx", "fontWeight" to 700, "lineHeight" to "46rpx")),
                    "expert-summary-count" to _pS(_uM("color" to "#8a8a96", "fontSize" to "23rpx", "lineHeight" to "34rpx")),
                    "expert-summon-button" to _pS(_uM("alignSelf" to "flex-start", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "68rpx", "marginTop" to "26rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#202024")),
                    "expert-summon-label" to _pS(_uM("color" to "#ffffff", "fontSize" to "27rpx", "fontWeight" to 600)),
                    "expert-summary-description" to _pS(_uM("marginTop" to "28rpx", "color" to "#6f6f7b", "fontSize" to "25rpx", "lineHeight" to "36rpx", "overflow" to "hidden", "textOverflow" to "ellipsis")),
                    "expert-summary-divider" to _pS(_uM("height" to "2rpx", "marginTop" to "28rpx", "backgroundColor" to "#eeeef3")),
                    "expert-plan-heading" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "28rpx")),
                    "expert-plan-title" to _pS(_uM("color" to "#202028", "fontSize" to "29rpx", "fontWeight" to 700)),
                    "expert-plan-trial" to _pS(_uM("marginLeft" to "16rpx", "color" to "#8a8a96", "fontSize" to "24rpx")),
                    "loading-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)),
                    "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)),
                    "loading-icon" to _uM(
                        ".loading-state " to _uM("fontSize" to "56rpx", "marginBottom" to "16rpx"),
                        ".empty-state " to _uM("fontSize" to "56rpx", "marginBottom" to "16rpx")
                    ),
                    "empty-icon" to _uM(
                        ".loading-state " to _uM("fontSize" to "56rpx", "marginBottom" to "16rpx"),
                        ".empty-state " to _uM("fontSize" to "56rpx", "marginBottom" to "16rpx")
                    ),
                    "loading-text" to _uM(
                        ".loading-state " to _uM("fontSize" to "26rpx", "color" to "#999999"),
                        ".empty-state " to _uM("fontSize" to "26rpx", "color" to "#999999")
                    ),
                    "empty-text" to _uM(
                        ".loading-state " to _uM("fontSize" to "26rpx", "color" to "#999999"),
                        ".empty-state " to _uM("fontSize" to "26rpx", "color" to "#999999")
                    ),
                    "card-badge-row" to _pS(_uM("position" to "absolute", "top" to "-2rpx", "right" to "-2rpx", "zIndex" to 10, "display" to "flex", "flexDirection" to "row")),
                    "badge" to _uM(
                        ".card-badge-row " to _uM("height" to "48rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "32rpx", "boxShadow" to "0 4rpx 12rpx rgba(0, 0, 0, 0.05)")
                    ),
                    "badge-active" to _uM(
                        ".card-badge-row " to _uM("backgroundImage" to "linear-gradient(135deg, #007aff, #0056b3)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "badge-expired" to _uM(
                        ".card-badge-row " to _uM("backgroundImage" to "linear-gradient(135deg, #86909c, #4e5969)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "badge-cancelled" to _uM(
                        ".card-badge-row " to _uM("backgroundImage" to "linear-gradient(135deg, #f53f3f, #b71c1c)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "badge-hot" to _uM(
                        ".card-badge-row " to _uM("backgroundImage" to "linear-gradient(135deg, #ff9500, #ff5e00)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "badge-text" to _uM(
                        ".card-badge-row .badge " to _uM("fontSize" to "20rpx", "color" to "#ffffff", "fontWeight" to "bold", "lineHeight" to "32rpx")
                    ),
                    "card-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "0rpx")),
                    "plan-desc" to _uM(
                        ".plan-info-header " to _uM("fontSize" to "22rpx", "color" to "#777777", "lineHeight" to 1.4)
                    ),
                    "plan-price-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to "24rpx")),
                    "price-symbol" to _uM(
                        ".plan-price-box " to _uM("fontSize" to "28rpx", "fontWeight" to "bold", "marginRight" to "4rpx")
                    ),
                    "plan-limits" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to "8rpx", "marginBottom" to "16rpx")),
                    "limit-item" to _uM(
                        ".plan-limits " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "fontSize" to "24rpx", "marginBottom" to "12rpx", "marginBottom:last-child" to 0)
                    ),
                    "limit-label" to _uM(
                        ".plan-limits .limit-item " to _uM("color" to "#666666")
                    ),
                    "limit-val" to _uM(
                        ".plan-limits .limit-item " to _uM("color" to "#333333", "fontWeight" to 600)
                    ),
                    "card-action" to _pS(_uM("width" to "100%", "marginBottom" to "24rpx")),
                    "btn-text" to _uM(
                        ".card-action .action-btn.btn-current " to _uM("color" to "#5c564f"),
                        ".card-action .action-btn.btn-disabled " to _uM("color" to "#c0c4cc"),
                        ".card-action .action-btn " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "fontWeight" to 600, "lineHeight" to "36rpx")
                    ),
                    "@TRANSITION" to _uM(
                        "plan-card" to _uM("property" to "all", "duration" to "0.25s", "timingFunction" to "ease")
                    )
                )
            }
        /**
         * Attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events this component may emit; setup raises all four through its emit helper.
         */
        var emits: Map<String, Any?> = _uM("purchase-success" to null, "payment-start" to null, "update-visible" to null, "summon" to null)
        /**
         * Prop declarations with defaults: ids and trial counts 0, targetType Agent, subscription
         * needed true, plan id and price null, expert strings empty.
         */
        var props = _nP(_uM("agentId" to _uM("type" to "Number", "default" to 0), "targetId" to _uM("type" to "Number", "default" to 0), "targetType" to _uM("type" to "String", "default" to "Agent"), "currentPlanId" to _uM("type" to "Number", "default" to null), "currentPlanPrice" to _uM("type" to "Number", "default" to null), "calledTrialCount" to _uM("type" to "Number", "default" to 0), "trialCount" to _uM("type" to "Number", "default" to 0), "isNeedSubscription" to _uM("type" to "Boolean", "default" to true), "expertName" to _uM("type" to "String", "default" to ""), "expertIcon" to _uM("type" to "String", "default" to ""), "expertDescription" to _uM("type" to "String", "default" to ""), "expertUserCount" to _uM("type" to "Number", "default" to 0)))
        /**
         * Names of all twelve declared props.
         */
        var propsNeedCastKeys = _uA(
            "agentId",
            "targetId",
            "targetType",
            "currentPlanId",
            "currentPlanPrice",
            "calledTrialCount",
            "trialCount",
            "isNeedSubscription",
            "expertName",
            "expertIcon",
            "expertDescription",
            "expertUserCount"
        )
        /**
         * No locally registered components; the render function resolves agent-icon and
         * uni-modal-popup through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
