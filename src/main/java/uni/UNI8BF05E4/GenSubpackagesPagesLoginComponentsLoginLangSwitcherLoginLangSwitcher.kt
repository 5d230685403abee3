/*
 * Shows a language switcher on the login page: a tappable pill with the current language's label,
 * plus a radio-list drawer for choosing another language. The setup function reads shared state
 * from useI18n, builds the drawer rows and the label as computed values, and returns a render
 * function that reads them. Tapping the pill copies the normalized current language into the
 * selection and opens the drawer. Picking an entry calls setLanguage, shows a toast, closes the
 * drawer and, on success, relaunches the login page after half a second.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var inheritAttrs = true;
        var components = _uM<String, CreateVueComponent>();
        var emits = _uM<String, Any>();
        var props = _nP(_uM<String, Map<String, Any>>());
        var propsNeedCastKeys = _uA<String>();
        /**
         * Runs once per instance. The closures below share the i18n refs and the two local refs,
         * and the render function returned at the end reads them.
         */
        var setup: (__props: GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher) -> Any? = fun(__props: GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher): Any? {
            val __instance = getCurrentInstance()!!;
            val _ctx = __instance.proxy as GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher;
            val _cache = __instance.renderCache;
            val i18n = useI18n();
            val t = i18n.t;
            val currentLang = i18n.currentLang;
            val setLanguage = i18n.setLanguage;
            val langList = i18n.langList;
            // Every label lookup here passes only a key, with empty params and an empty default.
            val tt: (key: String) -> String = fun(key: String): String {
                return t(key, emptyI18nParams(), "");
            }
            ;
            // visible opens and closes the drawer. selectedLang becomes the drawer's current value
            // and changes only in onClick.
            val visible = ref(false);
            val selectedLang = ref("");
            // Each language entry becomes one row, in list order, with its name as the label and
            // its normalized code as the value. The fifth argument is true exactly when status
            // equals 0.
            val radioList = computed<UTSArray<RadioListItem>>(fun(): UTSArray<RadioListItem> {
                val sourceList = langList.value;
                val result = _uA<RadioListItem>();
                run {
                    var index: Number = 0;
                    while(index < sourceList.length){
                        val item = sourceList[index];
                        result.push(RadioListItem(item.name, normalizeLang(item.lang), "", "", numberEquals(item.status, 0)));
                        index++;
                    }
                }
                return result;
            }
            );
            // Codes are compared after normalizing both sides, and the first matching entry wins.
            // An entry with an empty name shows its raw lang code instead.
            val langLabel = computed<String>(fun(): String {
                val sourceList = langList.value;
                val current = normalizeLang(currentLang.value);
                run {
                    var index: Number = 0;
                    while(index < sourceList.length){
                        val item = sourceList[index];
                        if (normalizeLang(item.lang) == current) {
                            if (item.name.length > 0) {
                                return item.name;
                            }
                            return item.lang;
                        }
                        index++;
                    }
                }
                // No match for the current language: fall back to the default entry
                run {
                    var index: Number = 0;
                    while(index < sourceList.length){
                        if (numberEquals(sourceList[index].isDefault, 1)) {
                            return sourceList[index].name;
                        }
                        index++;
                    }
                }
                // This is reached when the list is empty, or when nothing matches and no entry is
                // marked default.
                return "Language";
            }
            );
            val onClick = fun(){
                // The stored code is normalized, like the row values in radioList, so the drawer
                // can match it and mark the active language.
                selectedLang.value = normalizeLang(currentLang.value);
                visible.value = true;
            }
            ;
            val onClose = fun(){
                visible.value = false;
            }
            ;
            val onChange = fun(code: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // An empty code, or one equal to currentLang.value as stored, returns before
                    // the loading indicator appears, and the drawer stays open.
                    if (code.length == 0 || code == currentLang.value) {
                        return@w;
                    }
                    showLoading(ShowLoadingOptions(tt("Mobile.Common.switching")));
                    try {
                        // The awaited result is a Boolean. False shows the failure toast and keeps
                        // the current page. In either case the finally block then hides loading
                        // and closes the drawer.
                        val ok = await(setLanguage(code));
                        if (!ok) {
                            showToast(ShowToastOptions(tt("Mobile.Common.switchFailed"), "none"));
                        } else {
                            showToast(ShowToastOptions(tt("Mobile.Common.switchSuccess"), "success"));
                            // The relaunch runs 500 ms later, after the finally block has already
                            // hidden the loading indicator and closed the drawer.
                            setTimeout(fun() {
                                reLaunch(ReLaunchOptions("/subpackages/pages/login/login"));
                            }, 500);
                        }
                    } finally{
                        // Because this is a finally block, it also runs if setLanguage throws, so
                        // the loading indicator never stays up.
                        hideLoading(null);
                        visible.value = false;
                    }
                });
            }
            ;
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                val _component_radio_list_drawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass);
                // The fragment always has two children: the conditional pill and the drawer. The
                // drawer is always created, and visible controls whether it shows. Patch flag 8
                // and the four listed names mark those props as dynamic.
                return _cE(Fragment, null, _uA(
                    if (unref(langList).length > 1) {
                        _cE("view", _uM("key" to 0, "class" to "login-lang-wrapper"), _uA(
                            _cE("view", _uM("class" to "login-lang-switcher", "onClick" to onClick), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-Globe")),
                                _cE("text", _uM("class" to "lang-text"), _tD(langLabel.value), 1),
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Chevrondown"))
                            ))
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    _cV(_component_radio_list_drawer, _uM("visible" to visible.value, "title" to tt("Mobile.Profile.selectLanguage"), "list" to radioList.value, "current-value" to selectedLang.value, "onOnClose" to onClose, "onOnChange" to onChange), null, 8, _uA(
                        "visible",
                        "title",
                        "list",
                        "current-value"
                    ))
                ), 64);
            }
            ;
        }
        ;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The styles are normalized once, on first access, from styles0. The styles0 getter builds
         * a new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The wrapper is absolutely positioned at the top right, 152rpx tall, with zIndex
                // 999 so it sits above the page content. Each class rule is keyed by an ancestor
                // selector; for example, lang-text applies only inside .login-lang-wrapper
                // .login-lang-switcher. Keys ending in ":active" apply while the pill is pressed.
                return _uM("login-lang-wrapper" to _pS(_uM("position" to "absolute", "top" to 0, "right" to "32rpx", "height" to "152rpx", "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "login-lang-switcher" to _uM(".login-lang-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "opacity:active" to 0.8, "backgroundColor:active" to "rgba(0,0,0,0.06)")), "icon-Globe" to _uM(".login-lang-wrapper .login-lang-switcher " to _uM("marginRight" to "8rpx")), "lang-text" to _uM(".login-lang-wrapper .login-lang-switcher " to _uM("marginRight" to "8rpx", "fontSize" to "26rpx", "color" to "#111111", "fontWeight" to 500)), "iconfont" to _uM(".login-lang-wrapper .login-lang-switcher " to _uM("fontSize" to "32rpx", "color" to "#111111")), "icon-a-Chevrondown" to _uM(".login-lang-wrapper .login-lang-switcher " to _uM("fontSize" to "24rpx", "opacity" to 0.8)));
            }
            ;
    }
}
