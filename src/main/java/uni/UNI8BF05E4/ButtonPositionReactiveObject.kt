/*
 * Proxies a raw ButtonPosition so that property access is tracked. Getters route through _tRG with
 * the readonly and shallow flags. Setters check __v_canSet, write to the raw object, then pass the
 * old and new values to _tRS. All state is read from and written to __v_raw.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("CAST_NEVER_SUCCEEDS")
class ButtonPositionReactiveObject : ButtonPosition, IUTSReactive<ButtonPosition> {
    override var __v_raw: ButtonPosition
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the superclass constructor because ButtonPosition requires them; later
     * access uses __v_raw.
     */
    constructor(__v_raw: ButtonPosition, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.bottom, __v_raw.right) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new proxy over the same raw object with other flags, so the two proxies share
     * state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ButtonPositionReactiveObject {
        return ButtonPositionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var bottom: Number
        get() {
            return _tRG(__v_raw, "bottom", __v_raw.bottom, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped without error.
            if (!__v_canSet("bottom")) {
                return
            }
            // The old value is captured before the write, so _tRS receives both values.
            val oldValue = __v_raw.bottom
            __v_raw.bottom = value
            _tRS(__v_raw, "bottom", oldValue, value)
        }
    override var right: Number
        get() {
            return _tRG(__v_raw, "right", __v_raw.right, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("right")) {
                return
            }
            val oldValue = __v_raw.right
            __v_raw.right = value
            _tRS(__v_raw, "right", oldValue, value)
        }
}
