/*
 * Wraps a DragPosition so every read and write of x and y goes to the raw object through the
 * uni-app helpers _tRG and _tRS, under this wrapper's readonly, shallow and skip flags. Clones
 * share the same raw object and differ only in flags, so all wrappers of one raw see the same
 * values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive wrapper around a DragPosition: reads of x/y are tracked and writes are triggered
 * through the wrapped raw object.
 */
class DragPositionReactiveObject : DragPosition, IUTSReactive<DragPosition> {
    override var __v_isShallow = false
    override var __v_isReadonly = false
    override var __v_skip = false
    override var __v_raw: DragPosition
    /**
     * super gets the raw x and y only to satisfy DragPosition's constructor; the overridden
     * accessors below never read those copies and always go to __v_raw.
     */
    constructor(__v_raw: DragPosition, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(x = __v_raw.x, y = __v_raw.y) {
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
    }
    override var x: Number
        get() {
            // Hands _tRG the raw object, the key, the current raw value and this wrapper's
            // readonly and shallow flags.
            return _tRG(__v_raw, "x", __v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key the write is dropped silently: no exception, __v_raw
            // is unchanged and _tRS is not called.
            if (!this.__v_canSet("x")) {
                return
            }
            // The old value is captured before assignment so _tRS receives both; moving x from 10
            // to 25 passes old 10 and new 25.
            val old = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", old, value)
        }
    override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Same guard as x: a refused write leaves __v_raw.y as it was.
            if (!this.__v_canSet("y")) {
                return
            }
            val old = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", old, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DragPositionReactiveObject {
        // The clone wraps the same __v_raw, so writes through it show in this wrapper too; only
        // the three flags change.
        return DragPositionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
}
