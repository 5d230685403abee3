/*
 * Draws a control bar over a chat video: a play/pause button, elapsed and total time labels, a
 * touch-draggable progress track and a fullscreen button. Playback state comes from three refs
 * looked up by the playerId prop (current time, duration, playing). The component only reads them
 * and acts on the video element that has that same id. Touching the track sets a drag percentage
 * that overrides the fill width. While the finger moves, seeks run at most once per 120 ms, and a
 * final seek runs on touch end or cancel.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniVideo.UniVideoElement

/**
 * Vue component with one required String prop, playerId, which ties the bar to one video element
 * and its playback refs.
 */
open class GenComponentsChatVideoBarChatVideoBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read and written through the props map. The non-null cast throws if the map holds no String
     * under this key.
     */
    open var playerId: String
        get() {
            return (playerIdDelegate["playerId"] as String)
        }
        set(value) {
            playerIdDelegate["playerId"] = value
        }
    private val playerIdDelegate: Map<String, Any?> = `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsChatVideoBarChatVideoBar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            val _ctx = __ctx as GenComponentsChatVideoBarChatVideoBar
            val _cache = __ins.renderCache
            val props = __props
            // These refs are only read here, never assigned. Playback events must update them
            // elsewhere for the labels, fill and play icon to change.
            val currentRef = uni.UNI8BF05E4.chatVideoCurrentRef(props.playerId)
            val durationRef = uni.UNI8BF05E4.chatVideoDurationRef(props.playerId)
            val playingRef = uni.UNI8BF05E4.chatVideoPlayingRef(props.playerId)
            // Gives each bar its own track id, so getElementById finds this bar's track even when
            // several bars are on screen.
            val trackId = "cvbTrack-" + props.playerId
            // A value of -1 means no drag is in progress. Otherwise it holds the dragged position
            // as a percentage from 0 to 100, rounded to one decimal.
            val dragPct = ref<Number>(-1)
            // A plain local rather than a ref, because it only throttles seeks and never affects
            // rendering. It is in milliseconds from Date.now.
            var lastSeekAt: Number = 0
            val playing = computed(fun(): Boolean {
                return playingRef.value
            }
            )
            val hasDuration = computed(fun(): Boolean {
                return durationRef.value > 0
            }
            )
            // Floors fractional seconds. Minutes and seconds are zero-padded, hours are not, and
            // hours appear only when nonzero. For example, 3725 gives h=1, m=floor(125/60)=2, r=5,
            // so "1:02:05"; 75 gives "01:15". Zero or negative input gives "00:00".
            fun formatClock(sec: Number): String {
                if (sec <= 0) {
                    return "00:00"
                }
                val s = io.dcloud.uts.Math.floor(sec)
                val h = io.dcloud.uts.Math.floor(s / 3600)
                val m = io.dcloud.uts.Math.floor((s % 3600) / 60)
                val r = s % 60
                val mm = if (m < 10) {
                    "0" + m.toString(10)
                } else {
                    "" + m.toString(10)
                }
                val ss = if (r < 10) {
                    "0" + r.toString(10)
                } else {
                    "" + r.toString(10)
                }
                if (h > 0) {
                    return h.toString(10) + ":" + mm + ":" + ss
                }
                return mm + ":" + ss
            }
            fun playerElement(): UniVideoElement? {
                // An empty id skips the lookup and returns null, which turns every control action
                // into a no-op.
                if (props.playerId.length == 0) {
                    return null
                }
                return getElementById(props.playerId) as UniVideoElement?
            }
            // Chooses pause or play from playingRef, not from asking the element. If that ref is
            // stale, a tap repeats the last action.
            fun togglePlay() {
                val video = playerElement() ?: return
                if (playing.value) {
                    video.pause()
                    return
                }
                video.play()
            }
            // Exits if already fullscreen. Otherwise it marks fullscreen as begun before
            // requesting it, and resets the flag to false if the request or play throws, so the
            // flag does not stay set after a failed entry.
            fun toggleFullscreen() {
                val video = playerElement() ?: return
                if (isChatVideoFullscreen()) {
                    video.exitFullScreen()
                    return
                }
                beginChatVideoFullscreen()
                try {
                    video.requestFullScreen(null)
                    video.play()
                } catch (e: Throwable) {
                    console.error("[ChatVideoBar] requestFullScreen failed: " + e)
                    setChatVideoFullscreen(false)
                }
            }
            // Returns -1 when the width cannot be used, so the caller can skip the touch.
            // Otherwise it clamps x/width to 0..1. For example, with width 200: x=-10 gives 0,
            // x=50 gives 0.25, and x=250 gives 1.
            fun clampedRatio(clientXRelative: Number, width: Number): Number {
                if (width <= 0) {
                    return -1
                }
                var ratio = clientXRelative / width
                if (ratio <= 0) {
                    ratio = 0
                }
                if (ratio > 1) {
                    ratio = 1
                }
                return ratio
            }
            // Does nothing until a positive duration is known. It caps the ratio at 0.999 so a
            // drag to the far end never seeks exactly to the end; with ratio 1 and a total of 60,
            // it seeks to 59.94.
            fun seekToRatio(ratio: Number) {
                val video = playerElement()
                if (video == null) {
                    return
                }
                val total = durationRef.value
                if (!(total > 0)) {
                    return
                }
                var r = ratio
                if (r > 0.999) {
                    r = 0.999
                }
                if (r <= 0) {
                    r = 0
                }
                video.seek(r * total)
            }
            // Uses only the first touch. x is measured from the track's left edge, so the ratio
            // matches the visible track.
            fun handleTrackTouch(e: Any) {
                val evt = e as UniTouchEvent
                val touches = evt.touches
                if (numberEquals(touches.length, 0)) {
                    return
                }
                val boundsEl = getElementById(trackId) ?: return
                val rect = boundsEl.getBoundingClientRect()
                val x = touches[0].clientX - rect.left
                val ratio = clampedRatio(x, rect.width)
                if (ratio < 0) {
                    return
                }
                // Stores a percentage with one decimal. For example, ratio 0.12345 gives
                // round(123.45)=123, then 12.3.
                dragPct.value = io.dcloud.uts.Math.round(ratio * 1000) / 10
                // throttle seeks while dragging
                val now = Date.now()
                // The fill follows every move, but seeks are skipped when under 120 ms have passed
                // since the last one. The seek on touch end covers the final position.
                if (now - lastSeekAt < 120) {
                    return
                }
                lastSeekAt = now
                seekToRatio(ratio)
            }
            // Seeks to the last dragged percentage, for example 12.3 becomes 0.123. It then clears
            // dragPct so the fill goes back to following currentRef. Ending a touch without a drag
            // does nothing.
            fun handleTrackTouchEnd() {
                if (dragPct.value >= 0) {
                    seekToRatio(dragPct.value / 100)
                    dragPct.value = -1
                }
            }
            // Empty handlers that exist only so the "stop" modifier can be attached to the outer
            // bar.
            fun blockTap() {
            // noop
            }
            fun blockTouch() {
            // noop
            }
            val currentText = computed(fun(): String {
                return formatClock(currentRef.value)
            }
            )
            val durationText = computed(fun(): String {
                return formatClock(durationRef.value)
            }
            )
            // During a drag it shows the drag percentage. Otherwise it uses current/total clamped
            // to 0..100 and rounded to one decimal; for example, 30 of 90 gives 33.333,
            // round(333.33)/10, so "33.3%". Without a duration it shows "0%".
            val fillWidth = computed(fun(): String {
                if (dragPct.value >= 0) {
                    return dragPct.value.toString(10) + "%"
                }
                val total = durationRef.value
                if (!(total > 0)) {
                    return "0%"
                }
                var p = (currentRef.value / total) * 100
                if (p <= 0) {
                    p = 0
                }
                if (p > 100) {
                    p = 100
                }
                return (io.dcloud.uts.Math.round(p * 10) / 10).toString(10) + "%"
            }
            )
            return fun(): Any? {
                // The outer view stops clicks and touches, so gestures on the bar are not passed
                // to parent elements.
                return _cE("view", _uM("class" to "cvb", "onClick" to withModifiers(::blockTap, _uA(
                    "stop"
                )), "onTouchstart" to withModifiers(::blockTouch, _uA(
                    "stop"
                )), "onTouchmove" to withModifiers(::blockTouch, _uA(
                    "stop"
                )), "onTouchend" to withModifiers(::blockTouch, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "cvb__btn", "onClick" to withModifiers(::togglePlay, _uA(
                        "stop"
                    ))), _uA(
                        if (isTrue(playing.value)) {
                            // Keys 0 and 1 tell the two icon branches apart, so the swap between
                            // pause bars and the play image replaces the node.
                            _cE("view", _uM("key" to 0, "class" to "cvb__pause"), _uA(
                                _cE("view", _uM("class" to "cvb__pause-bar")),
                                _cE("view", _uM("class" to "cvb__pause-bar"))
                            ))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "cvb__play", "src" to "/static/images/icon-video-play.png", "mode" to "aspectFit"))
                        }
                    )),
                    _cE("text", _uM("class" to "cvb__time"), _tD(currentText.value), 1),
                    _cE("view", _uM("id" to trackId, "class" to "cvb__track", "onTouchstart" to withModifiers(fun(e: Any){
                        // Touchstart also calls the drag handler, so a single tap on the track
                        // seeks too, subject to the same 120 ms throttle.
                        handleTrackTouch(e)
                    }, _uA(
                        "stop"
                    )), "onTouchmove" to withModifiers(fun(e: Any){
                        handleTrackTouch(e)
                    }, _uA(
                        "stop"
                    )), "onTouchend" to withModifiers(::handleTrackTouchEnd, _uA(
                        "stop"
                    )), "onTouchcancel" to withModifiers(::handleTrackTouchEnd, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "cvb__track-bg"), _uA(
                            _cE("view", _uM("class" to "cvb__track-fill", "style" to _nS(_uM("width" to fillWidth.value))), null, 4),
                            if (isTrue(hasDuration.value)) {
                                // The dot shares fillWidth as its left offset, so it sits at the
                                // end of the fill. Its negative margin of half its width centres
                                // it there. It appears only once a duration is known.
                                _cE("view", _uM("key" to 0, "class" to "cvb__track-dot", "style" to _nS(_uM("left" to fillWidth.value))), null, 4)
                            } else {
                                // A comment placeholder keeps the v-if slot in place while the dot
                                // is hidden.
                                _cC("v-if", true)
                            }
                        ))
                    ), 40, _uA(
                        "onTouchstart",
                        "onTouchmove"
                    )),
                    _cE("text", _uM("class" to "cvb__time cvb__time--total"), _tD(durationText.value), 1),
                    _cE("view", _uM("class" to "cvb__btn cvb__btn--fs", "onClick" to withModifiers(::toggleFullscreen, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "cvb__corner cvb__corner--tl")),
                        _cE("view", _uM("class" to "cvb__corner cvb__corner--tr")),
                        _cE("view", _uM("class" to "cvb__corner cvb__corner--bl")),
                        _cE("view", _uM("class" to "cvb__corner cvb__corner--br"))
                    ))
                ), 32)
            }
        }
        /**
         * Normalizes styles0 once, on first access, and caches the result for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares playerId as a required String; this is the only input the bar takes.
         */
        var props = _nP(_uM("playerId" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * A getter, so each read builds a fresh map. The bar is 24 high, pinned to the bottom of
         * its parent above other content at zIndex 20. The four corner classes draw two bordered
         * edges each, forming the fullscreen icon.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cvb" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to 24, "zIndex" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.42)")), "cvb__btn" to _pS(_uM("width" to 24, "height" to 24, "marginLeft" to 2, "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "cvb__play" to _pS(_uM("width" to 13, "height" to 13, "marginLeft" to 1)), "cvb__pause" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "cvb__pause-bar" to _pS(_uM("width" to 3, "height" to 10, "marginLeft" to 1, "marginRight" to 1, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#ffffff")), "cvb__time" to _pS(_uM("width" to 38, "flexShrink" to 0, "fontSize" to 10, "lineHeight" to "12px", "textAlign" to "center", "color" to "rgba(255,255,255,0.92)")), "cvb__time--total" to _pS(_uM("marginRight" to 2)), "cvb__track" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "minWidth" to 0, "height" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "cvb__track-bg" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "minWidth" to 0, "height" to 2, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "rgba(255,255,255,0.32)", "position" to "relative")), "cvb__track-fill" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "height" to 2, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#ffffff")), "cvb__track-dot" to _pS(_uM("position" to "absolute", "top" to -3, "width" to 8, "height" to 8, "marginLeft" to -4, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#ffffff")), "cvb__btn--fs" to _pS(_uM("width" to 22, "marginLeft" to 2, "marginRight" to 3)), "cvb__corner" to _pS(_uM("position" to "absolute", "width" to 5, "height" to 5, "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "cvb__corner--tl" to _pS(_uM("top" to 6, "left" to 5, "borderTopWidth" to 1.5, "borderLeftWidth" to 1.5)), "cvb__corner--tr" to _pS(_uM("top" to 6, "right" to 5, "borderTopWidth" to 1.5, "borderRightWidth" to 1.5)), "cvb__corner--bl" to _pS(_uM("bottom" to 6, "left" to 5, "borderBottomWidth" to 1.5, "borderLeftWidth" to 1.5)), "cvb__corner--br" to _pS(_uM("bottom" to 6, "right" to 5, "borderBottomWidth" to 1.5, "borderRightWidth" to 1.5)))
            }
    }
}
