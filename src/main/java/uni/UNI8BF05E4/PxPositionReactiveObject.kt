/*
 * Wraps a PxPosition in a reactive view. Reads of bottom and right pass through _tRG with the
 * readonly and shallow flags. Writes update __v_raw and then report both the old and new values to
 * _tRS. All real state stays in the raw object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class PxPositionReactiveObject: PxPosition, IUTSReactive<PxPosition> {
    /**
     * The raw values go to super only to satisfy its constructor; the overriding accessors below
     * read __v_raw, never those copies.
     */
    constructor(__v_raw: PxPosition, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.bottom, __v_raw.right) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PxPosition
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var bottom: Number
        get() = _tRG(__v_raw, "bottom", __v_raw.bottom, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw value stays and
            // nothing is reported.
            if (!__v_canSet("bottom")) {
                return
            }
            // Capturing the previous value before assigning lets _tRS receive both old and new.
            val bottom = __v_raw.bottom
            __v_raw.bottom = value
            _tRS(__v_raw, "bottom", bottom, value)
        }
    override var right: Number
        get() = _tRG(__v_raw, "right", __v_raw.right, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("right")) {
                return
            }
            val right = __v_raw.right
            __v_raw.right = value
            _tRS(__v_raw, "right", right, value)
        }
    /**
     * A clone shares the same raw object, so copies differ only in their flags and all see each
     * other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PxPositionReactiveObject {
        return PxPositionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
