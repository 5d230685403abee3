/*
 * Wraps a Mermaid record so that reads and writes of href, show and renderd go through the uni-app
 * reactive helpers. Each getter passes the raw value, with the readonly and shallow flags, to
 * _tRG. Each setter first asks __v_canSet, then writes __v_raw and hands the old and new values to
 * _tRS. All live state sits in __v_raw.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MermaidReactiveObject: Mermaid, IUTSReactive<Mermaid> {
    override var __v_raw: Mermaid
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same __v_raw with new flags, so a write through either wrapper changes
     * one shared Mermaid.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MermaidReactiveObject {
        return MermaidReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var href: String
        get() {
            return _tRG(__v_raw, "href", __v_raw.href, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without notice and the raw
            // object stays as it was.
            if (!this.__v_canSet("href")) {
                return
            }
            // The old value is read before the write so that _tRS gets both the previous and the
            // new value.
            val oldValue = __v_raw.href
            __v_raw.href = value
            _tRS(__v_raw, "href", oldValue, value)
        }
    override var show: Boolean
        get() {
            return _tRG(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
            val oldValue = __v_raw.show
            __v_raw.show = value
            _tRS(__v_raw, "show", oldValue, value)
        }
    override var renderd: Boolean
        get() {
            return _tRG(__v_raw, "renderd", __v_raw.renderd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("renderd")) {
                return
            }
            val oldValue = __v_raw.renderd
            __v_raw.renderd = value
            _tRS(__v_raw, "renderd", oldValue, value)
        }
    /**
     * The superclass receives copies of the raw values here, but the overridden accessors read and
     * write __v_raw, not those fields.
     */
    constructor(__v_raw: Mermaid, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.href, __v_raw.show, __v_raw.renderd) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
