/*
 * Renders a set-password form with two masked password fields, checks them locally, then sends the
 * new password to the server and, on success, shows a toast and relaunches the app at the message
 * page one second later. The companion `setup` builds the reactive state and closures once and
 * returns a render function that reads that state on every render. When the user taps the button,
 * `handleReset` calls `validatePassword`, then `apiSetPassword`, and passes the reply to
 * `apiResCode` and `apiResMessage` to pick a toast. The `loadingReset` ref is shared by
 * `handleReset` and the button markup, which disables and relabels the button while a request is
 * in flight. The `phoneNumber` and `verificationCode` props can be read through accessors, but the
 * request built here carries only the password.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component class whose instance properties read and write the props map, while all behaviour,
 * styles and component options live in the companion object.
 */
open class GenSubpackagesPagesLoginComponentsResetPasswordResetPassword : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    @Suppress("UNCHECKED_CAST")
    open var phoneNumber: String
        get() {
            // The cast to String throws if the map holds no String under this key; the prop is
            // declared with type String and an empty default.
            return phoneNumberStore.get("phoneNumber") as String;
        }
        set(value) {
            phoneNumberStore.put("phoneNumber", value);
        }
    @Suppress("UNCHECKED_CAST")
    open var verificationCode: String
        get() {
            // Same cast as `phoneNumber`; the value comes from the props map entry for
            // `verificationCode`.
            return verificationCodeStore.get("verificationCode") as String;
        }
        set(value) {
            verificationCodeStore.put("verificationCode", value);
        }
    // Both props are backed by the component's props map.
    private val phoneNumberStore = `$props`;
    private val verificationCodeStore = `$props`;
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenSubpackagesPagesLoginComponentsResetPasswordResetPassword) -> Any? = fun(__props): Any? {
            // The `!!` throws if `setup` is called outside an active component instance.
            val __ins = getCurrentInstance()!!;
            val __renderer = __ins.proxy as GenSubpackagesPagesLoginComponentsResetPasswordResetPassword;
            val _ctx = __ins.renderCache;
            val `$ui` = useI18n() as I18nComposable;
            val translate = `$ui`.t;
            // Wraps the i18n translator with empty parameters and an empty fallback, so each label
            // lookup below needs only a key.
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "");
            }
            // Reactive state for the form: both field values start empty and `loadingReset` is
            // true only while a reset request is pending.
            val password = ref("");
            val confirmPassword = ref("");
            val loadingReset = ref(false);
            // Bound to the clear button of the first field, which renders only while that field
            // has text.
            val clearPassword = fun(){
                password.value = "";
            }
            ;
            val clearConfirmPassword = fun(){
                confirmPassword.value = "";
            }
            ;
            // Sends a `back` event to the parent and leaves navigation to the parent; this
            // component does not pop a page itself.
            val goBack = fun(){
                __ins.emit("back");
            }
            ;
            // Runs the checks in a fixed order, and the first failure shows its toast and returns
            // false. For example, password "abc" stops at the minimum-length check (3 < 6) and the
            // confirm field is never inspected. Password "abcdef" with confirm "abcdeg" passes the
            // first three checks and fails on the mismatch.
            val validatePassword = fun(): Boolean {
                if (password.value.length == 0) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.inputPassword"), icon = "none"));
                    return false;
                }
                if (password.value.length < 6) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.passwordMinLength"), icon = "none"));
                    return false;
                }
                if (confirmPassword.value.length == 0) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.confirmPassword"), icon = "none"));
                    return false;
                }
                if (password.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = t("Mobile.Auth.passwordMismatch"), icon = "none"));
                    return false;
                }
                return true;
            }
            ;
            // Returns a promise so it can be used as a click handler. Validation runs before the
            // loading flag is set, so rejected input never shows the spinner or disables the
            // button.
            val handleReset = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!validatePassword()) {
                        return@w;
                    }
                    // Nested try: the inner catch turns any thrown error into a network-retry
                    // toast, and the outer finally clears the loading flag on every path after the
                    // request starts.
                    try {
                        try {
                            // Setting this first disables the button through its bound `disabled`
                            // attribute, so repeated taps during the request are ignored.
                            loadingReset.value = true;
                            val params = SetPasswordParams().also{
                                it.password = password.value;
                            }
                            ;
                            // If the awaited result is not a UTSJSONObject, the cast throws, and
                            // the inner catch reports it as a network-retry toast.
                            val res = await(apiSetPassword(params)) as UTSJSONObject;
                            val resCode = apiResCode(res);
                            val resMessage = apiResMessage(res);
                            // Only an exact match with SUCCESS_CODE counts as success; any other
                            // code falls into the failure toast.
                            if (resCode == SUCCESS_CODE) {
                                showToast(ShowToastOptions(title = t("Mobile.Auth.passwordSetSuccess"), icon = "success"));
                                // Go to the message page once the success toast has been shown
                                setTimeout(fun(){
                                    // reLaunch closes the open pages and opens the message page,
                                    // so the reset form cannot be reached again with the back
                                    // button.
                                    reLaunch(ReLaunchOptions(url = "/pages/message/message"));
                                }
                                , 1000);
                            } else {
                                // A non-empty server message takes precedence; an empty one falls
                                // back to the translated generic failure text.
                                showToast(ShowToastOptions(title = if (resMessage.length > 0) {
                                    resMessage;
                                } else {
                                    t("Mobile.Auth.passwordSetFailed");
                                }
                                , icon = "none"));
                            }
                        } catch (error: Throwable) {
                            showToast(ShowToastOptions(title = t("Mobile.Common.networkRetry"), icon = "none"));
                        }
                    } finally {
                        // This also runs right after the success toast, before the 1000 ms
                        // relaunch timer fires, so the button is enabled again for that second.
                        loadingReset.value = false;
                    }
                }
                );
            }
            ;
            // Render function that rebuilds the virtual tree from the current ref values each time
            // one of them changes.
            return fun(): Any? {
                // Resolves the svg-icon component that draws the back chevron and the clear icons.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                // Root tree: a header with the back button, the title and description texts, two
                // password fields and the submit button.
                return _cE("view", _uM("class" to "captcha-verify"), _uA(
                    _cE("view", _uM("class" to "captcha-verify-header"), _uA(
                        _cE("view", _uM("class" to "back-box", "onClick" to goBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to 32, "customClass" to "back-icon"))
                        ))
                    )),
                    _cE("view", _uM("class" to "captcha-verify-content"), _uA(
                        _cE("view", _uM("class" to "title"), _uA(
                            _cE("text", _uM("class" to "title-text"), _tD(t("Mobile.Auth.setPasswordTitle")), 1)
                        )),
                        _cE("view", _uM("class" to "phone-info"), _uA(
                            _cE("text", _uM("class" to "phone-info-text"), _tD(t("Mobile.Auth.setPasswordDesc")), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "password-input-wrapper"), _uA(
                        _cE("input", _uM("class" to "password-input", "password" to "", "placeholder" to t("Mobile.Auth.inputPassword"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to password.value, "onInput" to fun(`$event`: UniInputEvent){
                            // Copies each keystroke into the ref. Together with `modelValue` this
                            // gives two-way binding, and it makes the clear button appear or
                            // disappear.
                            password.value = `$event`.detail.value;
                        }
                        , "cursor-color" to "#111111"), null, 40, _uA(
                            "placeholder",
                            "modelValue",
                            "onInput"
                        )),
                        if (password.value.length > 0) {
                            // The clear button exists only while the field is non-empty. The `key`
                            // of 0 identifies this branch of the conditional.
                            _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to clearPassword), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to 32, "customClass" to "clear-icon"))
                            ));
                        } else {
                            // An empty comment node takes the button's place, so the child list
                            // keeps the same positions between the two branches.
                            _cC("v-if", true);
                        }
                    )),
                    _cE("view", _uM("class" to "password-input-wrapper"), _uA(
                        _cE("input", _uM("class" to "password-input", "password" to "", "placeholder" to t("Mobile.Auth.inputPasswordAgain"), "placeholder-class" to "login-input-placeholder", "placeholder-style" to "color: #999999; font-size: 30rpx; font-weight: 400;", "modelValue" to confirmPassword.value, "onInput" to fun(`$event`: UniInputEvent){
                            // Same binding as the first field, feeding the confirm value that
                            // `validatePassword` compares against the password.
                            confirmPassword.value = `$event`.detail.value;
                        }
                        , "cursor-color" to "#111111"), null, 40, _uA(
                            "placeholder",
                            "modelValue",
                            "onInput"
                        )),
                        if (confirmPassword.value.length > 0) {
                            // Clear button for the confirm field; it follows the same conditional
                            // pattern as the first field.
                            _cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to clearConfirmPassword), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to 32, "customClass" to "clear-icon"))
                            ));
                        } else {
                            // Placeholder comment node for the hidden confirm clear button.
                            _cC("v-if", true);
                        }
                    )),
                    _cE("button", _uM("class" to _nC(_uA(
                        "reset-btn",
                        _uM("loading" to loadingReset.value)
                    )), "onClick" to handleReset, "disabled" to loadingReset.value, "loading" to loadingReset.value), _uA(
                        _cE("text", _uM("class" to "reset-btn-text"), _tD(if (loadingReset.value) {
                            // While the request is pending, the label switches to the in-progress
                            // text and the `loading` class is added to the button.
                            t("Mobile.Auth.setting");
                        } else {
                            t("Mobile.Common.ok");
                        }
                        ), 1)
                    ), 10, _uA(
                        "disabled",
                        "loading"
                    ))
                ));
            }
            ;
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Normalizes the style table on first access and caches the result for all instances.
            _nCS(_uA(styles0))
        }
        // Scoped style rules: class name -> ancestor selector -> declarations
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to the ancestor selector it is scoped under and to
                // its declarations. Keys with `:focus-within`, `:disabled` and `::after` hold
                // state and pseudo-element variants, and `@TRANSITION` repeats the border-colour
                // transition of the input wrapper.
                return _uM(
                    "captcha-verify" to _pS(_uM("width" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")),
                    "captcha-verify-header" to _uM(".captcha-verify " to _uM("width" to "100%")),
                    "back-box" to _uM(".captcha-verify .captcha-verify-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "58rpx", "height" to "58rpx", "backgroundColor" to "rgba(0,0,0,0.04)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")),
                    "back-icon" to _uM(".captcha-verify .captcha-verify-header .back-box " to _uM("color" to "#333333")),
                    "captcha-verify-content" to _uM(".captcha-verify " to _uM("width" to "100%", "overflow" to "hidden")),
                    "title" to _uM(".captcha-verify .captcha-verify-content " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to "24rpx")),
                    "title-text" to _uM(".captcha-verify .captcha-verify-content .title " to _uM("width" to "100%", "fontSize" to "40rpx", "lineHeight" to "64rpx", "fontWeight" to 600, "color" to "#111111", "textAlign" to "center")),
                    "phone-info" to _uM(".captcha-verify .captcha-verify-content " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to "80rpx")),
                    "phone-info-text" to _uM(".captcha-verify .captcha-verify-content .phone-info " to _uM("width" to "100%", "fontSize" to "28rpx", "lineHeight" to "44rpx", "fontWeight" to 400, "color" to "rgba(0,0,0,0.7)", "textAlign" to "center")),
                    "password-input-wrapper" to _uM(".captcha-verify " to _uM("height" to "80rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "position" to "relative", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "transitionProperty" to "borderColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopColor:focus-within" to "#111111", "borderRightColor:focus-within" to "#111111", "borderBottomColor:focus-within" to "#111111", "borderLeftColor:focus-within" to "#111111")),
                    "password-input" to _uM(".captcha-verify .password-input-wrapper " to _uM("width" to "100%", "height" to "76rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "30rpx", "color" to "#111111", "fontWeight" to 400, "lineHeight" to "48rpx", "paddingRight" to "60rpx")),
                    "clear-btn" to _uM(".captcha-verify .password-input-wrapper " to _uM("position" to "absolute", "right" to "32rpx", "top" to "50%", "transform" to "translateY(-50%)")),
                    "clear-icon" to _uM(".captcha-verify .password-input-wrapper .clear-btn " to _uM("color" to "#999999", "fontSize" to "32rpx")),
                    "login-input-placeholder" to _uM(".captcha-verify " to _uM("color" to "#999999", "fontSize" to "30rpx", "fontWeight" to 400)),
                    "reset-btn" to _uM(".captcha-verify " to _uM("width" to "100%", "height" to "82rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginTop" to "32rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "fontSize" to "32rpx", "fontWeight" to 400, "marginBottom" to "24rpx", "lineHeight" to "82rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#111111", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopWidth::after" to 0, "borderRightWidth::after" to 0, "borderBottomWidth::after" to 0, "borderLeftWidth::after" to 0, "backgroundColor:disabled" to "#111111", "opacity:disabled" to 0.7)),
                    "reset-btn-text" to _uM(".captcha-verify .reset-btn " to _uM("fontSize" to "32rpx", "lineHeight" to "44rpx", "fontWeight" to 400, "color" to "#ffffff", "textAlign" to "center")),
                    "@TRANSITION" to _uM("password-input-wrapper" to _uM("property" to "borderColor", "duration" to "0.3s", "timingFunction" to "ease"))
                );
            }
        /**
         * Non-prop attributes passed by the parent fall through to the root element.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares `reset-success` and `back` as the component's events; `goBack` emits `back`.
         */
        var emits: Map<String, Any?> = _uM("reset-success" to null, "back" to null);
        /**
         * Both props are strings defaulting to empty when the parent omits them.
         */
        var props = _nP(_uM("phoneNumber" to _uM("type" to "String", "default" to ""), "verificationCode" to _uM("type" to "String", "default" to "")));
        /**
         * Lists the props whose raw values are cast to their declared types before the accessors
         * above read them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "phoneNumber",
            "verificationCode"
        );
        /**
         * Empty local component table; svg-icon is resolved at render time instead.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
