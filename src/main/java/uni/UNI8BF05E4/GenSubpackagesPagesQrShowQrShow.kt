/*
 * Shows a QR card for either a user or a group, built from the page options, with a front face
 * holding the QR code and a back face holding a text link. onLoad reads and decodes the options,
 * builds the QR payload and calls generateQr. generateQr encodes the payload on a deferred timer
 * and moves `state` from "loading" to "done" or "failed". That state, together with `cardSide`,
 * decides what the render function shows and whether flipping or saving may run. The captured
 * plain variables `qrResult`, `qrContent` and `logoDataUrlCache` are shared by the handlers
 * without being reactive.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion `setup` closure and its style
 * tables; the constructor only forwards to the framework Page.
 */
open class GenSubpackagesPagesQrShowQrShow : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. All refs and plain vars below are locals captured by the
        // nested functions and the returned render function, so each page gets its own copies.
        var setup = fun(__props: GenSubpackagesPagesQrShowQrShow): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesQrShowQrShow
            val _cache = __ins.renderCache
            // One-argument shorthand that forwards to the three-argument `t` with empty params and
            // an empty fallback string.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val cardType = ref("user")
            val cardName = ref("")
            val accountValue = ref("")
            val userId = ref("")
            val convId = ref("")
            // Holds one of "loading", "done" or "failed". Only "done" shows the QR image and the
            // flip icon, and it is required by toggleSide and handleSaveImage.
            val state = ref("loading")
            val qrDataUrl = ref("")
            // Set only after a successful encode and never cleared. handleSaveImage reads it to
            // render the larger logo image.
            var qrResult: QrEncodeResult? = null
            // The encoded payload, assigned once in onLoad. For user cards it is also the text
            // shown on the back and the text copied. Because it is a plain var, changing it later
            // would not re-run `backLink`.
            var qrContent = ""
            // An empty string means the save image has not been built yet. The first save fills it
            // and later saves reuse it.
            var logoDataUrlCache = ""
            // Scale handed to qrLogoPngDataUrl for the saved image, larger than the 12 used for
            // the on-screen QR.
            val SAVE_SCALE: Number = 16
            // Either "front" or "back". It drives the title, the vShow on each face and which
            // action button appears.
            val cardSide = ref("front")
            // Rotation in degrees and transition duration in ms. Both feed `cardStyle` and are
            // changed step by step by toggleSide.
            val rotationY = ref<Number>(0)
            val transitionMs = ref<Number>(0)
            // Stays true for the whole flip sequence (190 + 30 + 190 = 410 ms of timers) so
            // repeated taps are ignored.
            val isFlipping = ref(false)
            val saving = ref(false)
            // Picks one of four title keys: the back side uses the link titles and the front side
            // uses the QR titles, each split by group or user.
            val pageTitle = computed(fun(): String {
                if (cardSide.value == "back") {
                    return t(if (cardType.value == "group") {
                        "Mobile.Qr.groupLinkTitle"
                    } else {
                        "Mobile.Qr.myLinkTitle"
                    })
                }
                return t(if (cardType.value == "group") {
                    "Mobile.Qr.titleGroup"
                } else {
                    "Mobile.Qr.titleUser"
                })
            }
            )
            // Example: with rotationY 90 and transitionMs 180 this yields "transform:
            // rotateY(90deg); transition-duration: 180ms;".
            val cardStyle = computed(fun(): String {
                return "transform: rotateY(" + rotationY.value.toString(10) + "deg); transition-duration: " + transitionMs.value.toString(10) + "ms;"
            }
            )
            // The params key matches the option key the value came from ("no" for groups,
            // "account" for users). The raw account value is the fallback text.
            val accountLabel = computed(fun(): String {
                val params = Map<String, Any?>()
                params.set(if (cardType.value == "group") {
                    "no"
                } else {
                    "account"
                }, accountValue.value)
                return t(if (cardType.value == "group") {
                    "Mobile.Qr.groupNoLabel"
                } else {
                    "Mobile.Qr.accountLabel"
                }, toI18nParams(params), accountValue.value)
            }
            )
            val scanTip = computed(fun(): String {
                return t(if (cardType.value == "group") {
                    "Mobile.Qr.groupScanTip"
                } else {
                    "Mobile.Qr.userScanTip"
                })
            }
            )
            // Groups get a fixed prompt. Users get a request description with their name inserted.
            val description = computed(fun(): String {
                if (cardType.value == "group") {
                    return t("Mobile.Qr.joinGroupPrompt")
                }
                val params = Map<String, Any?>()
                params.set("name", cardName.value)
                return t("Mobile.Qr.linkRequestDesc", toI18nParams(params), "")
            }
            )
            // Groups show their group number on the back rather than the encoded payload, while
            // users show the payload itself. handleCopyLink copies the same choice.
            val backLink = computed(fun(): String {
                if (cardType.value == "group") {
                    return accountValue.value
                }
                return qrContent
            }
            )
            // Returns "" when options are null or the key is missing. Otherwise it prefixes the
            // value with "" after converting it with toString_number_nullable in base 10, so
            // numbers become text before decoding.
            fun readOption(options: Any?, key: String): String {
                if (options == null) {
                    return ""
                }
                val value = (options as UTSJSONObject).get(key)
                if (value == null) {
                    return ""
                }
                val raw = "" + value.toString_number_nullable(10)
                // page options may arrive URI-encoded; fall back to the raw text if decoding fails
                try {
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        return decoded
                    }
                }
                 catch (e: Throwable) {}
                return raw
            }
            // Keeps at most the first 64 UTF-16 units. A 70-character name becomes its first 64,
            // and a name of 64 or fewer is returned as is.
            fun truncateName(name: String): String {
                if (name.length > 64) {
                    return name.substring(0, 64)
                }
                return name
            }
            // An empty payload fails at once without encoding. Otherwise state is set to "loading"
            // and encoding is deferred with a 0 ms timer, so it runs after this call returns.
            fun generateQr() {
                if (qrContent.length == 0) {
                    state.value = "failed"
                    return
                }
                state.value = "loading"
                setTimeout(fun() {
                    val result = encodeQr(qrContent)
                    // A null encode result marks the page failed, and the previous qrResult is
                    // left untouched.
                    if (result == null) {
                        state.value = "failed"
                        return
                    }
                    qrResult = result
                    // Renders the on-screen PNG at scale 12. The save path builds its own image
                    // from the same result.
                    qrDataUrl.value = qrPngDataUrl(result, 12, 2)
                    state.value = "done"
                }
                , 0)
            }
            // Order matters here: cardType must be set first because the account key and the
            // payload builder depend on it, and qrContent must be set before generateQr reads it.
            // Any type other than "group" becomes "user".
            onLoad(fun(options: Any?) {
                cardType.value = if (readOption(options, "type") == "group") {
                    "group"
                } else {
                    "user"
                }
                cardName.value = truncateName(readOption(options, "name"))
                accountValue.value = readOption(options, if (cardType.value == "group") {
                    "no"
                } else {
                    "account"
                })
                userId.value = readOption(options, "userId")
                convId.value = readOption(options, "convId")
                // Group payloads combine the group number with convId. User payloads combine
                // userId with the account value.
                qrContent = if (cardType.value == "group") {
                    buildGroupCardContent(accountValue.value, convId.value)
                } else {
                    buildUserCardUrl(userId.value, accountValue.value)
                }
                generateQr()
            }
            )
            // flips the card in two halves: rotate to the edge, swap the face, then rotate back in
            fun toggleSide() {
                // Ignores taps mid-flip and before a QR exists, which also keeps the back side
                // unreachable while loading or failed.
                if (isFlipping.value || state.value != "done") {
                    return
                }
                isFlipping.value = true
                // First half: a 180 ms animated turn to 90°, leaving the card edge-on.
                transitionMs.value = 180
                rotationY.value = 90
                // The 190 ms wait slightly outlasts the 180 ms transition. The face is then
                // swapped and the card jumps to -90° with zero duration, so the new face starts
                // edge-on from the opposite side without a visible swing.
                setTimeout(fun() {
                    cardSide.value = if (cardSide.value == "front") {
                        "back"
                    } else {
                        "front"
                    }
                    transitionMs.value = 0
                    rotationY.value = -90
                    // The 30 ms gap lets the instant jump to -90° apply before the 180 ms
                    // transition is restored for the turn back to 0°.
                    setTimeout(fun() {
                        transitionMs.value = 180
                        rotationY.value = 0
                        // Unlocks after another 190 ms, once the second half has finished.
                        setTimeout(fun() {
                            isFlipping.value = false
                        }
                        , 190)
                    }
                    , 30)
                }
                , 190)
            }
            // Returns a promise so it can await the delay and the album save. It does nothing
            // unless a QR is done and no save is already running.
            fun handleSaveImage(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (saving.value || state.value != "done") {
                        return@w
                    }
                    // Copied into a local so the null check narrows it, since the captured var
                    // could otherwise change between check and use.
                    val result = qrResult
                    if (result == null) {
                        return@w
                    }
                    saving.value = true
                    // let the "saving" state render before the heavy image work
                    await(UTSPromise<Unit>(fun(resolve, _reject) {
                        setTimeout(fun() {
                            resolve(Unit)
                        }
                        , 50)
                    }
                    ))
                    // Any failure while building or saving the image is swallowed, so the caller's
                    // promise still resolves normally.
                    try {
                        // The logo image is built only on the first save. A failed build leaves
                        // the cache empty, so the next save tries again.
                        if (logoDataUrlCache.length == 0) {
                            logoDataUrlCache = qrLogoPngDataUrl(result, SAVE_SCALE, 2)
                        }
                        // The file name is derived from the card name, which is already truncated
                        // to 64 characters.
                        await(saveQrImageToAlbum(logoDataUrlCache, qrImageFileName(cardName.value)))
                    } catch (e: Throwable) {}
                    // Runs whether or not the save threw, so the button always leaves its saving
                    // state.
                    saving.value = false
                })
            }
            // Copies the same text the back face shows and reports success or failure through the
            // two callbacks as a toast.
            fun handleCopyLink() {
                writeClipboardText(if (cardType.value == "group") {
                    accountValue.value
                } else {
                    qrContent
                }
                , fun() {
                    showToast(ShowToastOptions(title = t("Mobile.Scan.copied"), icon = "none"))
                }
                , fun() {
                    showToast(ShowToastOptions(title = t("Mobile.Scan.copyFailed"), icon = "none"))
                }
                )
            }
            // Render function, rebuilt from the refs on each update. The nav bar's right slot
            // holds the flip button only when state is "done".
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                return _cE("view", _uM("class" to "qs-page"), _uA(_cV(_component_custom_nav_bar, _uM("title" to pageTitle.value, "show-back" to true, "has-safety-zone" to true), _uM("right" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        if (state.value == "done") {
                            // The icon names the side the tap will reveal: the link icon on the
                            // front and the QR icon on the back.
                            _cE("view", _uM("key" to 0, "class" to "qs-nav-action", "onClick" to ::toggleSide), _uA(_cV(_component_svg_icon, _uM("name" to if (cardSide.value == "front") {
                                "icon-Link"
                            } else {
                                "icon-Qrcode"
                            }
                            , "size" to "40", "color" to "#1c1b20"), null, 8, _uA(
                                "name"
                            ))))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "title"
                )), _cE("view", _uM("class" to "qs-body"), _uA(_cE("view", _uM("class" to "qs-card", "style" to _nS(cardStyle.value)), _uA(withDirectives(_cE("view", _uM("class" to "qs-card__face qs-card__face--front"), _uA(_cE("text", _uM("class" to "qs-card__name"), _tD(cardName.value), 1), _cE("text", _uM("class" to "qs-card__subtitle"), _tD(accountLabel.value), 1), _cE("view", _uM("class" to "qs-qr-slot"), _uA(
                    if (state.value == "loading") {
                        // Placeholder shown while encoding is pending.
                        _cE("view", _uM("key" to 0, "class" to "qs-qr-state"), _uA(_cE("text", _uM("class" to "qs-qr-state__text"), _tD(t("Mobile.Common.loading")), 1)))
                    } else {
                        if (state.value == "failed") {
                            // Shown when the payload is empty or encoding returned null.
                            _cE("view", _uM("key" to 1, "class" to "qs-qr-state"), _uA(_cE("text", _uM("class" to "qs-qr-state__text"), _tD(t("Mobile.Qr.generateFailed")), 1)))
                        } else {
                            // QR image with a centred logo. The 112rpx pad sits at 164rpx inside
                            // the 440rpx slot (164 + 112 + 164 = 440). The full-size guard view is
                            // laid over both.
                            _cE(Fragment, _uM("key" to 2), _uA(_cE("image", _uM("class" to "qs-qr-image", "src" to qrDataUrl.value, "mode" to "aspectFit", "fade-show" to false), null, 8, _uA(
                                "src"
                            )), _cE("view", _uM("class" to "qs-qr-logo-pad"), _uA(_cE("image", _uM("class" to "qs-qr-logo", "src" to "/static/logo.png", "mode" to "aspectFit")))), _cE("view", _uM("class" to "qs-qr-guard"))), 64)
                        }
                    }
                    )), _cE("text", _uM("class" to "qs-card__tip"), _tD(scanTip.value), 1)), 512), _uA(
                    _uA(
                        vShow,
                        cardSide.value == "front"
                    )
                )), withDirectives(_cE("view", _uM("class" to "qs-card__face qs-card__face--back"), _uA(_cE("text", _uM("class" to "qs-card__name"), _tD(cardName.value), 1), _cE("text", _uM("class" to "qs-card__subtitle"), _tD(accountLabel.value), 1), _cE("view", _uM("class" to "qs-qr-slot qs-back-area"), _uA(_cE("text", _uM("class" to "qs-back-desc"), _tD(description.value), 1), _cE("text", _uM("class" to "qs-back-link"), _tD(backLink.value), 1)))), 512), _uA(
                    _uA(
                        vShow,
                        cardSide.value == "back"
                    )
                ))), 4), if (cardSide.value == "front") {
                    // The front side offers saving. The button dims with the saving class and
                    // swaps its label while `saving` is true.
                    _cE("view", _uM("key" to 0, "class" to "qs-actions"), _uA(_cE("view", _uM("class" to _nC(_uA(
                        "qs-btn qs-btn--plain",
                        if (saving.value) {
                            "qs-btn--saving"
                        } else {
                            ""
                        }
                    )), "onClick" to ::handleSaveImage), _uA(_cE("text", _uM("class" to "qs-btn__text qs-btn__text--plain"), _tD(if (saving.value) {
                        t("Mobile.Qr.saving")
                    } else {
                        t("Mobile.Qr.saveImage")
                    }
                    ), 1)), 2)))
                } else {
                    // The back side offers copying the link text instead.
                    _cE("view", _uM("key" to 1, "class" to "qs-actions"), _uA(_cE("view", _uM("class" to "qs-btn qs-btn--plain", "onClick" to ::handleCopyLink), _uA(_cE("text", _uM("class" to "qs-btn__text qs-btn__text--plain"), _tD(t("Mobile.Scan.copy")), 1)))))
                }))))
            }
        }
        ;
        // Lazily built once from styles0 and then reused for every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // This page declares no props, emits or injections.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Getter that builds a new map on every access, which is why `styles` caches the
        // normalised result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The two faces are absolutely positioned to fill the card, and vShow keeps only
                // one visible. `qs-card` animates only transform with ease-in-out, and its
                // duration comes from `cardStyle`. `qs-btn` widens to 640rpx only inside
                // `.qs-actions`.
                return _uM("qs-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")), "qs-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "40rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "qs-card" to _pS(_uM("position" to "relative", "width" to "640rpx", "height" to "720rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0 8rpx 40rpx rgba(0, 0, 0, 0.06)", "transitionProperty" to "transform", "transitionTimingFunction" to "ease-in-out")), "qs-card__face" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "qs-card__face--front" to _pS(_uM("paddingTop" to "44rpx", "paddingRight" to "40rpx", "paddingBottom" to "44rpx", "paddingLeft" to "40rpx")), "qs-card__name" to _pS(_uM("maxWidth" to "560rpx", "fontSize" to "32rpx", "lineHeight" to "45rpx", "fontWeight" to 600, "color" to "#1c1b20", "textAlign" to "center", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis")), "qs-card__subtitle" to _pS(_uM("marginTop" to "8rpx", "maxWidth" to "560rpx", "fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#666666", "textAlign" to "center", "wordBreak" to "break-all")), "qs-qr-slot" to _pS(_uM("position" to "relative", "width" to "440rpx", "height" to "440rpx", "marginTop" to "24rpx")), "qs-qr-state" to _pS(_uM("width" to "440rpx", "height" to "440rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f6f5f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "qs-qr-state__text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#9a9aa2", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "qs-qr-image" to _pS(_uM("width" to "440rpx", "height" to "440rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")), "qs-qr-guard" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "440rpx", "height" to "440rpx")), "qs-qr-logo-pad" to _pS(_uM("position" to "absolute", "left" to "164rpx", "top" to "164rpx", "width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.1)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "qs-qr-logo" to _pS(_uM("width" to "84rpx", "height" to "84rpx")), "qs-card__tip" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#9a9aa2", "textAlign" to "center")), "qs-card__face--back" to _pS(_uM("paddingTop" to "44rpx", "paddingRight" to "40rpx", "paddingBottom" to "44rpx", "paddingLeft" to "40rpx")), "qs-back-area" to _pS(_uM("width" to "560rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "backgroundColor" to "#f6f5f8", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "qs-back-desc" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "#1c1b20", "textAlign" to "center", "wordBreak" to "break-all")), "qs-back-link" to _pS(_uM("marginTop" to "32rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "fontWeight" to 600, "color" to "#5147ff", "textAlign" to "center", "wordBreak" to "break-all", "lines" to 6, "overflow" to "hidden", "textOverflow" to "ellipsis")), "qs-actions" to _pS(_uM("marginTop" to "40rpx", "width" to "640rpx", "display" to "flex", "flexDirection" to "row")), "qs-btn" to _uM(".qs-actions " to _uM("width" to "640rpx"), "" to _uM("height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "qs-btn--plain" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e3ee", "borderRightColor" to "#e5e3ee", "borderBottomColor" to "#e5e3ee", "borderLeftColor" to "#e5e3ee")), "qs-btn--saving" to _pS(_uM("opacity" to 0.6)), "qs-btn__text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx")), "qs-btn__text--plain" to _pS(_uM("color" to "#5a5966")), "qs-nav-action" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "@TRANSITION" to _uM("qs-card" to _uM("property" to "transform", "timingFunction" to "ease-in-out")))
            }
    }
}
