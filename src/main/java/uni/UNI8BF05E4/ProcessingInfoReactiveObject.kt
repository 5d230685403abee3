/*
 * Wraps a ProcessingInfo so that every field read and write goes through the reactivity helpers,
 * while the values stay stored in the wrapped raw object. Getters hand the raw value to _tRG along
 * with the field name and the readonly and shallow flags. Setters check __v_canSet, store into the
 * raw object, then pass the old and new value to _tRS. The superclass constructor receives copies
 * of the raw fields, but every overridden property uses __v_raw instead.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Construction takes the raw object and three flags. It does not copy later changes into the
 * superclass fields.
 */
class ProcessingInfoReactiveObject (
    __v_raw: ProcessingInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : IUTSReactive<ProcessingInfo>, ProcessingInfo(executeId = __v_raw.executeId, cardBindConfig = __v_raw.cardBindConfig, name = __v_raw.name, result = __v_raw.result, status = __v_raw.status, targetId = __v_raw.targetId, type = __v_raw.type){
    /**
     * This object owns the real field values and is assigned only in init here.
     */
    override var __v_raw: ProcessingInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same __v_raw with this wrapper and differs only in its flags, so writes
     * through either are seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProcessingInfoReactiveObject {
        return ProcessingInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var executeId: String?
        get() {
            // What callers get is whatever _tRG returns, not necessarily the raw value itself. The
            // owner and the field name go along with it.
            return _tRG(this.__v_raw, "executeId", this.__v_raw.executeId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped, with no store and no
            // _tRS call.
            if (!this.__v_canSet("executeId")) {
                return
            }
            // The old value is read before the store, so _tRS receives both the previous and the
            // new value.
            val _oldValue = this.__v_raw.executeId
            this.__v_raw.executeId = value
            // _tRS runs after the store, so by then __v_raw already holds the new value.
            _tRS(this.__v_raw, "executeId", _oldValue, value)
        }
    /**
     * The nullable field follows the same path, and a null is stored and passed to _tRS like any
     * other value.
     */
    override var cardBindConfig: AgentCardInfo?
        get() {
            return _tRG(this.__v_raw, "cardBindConfig", this.__v_raw.cardBindConfig, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cardBindConfig")) {
                return
            }
            val _oldValue = this.__v_raw.cardBindConfig
            this.__v_raw.cardBindConfig = value
            _tRS(this.__v_raw, "cardBindConfig", _oldValue, value)
        }
    /**
     * Non-null fields use the same getter and setter pattern, with only the field-name string and
     * the type changing.
     */
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val _oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", _oldValue, value)
        }
    override var result: ExecuteResultInfo
        get() {
            return _tRG(this.__v_raw, "result", this.__v_raw.result, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("result")) {
                return
            }
            val _oldValue = this.__v_raw.result
            this.__v_raw.result = value
            _tRS(this.__v_raw, "result", _oldValue, value)
        }
    override var status: ProcessingEnum__1
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val _oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", _oldValue, value)
        }
    /**
     * Each accessor passes its own property name as a string. Keep that string in step with the
     * property when renaming, because it is the only field identifier the helpers receive.
     */
    override var targetId: Number
        get() {
            return _tRG(this.__v_raw, "targetId", this.__v_raw.targetId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("targetId")) {
                return
            }
            val _oldValue = this.__v_raw.targetId
            this.__v_raw.targetId = value
            _tRS(this.__v_raw, "targetId", _oldValue, value)
        }
    /**
     * A field added to ProcessingInfo needs a matching override here. Without one, reads return
     * the superclass copy taken at construction, which does not follow __v_raw.
     */
    override var type: AgentComponentTypeEnum__1
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val _oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", _oldValue, value)
        }
}
