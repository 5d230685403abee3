/*
 * Wraps a UseLoadingReturn so that reads and writes of ratio, type, mode and color go through the
 * reactive runtime: getters call _tRG on the wrapped raw object, and setters write the raw object
 * and then report the change through _tRS. The superclass constructor copies all nine fields from
 * the raw object. Only the four overridden properties stay linked to the raw object afterwards.
 * play, failed, clear, destroy and pause keep the values they had when the wrapper was built.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class UseLoadingReturnReactiveObject(
    __v_raw: UseLoadingReturn,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : UseLoadingReturn(ratio = __v_raw.ratio, type = __v_raw.type, mode = __v_raw.mode, color = __v_raw.color, play = __v_raw.play, failed = __v_raw.failed, clear = __v_raw.clear, destroy = __v_raw.destroy, pause = __v_raw.pause), IUTSReactive<UseLoadingReturn> {
    override var __v_raw: UseLoadingReturn
    /**
     * Builds a new wrapper around the same raw object with the given flags, so the clone and this
     * wrapper read and write one shared state.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UseLoadingReturnReactiveObject {
        return UseLoadingReturnReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var ratio: Number
        get() = _tRG(__v_raw, "ratio", __v_raw.ratio, __v_isReadonly, __v_isShallow)
        set(ratio) {
            // When __v_canSet refuses, the assignment is dropped silently and the raw value is
            // left unchanged.
            if (!__v_canSet("ratio")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value.
            val rawRatio = __v_raw.ratio
            __v_raw.ratio = ratio
            _tRS(__v_raw, "ratio", rawRatio, ratio)
        }
    open override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(type) {
            if (!__v_canSet("type")) {
                return
            }
            val rawType = __v_raw.type
            __v_raw.type = type
            _tRS(__v_raw, "type", rawType, type)
        }
    open override var mode: String
        get() = _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
        set(mode) {
            if (!__v_canSet("mode")) {
                return
            }
            val rawMode = __v_raw.mode
            __v_raw.mode = mode
            _tRS(__v_raw, "mode", rawMode, mode)
        }
    open override var color: String
        get() = _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)
        set(color) {
            if (!__v_canSet("color")) {
                return
            }
            val rawColor = __v_raw.color
            __v_raw.color = color
            _tRS(__v_raw, "color", rawColor, color)
        }
    open override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    open override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    open override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The property declared in the body is assigned here, after the superclass has copied the
     * fields.
     */
    init {
        this.__v_raw = __v_raw
    }
}
