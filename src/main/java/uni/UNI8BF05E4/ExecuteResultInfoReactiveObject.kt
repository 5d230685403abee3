/*
 * Wraps an ExecuteResultInfo so that every field read and write goes through the reactive helpers
 * instead of the wrapper's own copy. Each getter passes the raw object, the field key, the raw
 * value and the readonly and shallow flags to _tRG, and returns its result. Each setter first
 * checks __v_canSet, then writes the new value into the raw object, then reports the key with the
 * old and new values to _tRS. The raw object is shared, so writes through any wrapper, including
 * clones made by __v_clone, land on the same ExecuteResultInfo.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a snapshot of the raw fields at construction time, but the
 * overridden properties below never read that copy; they always read and write __v_raw.
 */
class ExecuteResultInfoReactiveObject(
    __v_raw: ExecuteResultInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ExecuteResultInfo(
    __v_raw.data,
    __v_raw.error,
    __v_raw.id,
    __v_raw.icon,
    __v_raw.input,
    __v_raw.name,
    __v_raw.startTime,
    __v_raw.endTime,
    __v_raw.success,
    __v_raw.type,
    __v_raw.kind,
), IUTSReactive<ExecuteResultInfo> {
    /**
     * Every accessor below goes through this object, so assigning another ExecuteResultInfo here
     * points all fields at it.
     */
    override var __v_raw: ExecuteResultInfo = __v_raw
    /**
     * This flag and __v_isShallow are passed to _tRG on every read, and __v_clone makes wrappers
     * that differ only in these flags.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var data: Any?
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped silently: the raw object is
            // not changed and _tRS is not called.
            if (!__v_canSet("data")) {
                return
            }
            // The old value must be read before the assignment, because afterwards __v_raw.data
            // already holds the new value; setting data from 1 to 2 thus reports old 1 and new 2
            // to _tRS. Every setter below keeps this capture, write, notify order.
            val `data` = __v_raw.data
            __v_raw.data = value
            _tRS(__v_raw, "data", `data`, value)
        }
    override var error: String
        get() {
            return _tRG(__v_raw, "error", __v_raw.error, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("error")) {
                return
            }
            val error = __v_raw.error
            __v_raw.error = value
            _tRS(__v_raw, "error", error, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val icon = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", icon, value)
        }
    override var input: Any?
        get() {
            return _tRG(__v_raw, "input", __v_raw.input, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("input")) {
                return
            }
            val input = __v_raw.input
            __v_raw.input = value
            _tRS(__v_raw, "input", input, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    override var startTime: Number
        get() {
            return _tRG(__v_raw, "startTime", __v_raw.startTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startTime")) {
                return
            }
            val startTime = __v_raw.startTime
            __v_raw.startTime = value
            _tRS(__v_raw, "startTime", startTime, value)
        }
    override var endTime: Number
        get() {
            return _tRG(__v_raw, "endTime", __v_raw.endTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("endTime")) {
                return
            }
            val endTime = __v_raw.endTime
            __v_raw.endTime = value
            _tRS(__v_raw, "endTime", endTime, value)
        }
    override var success: Boolean
        get() {
            return _tRG(__v_raw, "success", __v_raw.success, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("success")) {
                return
            }
            val success = __v_raw.success
            __v_raw.success = value
            _tRS(__v_raw, "success", success, value)
        }
    override var type: AgentComponentTypeEnum__1
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    /**
     * kind is nullable, so null is written to the raw object and passed to _tRS like any other
     * value.
     */
    override var kind: String?
        get() {
            return _tRG(__v_raw, "kind", __v_raw.kind, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("kind")) {
                return
            }
            val kind = __v_raw.kind
            __v_raw.kind = value
            _tRS(__v_raw, "kind", kind, value)
        }
    /**
     * This method and the two after it use the IUTSReactive implementations rather than those of
     * ExecuteResultInfo.
     */
    override open fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override open fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override open fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds another wrapper over the same __v_raw with the given flags, for example with
     * __v_isReadonly true; a write made through the original is seen through the clone because
     * both read one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ExecuteResultInfoReactiveObject {
        return ExecuteResultInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
