/*
 * Renders an image captcha as a code input beside a tappable picture, with a hint row below that
 * also refreshes it. All captcha state lives in an ImageCaptchaChallenge. refresh calls begin to
 * get a generation, fetches a new captcha through apiImageCaptcha, then hands that generation and
 * the fetched values to complete. publish copies the challenge into reactive refs that the render
 * function reads and emits "change" with the id and code. Refresh runs on mount, whenever
 * refreshToken changes, and on taps unless disabled; unmount invalidates the challenge and
 * publishes once more.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsImageCaptchaImageCaptcha : VueComponent {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    /**
     * Props are read through the $props delegate; each may be null, and the code treats null as
     * unset.
     */
    open var refreshToken: Number? by `$props`
    open var disabled: Boolean? by `$props`
    open var inputResizeKey: Number? by `$props`
    companion object {
        /**
         * Runs once per instance: it wires the challenge, refs, watcher and lifecycle hooks, then
         * returns the render closure.
         */
        var setup: (__props: GenComponentsImageCaptchaImageCaptcha) -> Any? = fun(__props: GenComponentsImageCaptchaImageCaptcha): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenComponentsImageCaptchaImageCaptcha
    fun _emit(name: String, vararg args: Any?) {
        __ins.emit(name, *args)
    }
    val __renderCache = __ins.renderCache
    val t = useI18n().t
    val captcha = __props
    // Translation helper that passes empty params and an empty fallback, so every label in the
    // template goes through this one call shape.
    fun tr(key: String): String {
        return t(key, emptyI18nParams(), "")
    }
    // The challenge is the single owner of captcha state; the refs below only mirror it so the
    // render function reacts to changes.
    val challenge = ImageCaptchaChallenge()
    val captchaId = ref("")
    val captchaCode = ref("")
    val imageSrc = ref("")
    val loading = ref(false)
    // Mirrors the challenge state into the refs and emits the current captcha id and code.
    fun publish() {
        captchaId.value = challenge.captchaId
        captchaCode.value = challenge.captchaCode
        imageSrc.value = challenge.image
        loading.value = challenge.loading
        // The event fires on every publish, including the loading step at the start of a refresh
        // and the final one at unmount, so listeners also see intermediate and cleared states.
        _emit("change", challenge.captchaId, challenge.captchaCode)
    }
    fun refresh(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The generation returned by begin is kept so the later complete call can be matched
            // to this request; publishing right away pushes the loading state to the view.
            val generation = challenge.begin()
            publish()
            // Both values default to empty, so a failed request or a non-success code completes
            // with an empty id and image, which the template shows as the load-failed hint.
            var nextImage = ""
            var nextCaptchaId = ""
            try {
                val res = await(apiImageCaptcha())
                if (apiResCode(res) == SUCCESS_CODE) {
                    val data = apiResData(res) as UTSJSONObject?
                    if (data != null) {
                        val rawCaptchaId = data["captchaId"]
                        val rawImage = data["image"]
                        // Non-null raw values become strings through the radix-10 conversion, e.g.
                        // a numeric id 42 becomes "42"; a missing key yields "".
                        nextCaptchaId = if (rawCaptchaId != null) "" + toString_number_nullable(rawCaptchaId, 10) else ""
                        nextImage = if (rawImage != null) "" + toString_number_nullable(rawImage, 10) else ""
                    }
                }
            }
             catch (e: Throwable) {
                // A failed request completes the challenge with whatever values were read so far.
            }
            // The refs are updated again only when complete accepts this generation; otherwise
            // they keep what the last publish showed.
            if (challenge.complete(generation, nextCaptchaId, nextImage)) {
                publish()
            }
        })
    }
    fun handleRefresh() {
        // Only manual taps honour disabled; the mount hook and the refreshToken watcher call
        // refresh directly.
        if (captcha.disabled == true) {
            return
        }
        refresh()
    }
    fun handleInput(event: UniInputEvent) {
        // Input is trimmed before storing, e.g. " ab12 " becomes "ab12", and since the input's
        // value is bound to captchaCode the trimmed text is written back into the field.
        challenge.captchaCode = event.detail.value.trim()
        publish()
    }
    watch({
        // A null token is mapped to 0, so a change from null to 0 does not trigger a refresh; the
        // watcher is not immediate, so the first load comes from onMounted.
        if (captcha.refreshToken != null) captcha.refreshToken!! else 0
    }, fun(){
        refresh()
    }
    )
    onMounted(fun() {
        refresh()
    }
    )
    onUnmounted(fun() {
        // Invalidating before the last publish makes listeners receive the cleared state as the
        // component goes away.
        challenge.invalidate()
        publish()
    }
    )
    // The input key includes inputResizeKey, so changing that prop replaces the input node; the
    // input stays disabled while loading or while no captcha id is held.
    val _componentImageCaptcha: () -> VNode = {
        _cE("view", _uM("class" to "image-captcha"), _uA(
            _cE("view", _uM("class" to "image-captcha-row"), _uA(
                _cE("input", _uM("key" to ("image-captcha-" + toString_number_nullable(_ctx.inputResizeKey, 10)), "class" to "image-captcha-input", "type" to "text", "maxlength" to "8", "value" to captchaCode.value, "disabled" to (_ctx.disabled == true || loading.value || captchaId.value.length == 0), "placeholder" to tr("Mobile.Auth.imageCaptchaPlaceholder"), "placeholder-style" to "color: #999999; font-size: 30rpx;", "cursor-color" to "#111111", "onInput" to ::handleInput), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                    "value",
                    "disabled",
                    "placeholder"
                )),
                _cE("view", _uM("class" to "image-captcha-picture", "onClick" to ::handleRefresh), _uA(
                    if (imageSrc.value.length > 0) {
                        // The picture appears only once a non-empty image source exists; before
                        // that the box shows a loading or refresh label.
                        _cE("image", _uM("key" to 0, "class" to "image-captcha-image", "src" to imageSrc.value, "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                            "src"
                        ))
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "image-captcha-status"), _tD(if (loading.value) {
                            tr("Mobile.Common.loading")
                        } else {
                            tr("Mobile.Auth.imageCaptchaRefresh")
                        }), 1 /* TEXT */)
                    }
                ))
            )),
            _cE("view", _uM("class" to "image-captcha-hint", "onClick" to ::handleRefresh), _uA(
                _cE("text", _uM("class" to "image-captcha-hint-text"), _tD(if (captchaId.value.length == 0 && !loading.value) {
                    tr("Mobile.Auth.imageCaptchaLoadFailed")
                } else {
                    tr("Mobile.Auth.imageCaptchaUnclear")
                }), 1 /* TEXT */),
                _cE("text", _uM("class" to "image-captcha-refresh"), _tD(tr("Mobile.Auth.imageCaptchaRefresh")), 1 /* TEXT */)
            ))
        ))
    }
    return _componentImageCaptcha
}

        /**
         * Style rules are normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "change" is the only declared event, carrying the captcha id and the trimmed code.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * All three props are optional, which is why the setup code null-checks each one.
         */
        var props = _nP(_uM("refreshToken" to _uM("type" to "Number", "required" to false), "disabled" to _uM("type" to "Boolean", "required" to false), "inputResizeKey" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on every access; the lazy styles value above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("image-captcha" to _pS(_uM("width" to "100%", "marginTop" to "24rpx", "marginBottom" to "24rpx")), "image-captcha-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "84rpx")), "image-captcha-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "80rpx", "paddingLeft" to "24rpx", "paddingRight" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "fontSize" to "30rpx", "color" to "#111111")), "image-captcha-picture" to _pS(_uM("width" to "200rpx", "height" to "80rpx", "marginLeft" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden")), "image-captcha-image" to _pS(_uM("width" to "196rpx", "height" to "76rpx")), "image-captcha-status" to _pS(_uM("color" to "#666666", "fontSize" to "24rpx")), "image-captcha-hint" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to "12rpx")), "image-captcha-hint-text" to _pS(_uM("flexShrink" to 1, "color" to "#999999", "fontSize" to "24rpx")), "image-captcha-refresh" to _pS(_uM("marginLeft" to "12rpx", "color" to "#111111", "fontSize" to "24rpx")))
            }
    }
}
