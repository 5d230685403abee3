/*
 * Shows a language row and a radio-list drawer for choosing the app language, both driven by the
 * i18n state that useI18n returns. The setup function holds the drawer's visibility and
 * preselected code, derives the drawer items and the row's label from the language list, and
 * returns the render function. Tapping the row calls openPicker, which picks the preselected code
 * and opens the drawer. The drawer's change event calls handleLanguageChange, which switches the
 * language, shows a toast and, on success, relaunches to the message page. The row renders only
 * when more than one language exists, while the drawer element is always rendered.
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

@Suppress("USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
open class GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    
    companion object {
        @Suppress("DEPRECATION", "UNUSED_PARAMETER")
        var setup: (__props: GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker) -> Any? = fun(__props: GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker
            val __cache = __ins.renderCache
            val i18n = useI18n()
            val t = i18n.t
            val currentLang = i18n.currentLang
            val langList = i18n.langList
            val setLanguage = i18n.setLanguage
            // Every lookup goes through t with empty parameters and an empty fallback string, so
            // callers pass only the key.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // visible controls the drawer, and currentValue is the code the drawer shows as
            // selected; only openPicker sets currentValue.
            val visible = ref(false)
            val currentValue = ref("")
            // Null entries are skipped, a missing name becomes an empty label, and the code is
            // normalized so it can match currentValue. For example, an entry with status 0 becomes
            // a disabled item that stays in the list.
            val listItems = computed<UTSArray<RadioListItem>>(fun(): UTSArray<RadioListItem> {
                val langs: UTSArray<I18nLangDto> = langList.value
                val items: UTSArray<RadioListItem> = UTSArray()
                if (langs != null) {
                    var index: Number = 0
                    while(index < langs.length){
                        val dto = langs[index]
                        if (dto == null) {
                            index++
                            continue
                        }
                        items.push(RadioListItem(label = if (dto.name != null) {
                            dto.name
                        } else {
                            ""
                        }, value = normalizeLang(if (dto.lang != null) {
                            dto.lang
                        } else {
                            ""
                        }), desc = "", disabled = numberEquals(dto.status, 0)))
                        index++
                    }
                }
                return items
            }
            )
            // Returns the name of the first entry whose normalized code equals the normalized
            // current language, or that entry's raw code when its name is empty. If nothing
            // matches, including an empty list, it returns the translated placeholder.
            val currentLabel = computed<String>(fun(): String {
                val currentCode = normalizeLang(currentLang.value)
                val langs: UTSArray<I18nLangDto> = langList.value
                run {
                    var index: Number = 0
                    while(index < langs.length){
                        val dto = langs[index]
                        if (normalizeLang(dto.lang) == currentCode) {
                            return if (dto.name.length > 0) {
                                dto.name
                            } else {
                                dto.lang
                            }
                        }
                        index++
                    }
                }
                return translate("Mobile.Profile.languagePlaceholder")
            }
            )
            // Runs on every tap of the row, so the preselection is recomputed from the latest list
            // and current language each time the drawer opens.
            val openPicker = fun(){
                val langs: UTSArray<I18nLangDto> = langList.value
                var defaultLang: I18nLangDto? = null
                run {
                    var index: Number = 0
                    while(index < langs.length){
                        // Only an entry with isDefault exactly 1 counts, and the first such entry
                        // wins. It is preselected only when no current language is set.
                        if (numberEquals(langs[index].isDefault, 1)) {
                            defaultLang = langs[index]
                            break
                        }
                        index++
                    }
                }
                // For example, with no current language and a second entry marked isDefault 1, the
                // drawer opens with that entry's normalized code selected; otherwise the
                // normalized current language is selected, even when it is empty.
                if (defaultLang != null && normalizeLang(currentLang.value).length == 0) {
                    currentValue.value = normalizeLang((defaultLang as I18nLangDto).lang)
                } else {
                    currentValue.value = normalizeLang(currentLang.value)
                }
                visible.value = true
            }
            val closePicker = fun(){
                visible.value = false
            }
            // Called with the value of the chosen drawer item. An empty target, or one equal to
            // the raw current language, returns at once with no loading overlay, so the drawer
            // stays open.
            val handleLanguageChange = fun(targetLang: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (targetLang.length == 0 || targetLang == currentLang.value) {
                        return@w
                    }
                    // The overlay stays up while setLanguage is awaited.
                    showLoading(ShowLoadingOptions(title = translate("Mobile.Common.switching")))
                    try {
                        val success = await(setLanguage(targetLang))
                        // A false result keeps the user on this page with the drawer closed and
                        // shows only the failure toast.
                        if (!success) {
                            showToast(ShowToastOptions(title = translate("Mobile.Common.switchFailed"), icon = "none"))
                        } else {
                            showToast(ShowToastOptions(title = translate("Mobile.Common.switchSuccess"), icon = "success"))
                            // The 500 ms delay lets the success toast appear before reLaunch
                            // replaces the page stack with the message page.
                            setTimeout(fun(){
                                reLaunch(ReLaunchOptions(url = "/pages/message/message"))
                            }
                            , 500)
                        }
                    }
                     finally {
                        hideLoading(null)
                        visible.value = false
                    }
                }
                )
            }
            // The two child components are resolved by tag name each time the function renders.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_radio_list_drawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
                return _cE(Fragment, null, _uA(
                    if (unref(langList).length > 1) {
                        _cE("view", _uM("key" to 0, "class" to "info-section", "onClick" to openPicker), _uA(
                            _cE("text", _uM("class" to "label"), _tD(translate("Mobile.Profile.language")), 1),
                            _cE("view", _uM("class" to "picker-trigger"), _uA(
                                _cE("text", _uM("class" to "value text-ellipsis"), _tD(currentLabel.value), 1),
                                _cE("view", _uM("class" to "language-arrow"), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-a-Chevrondown", "size" to "24"))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_radio_list_drawer, _uM("visible" to visible.value, "title" to translate("Mobile.Profile.selectLanguage"), "list" to listItems.value, "current-value" to currentValue.value, "onOnClose" to closePicker, "max-height" to "40%", "onOnChange" to handleLanguageChange), null, 8, _uA("visible", "title", "list", "current-value"))
                ), 64)
            }
        }
        
        
        // Normalized once, on first access. Without this caching, every read of styles0 would
        // build a new map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps to an ancestor selector and then to declarations, so label,
                // value, picker-trigger, language-arrow and iconfont styles apply only inside
                // .info-section, and the row's background changes while it is pressed.
                return _uM("info-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "backgroundColor:active" to "#f5f5f5")), "label" to _uM(".info-section " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "value" to _uM(".info-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "marginLeft" to "24rpx", "fontSize" to "24rpx", "color" to "#999999")), "picker-trigger" to _uM(".info-section " to _uM("maxWidth" to "260rpx", "marginLeft" to "auto", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "language-arrow" to _uM(".info-section .picker-trigger " to _uM("display" to "flex", "alignItems" to "center", "marginLeft" to "8rpx")), "iconfont" to _uM(".info-section .picker-trigger .language-arrow " to _uM("color" to "#999999")))
            }
        
        // The component declares no props, emits, injections or locally registered components; its
        // children are resolved in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
