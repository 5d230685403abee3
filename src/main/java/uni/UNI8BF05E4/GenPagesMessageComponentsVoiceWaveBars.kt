/*
 * Draws four vertical bars whose heights come from a fixed base array, adding random jitter while
 * the required `playing` prop is true. A watch on `playing` starts or stops a 150 ms interval, and
 * the unmount hook also stops it. Each tick increments a reactive counter. The render function
 * reads that counter, so every tick re-renders the bars with fresh random heights. The interval id
 * lives in a box shared by startTick and stopTick, and 0 in that box means no timer is running.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._cE
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref as KRef

open class GenPagesMessageComponentsVoiceWaveBars : VueComponent {
    companion object {
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each bar is 3 wide with 1.5 margins on each side, and the playing modifier
                // changes only the background colour.
                return _uM("voice-bars" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 20)), "voice-bars__bar" to _pS(_uM("width" to 3, "marginTop" to 0, "marginRight" to 1.5, "marginBottom" to 0, "marginLeft" to 1.5, "borderTopLeftRadius" to 1.5, "borderTopRightRadius" to 1.5, "borderBottomRightRadius" to 1.5, "borderBottomLeftRadius" to 1.5, "backgroundColor" to "#22212a")), "voice-bars__bar--playing" to _pS(_uM("backgroundColor" to "#5147ff")));
            }
        
        var inheritAttrs = true
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMessageComponentsVoiceWaveBars.styles0
            ))
        }
        /**
         * Creates the timer state and the helper functions, wires them to the prop and the
         * lifecycle, and then returns the render function.
         */
        var setup: (props: GenPagesMessageComponentsVoiceWaveBars) -> Any? = { props: GenPagesMessageComponentsVoiceWaveBars ->
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMessageComponentsVoiceWaveBars;
            val _cache = __ins.renderCache;
            val voiceBarBase = _uA<Number>(
                7,
                14,
                10,
                5
            );
            val tick = ref<Number>(0);
            // Boxed so the tick callbacks can share and update the timer id
            val tickTimer = KRef.ObjectRef<Number>();
            tickTimer.element = 0;
            val barH = GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1BarH1(voiceBarBase, props);
            val startTick = GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1StartTick1(tickTimer, tick);
            val stopTick = GenPagesMessageComponentsVoiceWaveBarsCompanionSetup1StopTick1(tickTimer);
            watch({
                // Only reading the prop here makes it the watch source. Immediate mode starts the
                // timer on mount when `playing` is already true.
                props.playing;
            }, { playing: Boolean ->
                if (playing) {
                    startTick();
                } else {
                    stopTick();
                }
            }, WatchOptions(immediate = true));
            onUnmounted({
                // Without this, the interval would keep incrementing tick after the component is
                // gone.
                stopTick();
            });
            fun(): Any? {
                // Each bar indexes voiceBarBase by position 0 to 3. For example, bar 1 when not
                // playing gets height "14px".
                return _cE("view", _uM("class" to "voice-bars"), _uA(
                    _cE("view", _uM("class" to _nC(_uA("voice-bars__bar", if (_ctx.playing) "voice-bars__bar--playing" else "")), "style" to _nS(_uM("height" to (barH(0, tick.value) + "px")))), null, 6),
                    _cE("view", _uM("class" to _nC(_uA("voice-bars__bar", if (_ctx.playing) "voice-bars__bar--playing" else "")), "style" to _nS(_uM("height" to (barH(1, tick.value) + "px")))), null, 6),
                    _cE("view", _uM("class" to _nC(_uA("voice-bars__bar", if (_ctx.playing) "voice-bars__bar--playing" else "")), "style" to _nS(_uM("height" to (barH(2, tick.value) + "px")))), null, 6),
                    _cE("view", _uM("class" to _nC(_uA("voice-bars__bar", if (_ctx.playing) "voice-bars__bar--playing" else "")), "style" to _nS(_uM("height" to (barH(3, tick.value) + "px")))), null, 6)
                ));
            }
        }
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM<String, Any>();
        /**
         * `playing` is a required Boolean, and the watch and the heights rely on it.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM("playing" to _uM("type" to "Boolean", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "playing"
        );
        var components: Map<String, CreateVueComponent> = _uM<String, CreateVueComponent>();
        /**
         * Passing tick does not change the result. The render function reads tick.value, and that
         * read is what makes each tick re-render. While playing, Math.random() lies in [0,1), so
         * bar 1 (base 14) ranges over [14, 20).
         */
        val setupLambda5GenBarHFn = fun(voiceBarBase: UTSArray<Number>, props: GenPagesMessageComponentsVoiceWaveBars, index: Number, tick: Number): Number {
            val base = voiceBarBase[index];
            if (!props.playing) {
                return base;
            }
            // Random jitter on top of the base height while playing
            return base + Math.random() * 6;
        };
        val setupLambda5GenStartTickFn = fun(tickTimer: KRef.ObjectRef<Number>, tick: Ref<Number>): Unit {
            // Returns early if a timer is already running, so repeated starts never create a
            // second interval.
            if (!numberEquals(tickTimer.element, 0)) {
                return;
            }
            // The id is stored so that stopTick can clear the interval later.
            tickTimer.element = setInterval({
                tick.value = tick.value + 1;
            }, 150);
        };
        val setupLambda5GenStopTickFn = fun(tickTimer: KRef.ObjectRef<Number>): Unit {
            // Clears only a live timer and resets the box to 0, so a later startTick can run
            // again.
            if (!numberEquals(tickTimer.element, 0)) {
                clearInterval(tickTimer.element);
                tickTimer.element = 0;
            }
        };
    }
    /**
     * Read from the component's props, so the value follows the parent's binding.
     */
    open var playing: Boolean by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
}
