/*
 * Shows a bottom sheet for one pending contact application: the applicant's nickname, avatar and
 * message, with Reject and Accept buttons that call the contact API and emit "resolved" on
 * success. Callers control it through the exposed open() and close(). open() resets all
 * per-application state and hides the tab bar, and only then asks the inner modal popup to open.
 * The popup's after-leave event restores the tab bar and cancels timers. Avatar display is a small
 * state machine over pendingAvatarSrc, applyAvatar and the loaded/failed flags, with a watchdog
 * timer, one rebind retry and an open sequence number that discards stale async results. The
 * sheet's height is estimated from the message length plus the bottom safe-area inset.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.split
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component's behaviour lives in the companion's setup closure; instances carry only the
 * exposed open and close handles.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMessageComponentsApplyDetailSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Resolves through `$exposed` to the open function registered in setup, which takes
     * contactUserId, nickname, avatar, initialText, message and source in that order.
     */
    open var open: Any by `$exposed`
    /**
     * Resolves through `$exposed` to the close function registered in setup, which asks the inner
     * popup to close.
     */
    open var close: Any by `$exposed`
    companion object {
        /**
         * Runs once per instance to build the reactive state and handlers, then returns the render
         * function. All mutable state lives in this closure, so every helper below reads and
         * writes the same variables.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageComponentsApplyDetailSheet, __ctx: SetupContext) -> Any? = fun(__props: GenPagesMessageComponentsApplyDetailSheet, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageComponentsApplyDetailSheet
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the only event declared in emits is "resolved".
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Looks up a message key with no interpolation parameters.
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Returns the string placed after "background-image:" in avatarThumbBg, derived from
            // the nickname.
            val avatarBackground = fun(name: String): String {
                return avatarGradient(name)
            }
            // The render function binds this to the uni-modal-popup instance. It stays null until
            // that child exists, which is why callPopupMethod checks it.
            val popupRef = ref<Any?>(null)
            // Set when open() hides the tab bar, so that restoreTabBar syncs the native bar only
            // once per hide.
            val tabBarHidden = ref(false)
            // A plain variable, not reactive, because nothing renders it; it only feeds submit(),
            // and an empty value blocks submit.
            var targetUserId = ""
            val applyNickname = ref("")
            val applyAvatar = ref("")
            val applyInitial = ref("")
            val applyMessage = ref("")
            val avatarImageLoaded = ref(false)
            val avatarImageFailed = ref(false)
            // Starts true. open() sets it false only when it receives neither a source nor an
            // avatar URL.
            val hasAvatarSource = ref(true)
            // The initial letters stay visible until a real avatar image has loaded
            val showInitial = computed<Boolean>(fun(): Boolean {
                // True only when there is no avatar source at all or the image failed. While an
                // image is still loading this is false, so the gradient behind it is transparent.
                return !hasAvatarSource.value || avatarImageFailed.value
            }
            )
            val avatarThumbBg = computed<String>(fun(): String {
                // Opacity 0 hides the gradient, and the initials text inside it, while an image is
                // pending or loaded. For example, a failed load sets opacity 1, which shows the
                // gradient with the initials.
                val opacity = if (showInitial.value) "1" else "0"
                return "background-image: " + avatarBackground(applyNickname.value) + "; opacity: " + opacity + ";"
            }
            )
            // True while an accept or reject request is in flight. It guards submit against double
            // taps, dims both buttons and turns off swipe-close and mask-click.
            val busy = ref(false)
            // Holds the avatar URL waiting to be bound to the image; bindPendingAvatar consumes it
            // and leaves it empty.
            var pendingAvatarSrc = ""
            // Incremented on every open() and after-leave. Async avatar callbacks compare their
            // captured copy against it and drop their result if it has moved on.
            var openSeq: Number = 0
            // Set once the popup's enter transition ends, or once ENTER_FALLBACK_MS passes; it is
            // consulted only when waitForEnter is true.
            var popupEntered = false
            // When true, avatar binding is held back until popupEntered is set, and open() arms a
            // fallback timer so binding still happens if the after-enter event never arrives.
            var waitForEnter = false
            // The time an image gets to fire load or error before the watchdog acts.
            val AVATAR_WATCHDOG_MS: Number = 1200
            val ENTER_FALLBACK_MS: Number = 900
            // Width and height in px requested when a source is resolved to a display URL.
            val AVATAR_RESOLVE_PX: Number = 92
            // Timer ids use 0 to mean "not armed". Every path that clears a timer resets its id to
            // 0, so a later clear does nothing.
            var avatarLoadTimerId: Number = 0
            var avatarDelayTimerId: Number = 0
            var avatarRemountTimerId: Number = 0
            var avatarRetryTimerId: Number = 0
            // Whether the watchdog has already used its single rebind for the current open();
            // open() resets it.
            var avatarRetryCount = false
            // Cancels all four avatar timers. It runs on open(), after-leave and unmount so that
            // no callback from a previous application touches the current one.
            fun clearAvatarTimers() {
                if (!numberEquals(avatarLoadTimerId, 0)) {
                    clearTimeout(avatarLoadTimerId)
                    avatarLoadTimerId = 0
                }
                if (!numberEquals(avatarDelayTimerId, 0)) {
                    clearTimeout(avatarDelayTimerId)
                    avatarDelayTimerId = 0
                }
                if (!numberEquals(avatarRemountTimerId, 0)) {
                    clearTimeout(avatarRemountTimerId)
                    avatarRemountTimerId = 0
                }
                if (!numberEquals(avatarRetryTimerId, 0)) {
                    clearTimeout(avatarRetryTimerId)
                    avatarRetryTimerId = 0
                }
            }
            // Lets the watchdog, declared above bindPendingAvatar, call it. Kotlin local functions
            // cannot be referenced before their declaration, so the call goes through this
            // variable, which is assigned right after bindPendingAvatar.
            var pendingAvatarBindFn: (() -> Unit)? = null
            // If the image neither loads nor fails in time, rebind it once, then fall back to the initials
            fun armAvatarWatchdog() {
                // Re-arming replaces any running watchdog, so only one is live at a time.
                if (!numberEquals(avatarLoadTimerId, 0)) {
                    clearTimeout(avatarLoadTimerId)
                }
                avatarLoadTimerId = setTimeout(fun(){
                    avatarLoadTimerId = 0
                    // A load or error event has already settled the image, so there is nothing to
                    // do.
                    if (avatarImageLoaded.value || avatarImageFailed.value) return
                    val src = applyAvatar.value
                    // On the first timeout, clearing applyAvatar makes the render drop the image
                    // element, which exists only while applyAvatar is non-empty. After 200 ms the
                    // same URL is rebound, creating a fresh element and arming a new watchdog. A
                    // second timeout falls through to the fallback below.
                    if (!avatarRetryCount && src.length > 0) {
                        avatarRetryCount = true
                        applyAvatar.value = ""
                        console.error("[ApplyAva] watchdog rebind src=" + src)
                        avatarRemountTimerId = setTimeout(fun(){
                            avatarRemountTimerId = 0
                            pendingAvatarSrc = src
                            pendingAvatarBindFn?.invoke()
                        }
                        , 200)
                        return
                    }
                    // Marks the image failed, so showInitial turns true and the gradient with the
                    // initials becomes visible.
                    avatarImageFailed.value = true
                    console.error("[ApplyAva] watchdog fallback src=" + src)
                }
                , AVATAR_WATCHDOG_MS)
            }
            // Moves pendingAvatarSrc into applyAvatar, resets the load flags and arms the
            // watchdog. If binding must wait for the enter transition, or nothing is pending, it
            // returns without consuming anything. A later caller can then still bind the URL:
            // after-enter, the fallback timer or a resolved source.
            fun bindPendingAvatar() {
                if ((waitForEnter && !popupEntered) || pendingAvatarSrc.length == 0) return
                val src = pendingAvatarSrc
                pendingAvatarSrc = ""
                avatarImageLoaded.value = false
                avatarImageFailed.value = false
                applyAvatar.value = src
                armAvatarWatchdog()
                console.error("[ApplyAva] bind src=" + src)
            }
            pendingAvatarBindFn = fun(){
                bindPendingAvatar()
            }
            // The image's load event: it records success and disarms the watchdog, so a working
            // image is never rebound.
            fun handleAvatarLoaded() {
                avatarImageLoaded.value = true
                avatarImageFailed.value = false
                if (!numberEquals(avatarLoadTimerId, 0)) {
                    clearTimeout(avatarLoadTimerId)
                    avatarLoadTimerId = 0
                }
            }
            // The image's error event: it shows the initials at once instead of waiting for the
            // watchdog, and makes no retry on this path.
            fun handleAvatarError() {
                avatarImageLoaded.value = false
                avatarImageFailed.value = true
                if (!numberEquals(avatarLoadTimerId, 0)) {
                    clearTimeout(avatarLoadTimerId)
                    avatarLoadTimerId = 0
                }
                console.error("[ApplyAva] error src=" + applyAvatar.value)
            }
            // Constants for the height estimate: 21 px per message line, matching the reason-text
            // lineHeight, between 5 and 7 lines, on top of 240 px for the rest of the sheet.
            val REASON_LINE_HEIGHT: Number = 21
            val REASON_MIN_LINES: Number = 5
            val REASON_MAX_LINES: Number = 7
            val SHEET_BASE_HEIGHT: Number = 240
            // Sheet height grows with the message length, clamped between the min and max line count
            val popupHeight = computed<String>(fun(): String {
                // The inset stays 0 if the window info call throws.
                var safeBottom: Number = 0
                try {
                    safeBottom = (uni_getWindowInfo() as GetWindowInfoResult).safeAreaInsets.bottom
                }
                catch (e: Throwable) {}
                // Assumes about 22 characters per line. A 150-character message gives ceil(6.82) =
                // 7 lines, so 240 + 7 × 21 = 387 plus the inset. An empty message still reserves 5
                // lines, which is 345 plus the inset. A 200-character message gives 10 lines,
                // clamped to 7.
                val rawLines = Math.ceil(applyMessage.value.length / 22.0)
                val lines: Number = if (rawLines >= REASON_MIN_LINES) rawLines else REASON_MIN_LINES
                val clampedLines: Number = if (lines <= REASON_MAX_LINES) lines else REASON_MAX_LINES
                return (SHEET_BASE_HEIGHT + clampedLines * REASON_LINE_HEIGHT + safeBottom).toString(10) + "px"
            }
            )
            // Adds the bottom inset to a 12 px base, so an inset of 34 gives "padding-bottom:
            // 46px;". If window info throws, it returns an empty style and the class padding of 12
            // applies.
            val safeAreaBottomStyle = computed<String>(fun(): String {
                try {
                    val w = uni_getWindowInfo() as GetWindowInfoResult
                    return "padding-bottom: " + (12 + w.safeAreaInsets.bottom).toString(10) + "px;"
                }
                catch (e: Throwable) {
                    return ""
                }
            }
            )
            // Calls a method by name on the popup child, and does nothing while popupRef is still
            // null.
            fun callPopupMethod(methodName: String) {
                val popup = popupRef.value as VueComponent?
                if (popup == null) return
                popup.`$callMethod`(methodName)
            }
            // Loads one application into the sheet and opens it. The order matters. Timers are
            // cleared and openSeq is bumped before any new async work, so callbacks from a
            // previous open are ignored. The avatar state is reset before a new source is bound.
            fun open(contactUserId: String, nickname: String, avatar: String, initialText: String, message: String, source: String) {
                targetUserId = contactUserId
                applyNickname.value = nickname
                clearAvatarTimers()
                openSeq = openSeq + 1
                val seq = openSeq
                popupEntered = false
                avatarRetryCount = false
                pendingAvatarSrc = ""
                applyAvatar.value = ""
                avatarImageLoaded.value = false
                avatarImageFailed.value = false
                // Either non-empty value makes this true; for example, avatar "" with source "x"
                // gives true.
                hasAvatarSource.value = (if (source.length > 0) source else avatar).length > 0
                // A ready avatar URL takes priority and is bound directly. Only when there is none
                // is the source resolved asynchronously at 92 by 92 px.
                if (avatar.length > 0) {
                    pendingAvatarSrc = avatar
                    bindPendingAvatar()
                } else if (source.length > 0) {
                    resolveDisplayImageUrl(source, AVATAR_RESOLVE_PX, AVATAR_RESOLVE_PX).then(fun(resolved: String) {
                        // A newer open() call has taken over
                        if (!numberEquals(seq, openSeq)) return
                        // An empty resolution means there is no displayable image, so the initials
                        // are shown at once.
                        if (resolved.length == 0) {
                            avatarImageFailed.value = true
                            return
                        }
                        pendingAvatarSrc = resolved
                        bindPendingAvatar()
                    }
                    ).`catch`(fun(_err: Any?) {
                        if (!numberEquals(seq, openSeq)) return
                        avatarImageFailed.value = true
                    }
                    )
                }
                // Covers a missing after-enter event: after 900 ms the popup is treated as entered
                // and any pending avatar is bound.
                if (waitForEnter) {
                    avatarDelayTimerId = setTimeout(fun(){
                        avatarDelayTimerId = 0
                        popupEntered = true
                        bindPendingAvatar()
                    }
                    , ENTER_FALLBACK_MS)
                }
                // The initials come from initialText when it has content. Otherwise they are the
                // first two characters of the trimmed nickname, so "  Alexander " gives "Al".
                var initial = initialText.trim()
                if (initial.length == 0) {
                    initial = nickname.trim()
                    if (initial.length > 2) initial = initial.substring(0, 2)
                }
                applyInitial.value = initial
                // Drops carriage returns and turns line feeds into spaces, so "hi\r\nthere"
                // becomes "hi there" and the message renders without hard line breaks.
                applyMessage.value = message.trim().split("\r").join("").split("\n").join(" ")
                // Resets busy so the buttons for the new application start enabled.
                busy.value = false
                // Marked hidden before the async hide, so restoreTabBar still syncs the bar if the
                // popup closes early.
                tabBarHidden.value = true
                // The popup opens inside complete, which uni-app runs whether hiding succeeded or
                // failed, so the sheet opens either way.
                uni_hideTabBar(HideTabBarOptions(animation = false, complete = fun(_res: AsyncApiResult){
                    callPopupMethod("open")
                }
                ))
            }
            fun close() {
                callPopupMethod("close")
            }
            // Safe to call more than once: only the first call after a hide reaches
            // syncNativeTabBarState, and both after-leave and unmount call it.
            fun restoreTabBar() {
                if (!tabBarHidden.value) return
                tabBarHidden.value = false
                syncNativeTabBarState()
            }
            // Sends accept or reject for targetUserId, and returns early without a request while
            // busy or when there is no target. A success code shows a toast, emits "resolved" and
            // closes the sheet. Any other code, or a thrown error, shows the generic failure
            // toast. busy is cleared in finally on every path.
            fun submit(isAccept: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value || targetUserId.length == 0) return@w
                    busy.value = true
                    try {
                        val res = if (isAccept) {
                            await(apiImContactAccept(targetUserId))
                        } else {
                            await(apiImContactReject(targetUserId))
                        }
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = if (isAccept) {
                                    translate("Mobile.Message.contactAccepted")
                                } else {
                                    translate("Mobile.Message.contactRejected")
                                }
                                , icon = "none"))
                            emit("resolved")
                            close()
                        } else {
                            uni_showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    finally{
                        busy.value = false
                    }
                })
            }
            // The returned promise is not awaited; submit handles its own errors.
            fun handleAccept() {
                submit(true)
            }
            fun handleReject() {
                submit(false)
            }
            // Runs when the popup finishes its enter transition. It cancels the fallback timer so
            // binding does not run twice, then binds any avatar that was held back for the
            // transition.
            fun handleAfterEnter() {
                popupEntered = true
                if (!numberEquals(avatarDelayTimerId, 0)) {
                    clearTimeout(avatarDelayTimerId)
                    avatarDelayTimerId = 0
                }
                bindPendingAvatar()
            }
            // Runs when the popup has fully closed. Bumping openSeq makes any still-pending source
            // resolution from this open drop its result; then the timers are cancelled and the tab
            // bar comes back.
            fun handleAfterLeave() {
                popupEntered = false
                openSeq = openSeq + 1
                clearAvatarTimers()
                restoreTabBar()
            }
            // Exposes open and close to parents; these back the class's open and close properties.
            __expose(_uM("open" to ::open, "close" to ::close))
            // Covers removal of the component without a leave transition: timers are cancelled and
            // the tab bar is restored.
            onUnmounted(fun(){
                clearAvatarTimers()
                restoreTabBar()
            }
            )
            // The render function: a bottom modal popup with the sheet in its default slot.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // Swipe-close and mask-click follow !busy, so the sheet cannot be dismissed
                // mid-request. The height, enable-swipe-close and mask-click props are listed as
                // the ones that change between renders.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "lazy-mount" to true, "height" to popupHeight.value, "show-header" to false, "body-scroll" to false, "enable-swipe-close" to !busy.value, "mask-click" to !busy.value, "onAfterenter" to ::handleAfterEnter, "onAfterleave" to ::handleAfterLeave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "apply-sheet", "style" to _nS(safeAreaBottomStyle.value)), _uA(
                            _cE("view", _uM("class" to "apply-sheet__header"), _uA(
                                _cE("text", _uM("class" to "apply-sheet__title"), _tD(translate("Mobile.Message.applyDetailTitle")), 1),
                                _cE("view", _uM("class" to "apply-sheet__close", "onClick" to ::close), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-X", "size" to "18", "unit" to "px", "color" to "#8a8a8a"))
                                ))
                            )),
                            _cE("view", _uM("class" to "apply-sheet__profile"), _uA(
                                _cE("view", _uM("class" to "apply-sheet__avatar-wrap"), _uA(
                                    _cE("view", _uM("class" to "apply-sheet__avatar", "style" to _nS(avatarThumbBg.value)), _uA(
                                        _cE("text", _uM("class" to "apply-sheet__avatar-text"), _tD(applyInitial.value), 1)
                                    ), 4),
                                    if (applyAvatar.value.length > 0) {
                                        // The image sits in an absolutely positioned clip above
                                        // the gradient view and exists only while applyAvatar is
                                        // non-empty. Clearing applyAvatar removes it, which the
                                        // watchdog rebind relies on.
                                        _cE("view", _uM("key" to 0, "class" to "apply-sheet__avatar-clip"), _uA(
                                            _cE("image", _uM("class" to "apply-sheet__avatar apply-sheet__avatar--img", "src" to applyAvatar.value, "mode" to "aspectFill", "fade-show" to false, "onLoad" to ::handleAvatarLoaded, "onError" to ::handleAvatarError), null, 40, _uA(
                                                "src"
                                            ))
                                        ))
                                    } else {
                                        // Placeholder used when no image is bound.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "apply-sheet__name text-ellipsis"), _tD(applyNickname.value), 1)
                            )),
                            _cE("view", _uM("class" to "apply-sheet__reason-block"), _uA(
                                _cE("text", _uM("class" to "apply-sheet__reason-label"), _tD(translate("Mobile.Message.applyReasonLabel")), 1),
                                _cE("view", _uM("class" to "apply-sheet__reason-box"), _uA(
                                    _cE("text", _uM("class" to _nC(if (applyMessage.value.length > 0) {
                                            "apply-sheet__reason-text"
                                        } else {
                                            "apply-sheet__reason-text apply-sheet__reason-text--empty"
                                        }
                                    )), _tD(if (applyMessage.value.length > 0) {
                                            applyMessage.value
                                        } else {
                                            // Placeholder text for an empty message, shown in the
                                            // lighter colour of the --empty class.
                                            translate("Mobile.Message.applyMsgEmpty")
                                        }
                                        ), 3)
                                ))
                            )),
                            _cE("view", _uM("class" to "apply-sheet__footer"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "apply-sheet__btn",
                                    _uM("apply-sheet__btn--disabled" to busy.value)
                                )), "hover-class" to "apply-sheet__btn-cancel--active", "onClick" to ::handleReject), _uA(
                                    _cE("text", _uM("class" to "apply-sheet__btn-text apply-sheet__btn-text--cancel"), _tD(translate("Mobile.Message.contactReject")), 1)
                                ), 2),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "apply-sheet__btn apply-sheet__btn--ok",
                                    _uM("apply-sheet__btn--disabled" to busy.value)
                                )), "hover-class" to "apply-sheet__btn-ok--active", "onClick" to ::handleAccept), _uA(
                                    _cE("text", _uM("class" to "apply-sheet__btn-text apply-sheet__btn-text--ok"), _tD(translate("Mobile.Message.contactAccept")), 1)
                                ), 2)
                            ))
                        ), 4)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "height",
                    "enable-swipe-close",
                    "mask-click"
                ))
            }
            ;
        }
        ;
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0))
        }
        /**
         * Class styles for the sheet; this getter builds the map anew each time it is read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("apply-sheet" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "apply-sheet__header" to _pS(_uM("minHeight" to 26, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "flexShrink" to 0)), "apply-sheet__title" to _pS(_uM("color" to "#111111", "fontSize" to 16, "lineHeight" to "22px", "fontWeight" to 600)), "apply-sheet__close" to _pS(_uM("width" to 28, "height" to 28, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "apply-sheet__profile" to _pS(_uM("marginTop" to 14, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0)), "apply-sheet__avatar-wrap" to _pS(_uM("position" to "relative", "width" to 46, "height" to 46, "marginRight" to 12, "flexShrink" to 0)), "apply-sheet__avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "apply-sheet__avatar--img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)), "apply-sheet__avatar-clip" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "overflow" to "hidden", "zIndex" to 1)), "apply-sheet__avatar-text" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "fontWeight" to 600, "color" to "#ffffff")), "apply-sheet__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to 17, "lineHeight" to "22px", "fontWeight" to 500, "color" to "#141416")), "apply-sheet__reason-block" to _pS(_uM("marginTop" to 16, "display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "apply-sheet__reason-label" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#94929c", "flexShrink" to 0)), "apply-sheet__reason-box" to _pS(_uM("marginTop" to 8, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "minHeight" to 105, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f6f5f8", "flexShrink" to 0)), "apply-sheet__reason-text" to _pS(_uM("fontSize" to 14, "lineHeight" to "21px", "color" to "#1c1b20", "wordBreak" to "break-all")), "apply-sheet__reason-text--empty" to _pS(_uM("color" to "#b7b7be")), "apply-sheet__footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to 14, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "apply-sheet__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 96, "height" to 44, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#f2f1f7", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "apply-sheet__btn-cancel--active" to _pS(_uM("backgroundColor" to "#e8e7f0")), "apply-sheet__btn--ok" to _pS(_uM("marginLeft" to 12, "backgroundColor" to "#111111")), "apply-sheet__btn-ok--active" to _pS(_uM("backgroundColor" to "#333333")), "apply-sheet__btn--disabled" to _pS(_uM("opacity" to 0.55)), "apply-sheet__btn-text" to _pS(_uM("fontSize" to 15, "lineHeight" to "21px", "fontWeight" to 500)), "apply-sheet__btn-text--cancel" to _pS(_uM("color" to "#4b4b52")), "apply-sheet__btn-text--ok" to _pS(_uM("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event this component emits, which submit sends on success.
         */
        var emits: Map<String, Any?> = _uM("resolved" to null)
        /**
         * No props are declared; all data arrives through open().
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
