/*
 * Renders a titled, vertical list of subscription plan cards. Each card shows a badge, the plan's
 * name and optional description, its price and period, a monthly credit tag, an action button, and
 * a checklist of benefits drawn from its BASE item groups. The setup function builds helper
 * closures over the props and over the purchase API from useSubscriptionPurchase, then returns a
 * render closure that calls those helpers for every plan on every render. The purchase API's
 * processingId marks the button being paid for, and its handlePaySubscription starts a payment,
 * with the onPaymentSuccess prop passed in as the success callback. Each card is marked as current
 * by comparing its id with currentPlanId, and currentPlanPrice decides between subscribe and
 * upgrade wording.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Component class whose four properties are delegated to `$props`, so reads and writes go to the
 * component's prop object declared in the companion props map.
 */
open class GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards : VueComponent, PlanCardsProps {
    /**
     * Required list rendered in order, one card per element, keyed by plan.id.
     */
    override var plans: UTSArray<SystemSubscriptionPlan> by `$props`
    /**
     * Optional; when null, getSubscribeText always returns the subscribe label for non-current
     * plans.
     */
    override var currentPlanId: Number? by `$props`
    /**
     * Optional with a null default; getSubscribeText treats null as a price of 0.
     */
    override var currentPlanPrice: Number? by `$props`
    /**
     * Declared as Any but cast to a nullable no-argument function when the purchase API reports
     * success; it is listed in propsNeedCastKeys.
     */
    override var onPaymentSuccess: Any by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs during component setup and returns the render closure; every helper below captures
        // props and the purchase API, so later renders reuse them.
        @Suppress("UNCHECKED_CAST")
        var setup: (props: GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards) -> Any? = fun(props): Any? {
            // The non-null assertion throws if setup is invoked while no component instance is
            // current.
            val __ins = getCurrentInstance()!!
            // The render closure reads plans and currentPlanId through this proxy, while the
            // helper closures read through props.
            val __renderer = __ins.proxy as GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards
            val _cache = __ins.renderCache
            // Every visible label in the component goes through t, which passes a key with empty
            // interpolation parameters.
            val i18nT = useI18n().t
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            // Called with 2 decimals for prices and 0 decimals for credit amounts; all formatting
            // is left to formatNumber.
            val formatCurrency = fun(value: Any, decimals: Number): String {
                return formatNumber(value, decimals)
            }
            // Turns a plan's period string into the unit text shown after the price.
            val getPeriodUnitText = fun(period: String): String {
                return getPeriodUnit(period)
            }
            // The success callback invokes onPaymentSuccess only if the cast value is not null;
            // the second argument is passed as null.
            val purchaseApi = useSubscriptionPurchase(fun() {
                (props.onPaymentSuccess as (() -> Unit)?)?.invoke()
            }, null)
            // Compared through unref with each plan.id during render to add the processing style
            // to the matching button.
            val processingId = purchaseApi.processingId
            val handlePaySubscription = purchaseApi.handlePaySubscription
            // With currentPlanId null this gives the subscribe label; otherwise a price at or
            // below the current price gives subscribe and a higher price gives upgrade. Example:
            // with a current price of 30, a plan at 20 or 30 says subscribe and a plan at 50 says
            // upgrade.
            val getSubscribeText = fun(planPrice: Number): String {
                if (props.currentPlanId == null) {
                    return t("Mobile.MySubscriptions.subscribeNow")
                }
                val __returnValue: String
                // A null currentPlanPrice counts as 0 here, so with a current id set, a plan
                // priced 0 says subscribe and any positive price says upgrade.
                if (planPrice <= (if (props.currentPlanPrice != null) {
                        props.currentPlanPrice!!
                    } else {
                        0
                    })) {
                    __returnValue = t("Mobile.MySubscriptions.subscribeNow")
                } else {
                    __returnValue = t("Mobile.MySubscriptions.upgradeNow")
                }
                return __returnValue
            }
            // The current plan gets the current-plan label, followed by the renew label in
            // parentheses when its price is above 0. Any other plan gets the subscribe or upgrade
            // text joined directly to its name with no separator.
            val getPlanButtonText = fun(plan: SystemSubscriptionPlan): String {
                if (numberEquals(plan.id, props.currentPlanId)) {
                    val currentPlanText = t("Mobile.MySubscriptions.currentPlanButton")
                    val renewText = t("Mobile.MySubscriptions.renewNow")
                    if (plan.price > 0) {
                        return "${currentPlanText}(${renewText})"
                    }
                    return "${currentPlanText}"
                }
                return "" + getSubscribeText(plan.price) + plan.name
            }
            // Free plans are not paid for; otherwise start the payment and wait for it
            val handleAction = fun(plan: SystemSubscriptionPlan): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A price of 0 or below also covers negative prices, matching the
                    // plan-btn-disabled condition used in render.
                    if (plan.price <= 0) {
                        return@w
                    }
                    // The returned promise settles only after the payment promise settles, and it
                    // rejects with that promise if the payment fails.
                    await(handlePaySubscription(plan.id))
                })
            }
            // Collects the items of all "BASE" groups of a plan
            val groupBenefitsByGroup = fun(plan: SystemSubscriptionPlan): UTSArray<SystemSubscriptionPlanItem> {
                val groupedBenefits = UTSArray<SystemSubscriptionPlanItem>()
                val itemGroups = plan.itemGroups
                if (itemGroups != null) {
                    var groupIndex: Number = 0
                    // Indices are UTS Numbers compared through the imported compareTo, walking
                    // every group once.
                    while(groupIndex < itemGroups.length) {
                        val group = itemGroups[groupIndex]
                        // The type check is an exact, case-sensitive string comparison.
                        if (group.groupType == "BASE" && group.items != null) {
                            var itemIndex: Number = 0
                            while(itemIndex < group.items!!.length) {
                                groupedBenefits.push(group.items!![itemIndex])
                                itemIndex++
                            }
                        }
                        groupIndex++
                    }
                }
                return groupedBenefits
            }
            // Render closure; rebuilt vnodes read props, processingId and the helpers on each
            // call.
            return fun(): Any? {
                // The root view carries the plan-cards class, which every selector in getStyles0
                // is nested under.
                return _cE("view", _uM("class" to "plan-cards"), _uA(
                    _cE("view", _uM("class" to "section-title-container"), _uA(
                        _cE("view", _uM("class" to "section-title-bar")),
                        _cE("text", _uM("class" to "section-title"), _tD(t("Mobile.MySubscriptions.planGrid")), 1)
                    )),
                    _cE("view", _uM("class" to "cards-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__renderer.plans, fun(plan, __key, __index, _cached): Any {
                            // plan.id is the list key, so ids must be distinct among the rendered
                            // plans for keyed updates to match cards correctly.
                            return _cE("view", _uM("key" to plan.id, "class" to _nC(
                                _uA(
                                    "plan-card",
                                    _uM("plan-current" to numberEquals(plan.id, __renderer.currentPlanId))
                                )
                            )), _uA(
                                _cE("view", _uM("class" to "plan-badges"), _uA(
                                    if (numberEquals(plan.id, __renderer.currentPlanId)) {
                                        _cE("view", _uM("key" to 0, "class" to "badge badge-active"), _uA(
                                            _cE("text", _uM("class" to "badge-text"), _tD(t("Mobile.MySubscriptions.currentPlan")), 1)
                                        ))
                                    } else {
                                        if (isTrue(plan.isHot)) {
                                            _cE("view", _uM("key" to 1, "class" to "badge badge-hot"), _uA(
                                                _cE("text", _uM("class" to "badge-text"), _tD(t("Mobile.MySubscriptions.statusHot")), 1)
                                            ))
                                        } else {
                                            // A comment placeholder stands in when neither badge
                                            // applies, keeping the children array the same length.
                                            _cC("v-if", true)
                                        }
                                    }
                                )),
                                _cE("view", _uM("class" to "plan-card-body"), _uA(
                                    _cE("text", _uM("class" to "plan-name"), _tD(plan.name), 1),
                                    if (plan.description.length > 0) {
                                        _cE("text", _uM("key" to 0, "class" to "plan-desc"), _tD(plan.description), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "plan-price-row"), _uA(
                                        _cE("text", _uM("class" to "plan-price-symbol"), "¥"),
                                        _cE("text", _uM("class" to "plan-price-value"), _tD(formatCurrency(plan.price, 2)), 1),
                                        _cE("text", _uM("class" to "plan-period"), _tD(getPeriodUnitText(plan.period)), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-credits-tag"), _uA(
                                        _cE("text", _uM("class" to "plan-credits-text"), _tD(formatCurrency(plan.creditAmount, 0) + " " + t("Mobile.MySubscriptions.creditUnit") + t("Mobile.MySubscriptions.perMonth")), 1)
                                    )),
                                    _cE("view", _uM("class" to "plan-action-area"), _uA(
                                        _cE("view", _uM("class" to _nC(
                                            _uA(
                                                "plan-btn",
                                                _uM(
                                                    "plan-btn-processing" to numberEquals(unref(processingId), plan.id),
                                                    "plan-btn-current" to numberEquals(plan.id, __renderer.currentPlanId),
                                                    "plan-btn-disabled" to (plan.price <= 0)
                                                )
                                            )
                                        ), "onClick" to fun() {
                                            handleAction(plan)
                                        }), _uA(
                                            _cE("text", _uM("class" to "plan-btn-text"), _tD(getPlanButtonText(plan)), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "plan-divider")),
                                    if (groupBenefitsByGroup(plan).length > 0) {
                                        _cE("view", _uM("key" to 1, "class" to "benefits"), _uA(
                                            _cE("view", _uM("class" to "benefit-group"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(groupBenefitsByGroup(plan), fun(benefit, benefitIndex, __index, _cached): Any {
                                                    // benefitIndex is the array position from
                                                    // renderList, not an item id.
                                                    return _cE("view", _uM("key" to benefitIndex, "class" to "benefit-item"), _uA(
                                                        _cE("view", _uM("class" to _nC(
                                                            _uA(
                                                                "benefit-icon-container",
                                                                if (benefit.selected) {
                                                                    "icon-check"
                                                                } else {
                                                                    "icon-cross"
                                                                }
                                                            )
                                                        )), _uA(
                                                            _cE("text", _uM("class" to "benefit-icon-text"), _tD(if (benefit.selected) {
                                                                "✓"
                                                            } else {
                                                                "✗"
                                                            }), 1)
                                                        ), 2),
                                                        _cE("text", _uM("class" to "benefit-text"), _tD(benefit.description), 1)
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 2)
                        }
                        ), 128)
                    ))
                ))
            }
        }
        // Computed on first access by normalizing the single style map from getStyles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        // Maps each class name to a parent-selector context and then to its declarations. The
        // 140rpx right padding on plan-name and plan-desc leaves room for the badge, which is
        // absolutely positioned at the card's top right. The disabled button style also sets
        // pointerEvents to none.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("plan-cards" to _pS(_uM("marginTop" to "-48rpx")), "section-title-container" to _uM(".plan-cards " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "36rpx", "marginBottom" to "24rpx")), "section-title-bar" to _uM(".plan-cards .section-title-container " to _uM("width" to "8rpx", "height" to "32rpx", "backgroundColor" to "#1e6deb", "backgroundImage" to "linear-gradient(to bottom, #1e6deb, #008b70)", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "12rpx", "flexShrink" to 0)), "section-title" to _uM(".plan-cards .section-title-container " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1d2129", "lineHeight" to "44rpx")), "cards-list" to _uM(".plan-cards " to _uM("display" to "flex", "flexDirection" to "column")), "plan-card" to _uM(".plan-cards .cards-list " to _uM("marginBottom" to "20rpx", "marginBottom:last-child" to 0), ".plan-cards " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "position" to "relative", "overflow" to "hidden"), ".plan-cards .plan-current" to _uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1e6deb", "borderRightColor" to "#1e6deb", "borderBottomColor" to "#1e6deb", "borderLeftColor" to "#1e6deb")), "plan-badges" to _uM(".plan-cards .plan-card " to _uM("position" to "absolute", "top" to "-2rpx", "right" to "-2rpx", "zIndex" to 10)), "badge" to _uM(".plan-cards .plan-card .plan-badges " to _uM("height" to "60rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to "24rpx"), ".plan-cards .plan-card .plan-badges .badge-active" to _uM("backgroundImage" to "none", "backgroundColor" to "#1e6deb"), ".plan-cards .plan-card .plan-badges .badge-hot" to _uM("backgroundImage" to "linear-gradient(135deg, #ff9465 0%, #ff5252 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "badge-text" to _uM(".plan-cards .plan-card .plan-badges .badge " to _uM("fontSize" to "24rpx", "fontWeight" to 600, "color" to "#ffffff", "lineHeight" to "36rpx")), "plan-card-body" to _uM(".plan-cards .plan-card " to _uM("paddingTop" to "36rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "column")), "plan-name" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1d2129", "marginBottom" to "8rpx", "lineHeight" to "44rpx", "paddingRight" to "140rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "plan-desc" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("fontSize" to "24rpx", "color" to "#86909c", "marginBottom" to "16rpx", "lineHeight" to "36rpx", "paddingRight" to "140rpx", "overflow" to "hidden", "textOverflow" to "ellipsis")), "plan-price-row" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to "12rpx")), "plan-price-symbol" to _uM(".plan-cards .plan-card .plan-card-body .plan-price-row " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#1e6deb", "marginRight" to "4rpx", "lineHeight" to "44rpx")), "plan-price-value" to _uM(".plan-cards .plan-card .plan-card-body .plan-price-row " to _uM("fontSize" to "56rpx", "fontWeight" to 700, "color" to "#1e6deb", "lineHeight" to "72rpx")), "plan-period" to _uM(".plan-cards .plan-card .plan-card-body .plan-price-row " to _uM("fontSize" to "26rpx", "color" to "#4e5969", "fontWeight" to 500, "marginLeft" to "8rpx", "lineHeight" to "38rpx")), "plan-credits-tag" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("alignSelf" to "flex-start", "backgroundImage" to "none", "backgroundColor" to "#e8f3ff", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "marginBottom" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "plan-credits-text" to _uM(".plan-cards .plan-card .plan-card-body .plan-credits-tag " to _uM("fontSize" to "24rpx", "fontWeight" to 600, "color" to "#1e6deb", "lineHeight" to "36rpx")), "benefits" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("marginBottom" to "24rpx")), "benefit-group" to _uM(".plan-cards .plan-card .plan-card-body .benefits " to _uM("display" to "flex", "flexDirection" to "column")), "benefit-item" to _uM(".plan-cards .plan-card .plan-card-body .benefits .benefit-group " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx", "marginBottom:last-child" to 0)), "benefit-icon-container" to _uM(".plan-cards .plan-card .plan-card-body .benefits .benefit-group .benefit-item " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f2f3f5", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "16rpx")), "benefit-icon-text" to _uM(".plan-cards .plan-card .plan-card-body .benefits .benefit-group .benefit-item .benefit-icon-container " to _uM("fontSize" to "18rpx", "fontWeight" to "bold", "lineHeight" to "18rpx"), ".plan-cards .plan-card .plan-card-body .benefits .benefit-group .benefit-item .benefit-icon-container.icon-check " to _uM("color" to "#4e5969"), ".plan-cards .plan-card .plan-card-body .benefits .benefit-group .benefit-item .benefit-icon-container.icon-cross " to _uM("color" to "#86909c")), "benefit-text" to _uM(".plan-cards .plan-card .plan-card-body .benefits .benefit-group .benefit-item " to _uM("fontSize" to "26rpx", "color" to "#1d2129", "lineHeight" to "36rpx")), "plan-action-area" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("marginBottom" to "32rpx", "width" to "100%")), "plan-btn" to _uM(".plan-cards .plan-card .plan-card-body .plan-action-area " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#1e6deb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "boxShadow" to "none", "boxSizing" to "border-box", "transform:active" to "scale(0.98)", "opacity:active" to 0.9), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn-processing" to _uM("opacity" to 0.6), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn-current" to _uM("backgroundImage" to "none", "backgroundColor" to "#efebe6"), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn-disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "boxShadow" to "none", "pointerEvents" to "none"), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn-disabled:active" to _uM("transform" to "none", "opacity" to 1)), "plan-btn-text" to _uM(".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn.plan-btn-current " to _uM("color" to "#5c564f"), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn.plan-btn-disabled " to _uM("color" to "#c0c4cc"), ".plan-cards .plan-card .plan-card-body .plan-action-area .plan-btn " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "fontWeight" to 600, "lineHeight" to "36rpx")), "plan-divider" to _uM(".plan-cards .plan-card .plan-card-body " to _uM("marginTop" to "8rpx", "marginRight" to 0, "marginBottom" to "24rpx", "marginLeft" to 0, "borderTopWidth" to "2rpx", "borderTopStyle" to "dashed", "borderTopColor" to "#e5e6eb")))
        }
        // Attributes not declared as props fall through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // No events are declared; payment success is reported through the onPaymentSuccess prop
        // instead of an emitted event.
        var emits: Map<String, Any?> = _uM()
        // Only plans and onPaymentSuccess are required. currentPlanPrice defaults to null, and
        // onPaymentSuccess defaults to a function that does nothing.
        var props = _nP(_uM("plans" to _uM("type" to "Array", "required" to true), "currentPlanId" to _uM("type" to "Number", "required" to false), "currentPlanPrice" to _uM("type" to "Number", "required" to false, "default" to null), "onPaymentSuccess" to _uM("required" to true, "default" to fun() {})))
        // These keys need a cast when read from props, matching the nullable Number and Any
        // property types above.
        var propsNeedCastKeys = _uA("currentPlanPrice", "onPaymentSuccess")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
