/*
 * Wraps a TempAgentInfo so that reads and writes of name, icon and description go through the
 * uni-app Vue reactive helpers, while the values live in the wrapped __v_raw object. Each getter
 * passes the raw object, the key, the raw value and the readonly and shallow flags to _tRG. Each
 * setter first asks __v_canSet, then writes to __v_raw and reports the old and new values to _tRS.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TempAgentInfoReactiveObject : TempAgentInfo, IUTSReactive<TempAgentInfo> {
    override var __v_raw: TempAgentInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * super receives the raw object's current name, icon and description, but the overridden
     * accessors below read and write __v_raw, not those copied values.
     */
    constructor(`__v_raw`: TempAgentInfo, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(`__v_raw`.name, `__v_raw`.icon, `__v_raw`.description) {
        this.__v_raw = `__v_raw`
        this.__v_isReadonly = `__v_isReadonly`
        this.__v_isShallow = `__v_isShallow`
        this.__v_skip = `__v_skip`
    }

    /**
     * The clone holds the same __v_raw reference, so writes through either wrapper change one
     * shared TempAgentInfo; only the three flags differ.
     */
    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): TempAgentInfoReactiveObject {
        return TempAgentInfoReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var name: String
        get() {
            // Returns whatever _tRG yields for the raw value under the current readonly and
            // shallow flags, not the raw field directly.
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(`value`) {
            // When __v_canSet refuses the key, the assignment is silently dropped: __v_raw is
            // unchanged and _tRS is not called.
            if (!this.`__v_canSet`("name")) {
                return
            }
            // The old value is read before the write so _tRS gets both values; setting name from
            // "a" to "b" passes "a" and "b".
            val `oldValue` = this.__v_raw.name
            this.__v_raw.name = `value`
            _tRS(this.__v_raw, "name", `oldValue`, `value`)
        }
    /**
     * icon and description follow the same get and set pattern as name, each with its own key
     * string.
     */
    override var icon: String
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(`value`) {
            if (!this.`__v_canSet`("icon")) {
                return
            }
            val `oldValue` = this.__v_raw.icon
            this.__v_raw.icon = `value`
            _tRS(this.__v_raw, "icon", `oldValue`, `value`)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(`value`) {
            if (!this.`__v_canSet`("description")) {
                return
            }
            val `oldValue` = this.__v_raw.description
            this.__v_raw.description = `value`
            _tRS(this.__v_raw, "description", `oldValue`, `value`)
        }
}
