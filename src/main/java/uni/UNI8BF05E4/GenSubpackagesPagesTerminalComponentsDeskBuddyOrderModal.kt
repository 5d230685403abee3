/*
 * Shows a modal order form for one product: a product card built from the props, a list of
 * highlight lines each split into an optional title and a description, and receiver name, phone
 * and address fields. A parent opens it through the exposed open with a goods id and hides it with
 * close; the component emits no events. On submit it validates the trimmed fields, creates an
 * order through apiCreateDeskBuddyOrder, reads the new order id from the response, hides the modal
 * and passes that id to the purchase helper's handlePayExistingOrder. All state lives in refs that
 * setup creates once per instance, and the returned render function reads them on every render.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal : VueComponent, DeskBuddyOrderModalProps {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    // Each prop reads and writes through the $props map, so its value is whatever the parent
    // passes under the rules in the props table at the bottom.
    override var productTitle: String by `$props`
    override var productSubtitle: String by `$props`
    override var productPriceText: String by `$props`
    override var productImageUrl: String by `$props`
    override var productHighlights: UTSArray<String> by `$props`
    // Reads the "open" entry that setup exposes, which is openModal, and unwraps it with unref. It
    // is typed Any, so a caller has to treat it as a function that takes the goods id string.
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(newValue) {
            setRefValue(this.`$exposed`, "open", newValue)
        }
    // Same as open, but returns the exposed closeModal, a function with no arguments.
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(newValue) {
            setRefValue(this.`$exposed`, "close", newValue)
        }
    companion object {
        /**
         * Runs once per component instance. It builds the refs and helper closures, exposes open
         * and close, and returns the render function that the framework calls again whenever a ref
         * it read changes.
         */
        var setup: (__props: GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal, ctx: SetupContext) -> Any? = fun(__props: GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            // The non-null assertion throws if there is no current instance, so this code only
            // works while the framework is running the component's setup.
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal
            val __cache = __ins.renderCache
            val t: (text: String) -> String
            // Looks up a translation key with empty interpolation params and an empty third
            // argument. It is used for the title, placeholders and button labels.
            t = fun(text: String): String {
                return uni.UNI8BF05E4.t(text, emptyI18nParams(), "")
            }
            // Starts empty, so the drawn face placeholder shows until the first image resolution
            // finishes, and again whenever a resolution returns an empty string.
            val resolvedImageUrl = ref("")
            // Because of immediate = true, this runs once for the initial prop value and again on
            // every change of productImageUrl. The 88 by 88 size matches the 88rpx face box in the
            // styles.
            watch(fun(): String {
                return __props.productImageUrl
            }
            , fun(url: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    resolvedImageUrl.value = await(resolveAppSvgUrl(url, 88, 88))
                }
                )
            }
            , WatchOptions(immediate = true))
            // Separator between a highlight's title and its description, or "" if there is none
            val separatorOf = fun(text: String): String {
                // The checks run in a fixed order and the first match wins. For example,
                // "Battery：12h | long life" has no fullwidth bar but does have "|", so "|" is
                // chosen even though a fullwidth colon appears earlier in the text.
                if (text.indexOf("\uFF5C") >= 0) {
                    return "\uFF5C"
                }
                if (text.indexOf("|") >= 0) {
                    return "|"
                }
                if (text.indexOf("\uFF1A") >= 0) {
                    return "\uFF1A"
                }
                if (text.indexOf(": ") >= 0) {
                    return ": "
                }
                if (text.indexOf(" \u00B7 ") >= 0) {
                    return " \u00B7 "
                }
                // An empty result makes titleOf return "" and descOf return the whole text
                // unchanged.
                return ""
            }
            // Gives the trimmed text before the first separator. For example, "Screen | 2.4 inch"
            // gives "Screen".
            val titleOf = fun(text: String): String {
                val separator = separatorOf(text)
                if (separator == "") {
                    return ""
                }
                val separatorIndex = text.indexOf(separator)
                // A separator at index 0 leaves nothing before it, so "| 2.4 inch" has no title
                // and only its description is rendered.
                if (separatorIndex > 0) {
                    return text.substring(0, separatorIndex).trim()
                }
                return ""
            }
            // Gives the trimmed text after the first separator, skipping the separator's full
            // length. For example, "Screen : 2.4 inch" uses ": " and yields "2.4 inch". With no
            // separator it returns the text untouched, without trimming.
            val descOf = fun(text: String): String {
                val separator = separatorOf(text)
                if (separator != "") {
                    val separatorIndex = text.indexOf(separator)
                    val separatorLength = separator.length
                    // When the separator is non-empty, separatorOf found it in this same text, so
                    // this test always passes here.
                    if (separatorIndex >= 0) {
                        return text.substring(separatorIndex + separatorLength).trim()
                    }
                }
                return text
            }
            // Controls the whole modal. While it is false, the render function outputs only a
            // comment placeholder.
            val visible = ref(false)
            val receiverName = ref("")
            val receiverPhone = ref("")
            val receiverAddress = ref("")
            val formError = ref("")
            // Serves as the re-entry lock for submit and also switches the button style and label.
            // Only submit sets it and only submit's finally clears it.
            val submitting = ref(false)
            // Resets the three inputs and the error. It leaves goodsId and submitting untouched.
            val clearFields = fun(){
                receiverName.value = ""
                receiverPhone.value = ""
                receiverAddress.value = ""
                formError.value = ""
            }
            // Passes clearFields as the first argument and null as the second. This component uses
            // the returned helper only for handlePayExistingOrder after an order is created.
            val api = useSubscriptionPurchase(fun(){
                clearFields()
            }
            , null)
            // Holds the goods id from the most recent open and is sent unchanged with the
            // create-order request.
            val goodsId = ref("")
            // Every open starts from an empty form. The submit lock is left to submit's finally,
            // so a request still in flight keeps the button locked. goodsId is the only state
            // carried into submit from the caller.
            val openModal = fun(goodsIdArg: String){
                clearFields()
                goodsId.value = goodsIdArg
                visible.value = true
            }
            // Hides the modal and clears the error but keeps the typed values. A submit that is
            // already running keeps going, because nothing here stops it.
            val closeModal = fun(){
                visible.value = false
                formError.value = ""
            }
            // Returns false for an empty string, so the caller's separate empty check and this
            // function both reject "".
            val isDigits = fun(text: String): Boolean {
                if (text.length == 0) {
                    return false
                }
                var index: Number = 0
                while (index < text.length) {
                    val code = text.charCodeAt(index)
                    // A missing character code counts as a non-digit, so the whole string is
                    // rejected instead of skipped.
                    if (code == null) {
                        return false
                    }
                    // only '0'..'9'
                    if (code < 48 || code > 57) {
                        return false
                    }
                    index++
                }
                return true
            }
            // Checks the trimmed name, phone and address in that order and stops at the first
            // failure. It writes that failure's message into formError, which the template shows
            // above the submit button.
            val validateForm = fun(): Boolean {
                val name = receiverName.value.trim()
                val phone = receiverPhone.value.trim()
                val address = receiverAddress.value.trim()
                if (name.length == 0) {
                    formError.value = "请输入收货人姓名"
                    return false
                }
                if (phone.length == 0) {
                    formError.value = "请输入手机号"
                    return false
                }
                // The phone must be exactly 11 characters, start with "1" and contain only digits.
                // For example, "13800138000" passes, "1380013800" fails on length and
                // "23800138000" fails on the first character.
                if (phone.length != 11 || phone.charAt(0) != "1" || !isDigits(phone)) {
                    formError.value = "请输入正确的 11 位手机号"
                    return false
                }
                if (address.length == 0) {
                    formError.value = "请输入详细收货地址"
                    return false
                }
                // Clears any message left from an earlier failed attempt before returning true.
                formError.value = ""
                return true
            }
            // Returns 0 for every way the id can be missing or unreadable. submit treats 0 as a
            // failed order, so no separate error path is needed.
            val readOrderId = fun(result: UTSJSONObject): Number {
                val data = apiResData(result) ?: return 0
                try {
                    val rawId = (data as UTSJSONObject)["id"] ?: return 0
                    // Converts the numeric id to a base-10 string and parses it back. For example,
                    // an id of 42 becomes "42" and then 42.
                    return parseInt("" + (rawId as Number?).toString(10))
                }
                catch (err: Throwable) {
                    return 0
                }
            }
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Taps that arrive while a request is in flight are ignored here. This is the
                    // only thing that blocks them, because the button's click handler stays bound
                    // while it looks disabled.
                    if (submitting.value) {
                        return@w
                    }
                    // Validation runs before the lock is taken, so an invalid form never sets
                    // submitting and the user can correct it and tap again right away.
                    if (!validateForm()) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        // Sends the same trimmed values that validateForm checked, together with
                        // goodsId from the last open and payMode.
                        val result = await(apiCreateDeskBuddyOrder(CreateDeskBuddyOrderRequest(goodsId.value, receiverName.value.trim(), receiverPhone.value.trim(), receiverAddress.value.trim(), payMode)))
                        // Any response code other than SUCCESS_CODE stops here with a generic
                        // failure message, and the modal stays open.
                        if (apiResCode(result) != SUCCESS_CODE) {
                            formError.value = "订单创建失败，请稍后重试"
                            return@w
                        }
                        val orderId = readOrderId(result)
                        // A successful code without a usable positive id is still treated as a
                        // failure, so payment never starts without an order id.
                        if (orderId <= 0) {
                            formError.value = "订单创建失败，请稍后重试"
                            return@w
                        }
                        // The modal is hidden before payment starts, so the payment flow runs
                        // without the form on screen.
                        visible.value = false
                        await(api.handlePayExistingOrder(orderId))
                    }
                    catch (e: Throwable) {
                        formError.value = "订单创建失败，请检查网络后重试"
                    }
                    finally{
                        // Runs on every exit from the try, including the early returns above, so
                        // the lock is always released.
                        submitting.value = false
                    }
                }
                )
            }
            // Publishes openModal and closeModal under the names the open and close properties
            // read.
            __expose(_uM("open" to openModal, "close" to closeModal))
            val __returned__ = fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The entire modal tree exists only while visible is true.
                return if (isTrue(visible.value)) {
                    // Tapping the dimmed mask closes the modal. The inner content uses a stop
                    // modifier with an empty handler so that taps inside the card do not reach the
                    // mask.
                    _cE("view", _uM("key" to 0, "class" to "order-modal-mask", "onClick" to closeModal), _uA(
                        _cE("view", _uM("class" to "order-modal-content", "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "order-modal-header"), _uA(
                                _cE("text", _uM("class" to "order-modal-title"), _tD(t("Mobile.Terminal.orderDeviceInfo")), 1)
                            )),
                            _cE("view", _uM("class" to "order-modal-close", "onClick" to withModifiers(closeModal, _uA(
                                "stop"
                            ))), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "36"))
                            )),
                            _cE("view", _uM("class" to "order-product"), _uA(
                                _cE("view", _uM("class" to "order-product-head"), _uA(
                                    _cE("view", _uM("class" to "order-product-face"), _uA(
                                        if (resolvedImageUrl.value != "") {
                                            // Shows the resolved image when there is one.
                                            // Otherwise it draws a placeholder face out of plain
                                            // views, with two eyes and a smile.
                                            _cE("image", _uM("key" to 0, "class" to "order-product-image", "src" to resolvedImageUrl.value, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                _cE("view", _uM("class" to "face-eyes"), _uA(
                                                    _cE("view", _uM("class" to "face-eye")),
                                                    _cE("view", _uM("class" to "face-eye"))
                                                )),
                                                _cE("view", _uM("class" to "face-smile"))
                                            ), 64)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "order-product-info"), _uA(
                                        _cE("view", _uM("class" to "order-product-title-row"), _uA(
                                            _cE("text", _uM("class" to "order-product-name"), _tD(__props.productTitle), 1),
                                            _cE("text", _uM("class" to "order-product-price"), "¥" + _tD(__props.productPriceText), 1)
                                        )),
                                        _cE("text", _uM("class" to "order-product-desc"), _tD(__props.productSubtitle), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "order-feature-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(__props.productHighlights, fun(highlight, highlightIndex, __index, _cached): Any {
                                        // Each highlight row is keyed by its index, and its text
                                        // is split into title and description by the helpers
                                        // above.
                                        return _cE("view", _uM("key" to highlightIndex, "class" to "order-feature"), _uA(
                                            if (titleOf(highlight) != "") {
                                                // titleOf is called twice per highlight, once for
                                                // the check and once for the text. Both calls read
                                                // the same string, so they return the same result.
                                                _cE("text", _uM("key" to 0, "class" to "order-feature-title"), _tD(titleOf(highlight)), 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "order-feature-desc"), _tD(descOf(highlight)), 1)
                                        ))
                                    }
                                    ), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "order-form"), _uA(
                                _cE("view", _uM("class" to "order-form-item"), _uA(
                                    _cE("input", _uM("class" to "order-form-input", "modelValue" to receiverName.value, "onInput" to fun(event: UniInputEvent){
                                        // Each input event copies the new value straight into its
                                        // ref. The modelValue binding feeds the value back on
                                        // render, which keeps the field and the ref in step.
                                        receiverName.value = event.detail.value
                                    }
                                    , "maxlength" to "30", "placeholder" to t("Mobile.Terminal.receiverNamePlaceholder")), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "order-form-item"), _uA(
                                    _cE("input", _uM("class" to "order-form-input", "modelValue" to receiverPhone.value, "onInput" to fun(event: UniInputEvent){
                                        // The maxlength of 11 matches the 11-character rule in
                                        // validateForm. Values are still checked there, because
                                        // this limit alone does not guarantee digits or a leading
                                        // "1".
                                        receiverPhone.value = event.detail.value
                                    }
                                    , "type" to "number", "maxlength" to "11", "placeholder" to t("Mobile.Terminal.receiverPhonePlaceholder")), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "order-form-item order-form-address-item"), _uA(
                                    _cE("textarea", _uM("class" to "order-form-textarea", "modelValue" to receiverAddress.value, "onInput" to fun(event: UniInputEvent){
                                        receiverAddress.value = event.detail.value
                                    }
                                    , "maxlength" to "200", "auto-height" to true, "placeholder" to t("Mobile.Terminal.receiverAddressPlaceholder")), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder"
                                    ))
                                )),
                                if (formError.value.length > 0) {
                                    // Shown only while formError is non-empty. That holds after a
                                    // failed validation or request and stops after clearFields,
                                    // closeModal or a successful validation.
                                    _cE("text", _uM("key" to 0, "class" to "order-form-error"), _tD(formError.value), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA(
                                    "order-form-submit",
                                    if (submitting.value) {
                                        "order-form-submit-disabled"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to submit), _uA(
                                    _cE("text", _uM("class" to "order-form-submit-text"), _tD(if (submitting.value) {
                                        // The label follows the same submitting flag as the
                                        // disabled style, so both change together when a request
                                        // starts and ends.
                                        t("Mobile.Terminal.orderSubmitting")
                                    } else {
                                        t("Mobile.Terminal.orderPay")
                                    }), 1)
                                ), 2)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
            ;
            return __returned__
        }
        /**
         * Normalizes styles0 once, on first access. Without lazy, the styles0 getter would rebuild
         * its map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries whose value map is keyed by a selector such as ".order-form " apply only
                // when that class is on an ancestor. Entries wrapped in _pS apply wherever the
                // class is used.
                return _uM("order-modal-mask" to _pS(_uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(15,17,48,0.55)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "order-modal-content" to _pS(_uM("width" to "686rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "overflow" to "hidden", "position" to "relative", "boxSizing" to "border-box", "paddingTop" to "24rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "order-modal-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderBottomWidth" to 0, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0", "position" to "relative", "height" to "68rpx")), "order-modal-title" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#191c33", "letterSpacing" to "8rpx", "textAlign" to "center")), "order-modal-close" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "top" to "14rpx", "right" to "10rpx", "zIndex" to 10)), "order-modal-close-text" to _pS(_uM("fontSize" to "52rpx", "lineHeight" to 1, "color" to "#333333")), "order-form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "order-form-tip" to _uM(".order-form " to _uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to 1.5, "marginBottom" to "28rpx")), "order-form-item" to _uM(".order-form " to _uM("display" to "flex", "flexDirection" to "row", "marginBottom" to "20rpx", "boxSizing" to "border-box", "height" to "84rpx", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "26rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eef0f7", "borderRightColor" to "#eef0f7", "borderBottomColor" to "#eef0f7", "borderLeftColor" to "#eef0f7", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#fbfbfe")), "required-mark" to _uM(".order-form " to _uM("color" to "#f53f3f", "marginRight" to "6rpx")), "order-form-input" to _uM(".order-form " to _uM("boxSizing" to "border-box", "width" to "100%", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "rgba(0,0,0,0)", "color" to "#191c33", "fontSize" to "27rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to "80rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "order-form-textarea" to _uM(".order-form " to _uM("boxSizing" to "border-box", "width" to "100%", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "rgba(0,0,0,0)", "color" to "#191c33", "fontSize" to "27rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "height" to "80rpx", "lineHeight" to "40rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "minHeight" to "80rpx", "maxHeight" to "120rpx")), "order-form-error" to _uM(".order-form " to _uM("color" to "#f53f3f", "fontSize" to "24rpx", "marginTop" to "-4rpx", "marginBottom" to "16rpx", "marginRight" to 0, "marginLeft" to 0)), "order-form-actions" to _uM(".order-form " to _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "8rpx")), "order-form-btn" to _uM(".order-form " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "order-form-btn-cancel" to _uM(".order-form " to _uM("backgroundColor" to "#f2f3f5", "marginRight" to "20rpx")), "order-form-btn-confirm" to _uM(".order-form " to _uM("backgroundColor" to "#5147ff")), "order-form-btn-disabled" to _uM(".order-form " to _uM("opacity" to 0.6)), "order-form-btn-cancel-text" to _uM(".order-form " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#4e5969")), "order-form-btn-confirm-text" to _uM(".order-form " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#ffffff")), "order-product" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "32rpx", "marginRight" to 0, "marginBottom" to "32rpx", "marginLeft" to 0, "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#f8f9ff")), "order-product-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "order-product-face" to _pS(_uM("position" to "relative", "width" to "88rpx", "height" to "88rpx", "flexShrink" to 0, "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "#4e53e8", "marginRight" to "28rpx", "overflow" to "hidden")), "order-product-image" to _uM(".order-product-face " to _uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx")), "face-eyes" to _uM(".order-product-face " to _uM("position" to "absolute", "top" to "33rpx", "left" to "26rpx", "right" to "26rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "face-eye" to _uM(".order-product-face .face-eyes " to _uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#ffffff")), "face-smile" to _uM(".order-product-face " to _uM("position" to "absolute", "left" to "28rpx", "bottom" to "21rpx", "width" to "32rpx", "height" to "16rpx", "borderBottomWidth" to "5rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")), "order-product-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "order-product-title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "order-product-name" to _pS(_uM("color" to "#191c33", "fontSize" to "30rpx", "fontWeight" to 600)), "order-product-price" to _pS(_uM("color" to "#4e53e8", "fontSize" to "32rpx", "fontWeight" to 700, "marginLeft" to "20rpx")), "order-product-desc" to _pS(_uM("color" to "#8a8fa3", "fontSize" to "23rpx", "marginTop" to "10rpx")), "order-feature-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to "24rpx")), "order-feature" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to "12rpx")), "order-feature-title" to _pS(_uM("flexShrink" to 0, "color" to "#4e53e8", "fontSize" to "24rpx", "fontWeight" to 600, "marginRight" to "16rpx")), "order-feature-desc" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#8a8fa3", "fontSize" to "24rpx", "lineHeight" to "36rpx")), "order-form-address-item" to _uM(".order-form " to _uM("height" to "auto", "minHeight" to "124rpx", "maxHeight" to "164rpx", "alignItems" to "flex-start", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "order-form-submit" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#4e53e8", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "12rpx")), "order-form-submit-disabled" to _pS(_uM("opacity" to 0.6)), "order-form-submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx", "fontWeight" to 600, "letterSpacing" to "8rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares no emits, so the parent learns nothing from events and drives the modal only
         * through the exposed open and close.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * All five props are marked required but still have defaults. The price defaults to "0",
         * so it renders as "¥0", and highlights default to an empty list.
         */
        var props = _nP(_uM("productTitle" to _uM("type" to "String", "required" to true, "default" to ""), "productSubtitle" to _uM("type" to "String", "required" to true, "default" to ""), "productPriceText" to _uM("type" to "String", "required" to true, "default" to "0"), "productImageUrl" to _uM("type" to "String", "required" to true, "default" to ""), "productHighlights" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>())))
        /**
         * Lists every declared prop, so each value is cast to its declared type before the
         * delegated properties above read it.
         */
        var propsNeedCastKeys = _uA(
            "productTitle",
            "productSubtitle",
            "productPriceText",
            "productImageUrl",
            "productHighlights"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
