/*
 * Wraps a UniAiChatItem so that each of its six properties is accessed through _tRG and _tRS while
 * the values live in __v_raw. Every getter passes the raw object, property key, current raw value
 * and the readonly and shallow flags to _tRG, then casts the result to the declared type. Every
 * setter follows the same order: check __v_canSet, capture the old value, assign to __v_raw, then
 * call _tRS with key, old and new values. __v_clone builds another wrapper over the same raw
 * object with new flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The six values handed to the superclass only satisfy its constructor. Every property is
 * overridden below, so reads and writes reach __v_raw instead.
 */
class UniAiChatItemReactiveObject (
    __v_raw: UniAiChatItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): UniAiChatItem(__v_raw.id, __v_raw.title, __v_raw.state, __v_raw.inputContent, __v_raw.msgList, __v_raw.update_time), IUTSReactive<UniAiChatItem> {
    override var __v_raw: UniAiChatItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Both wrappers point at one __v_raw, so only their flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniAiChatItemReactiveObject {
        return UniAiChatItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as String
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped: the raw object keeps its
            // value and _tRS is not called. Each setter below behaves the same way.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write because _tRS needs the previous value; reading it
            // afterwards would pass the new value twice.
            var oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            var oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var state: String
        get() = _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("state")) {
                return
            }
            var oldValue = __v_raw.state
            __v_raw.state = value
            _tRS(__v_raw, "state", oldValue, value)
        }
    override var inputContent: String
        get() = _tRG(__v_raw, "inputContent", __v_raw.inputContent, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("inputContent")) {
                return
            }
            var oldValue = __v_raw.inputContent
            __v_raw.inputContent = value
            _tRS(__v_raw, "inputContent", oldValue, value)
        }
    /**
     * Only assigning a whole new list goes through this setter. Pushing into or removing from the
     * returned array does not call it.
     */
    override var msgList: UTSArray<UniAiMsgItem>
        get() = _tRG(__v_raw, "msgList", __v_raw.msgList, __v_isReadonly, __v_isShallow) as UTSArray<UniAiMsgItem>
        set(value) {
            if (!__v_canSet("msgList")) {
                return
            }
            var oldValue = __v_raw.msgList
            __v_raw.msgList = value
            _tRS(__v_raw, "msgList", oldValue, value)
        }
    /**
     * Declared as Number, so the cast after _tRG accepts any numeric type held by the raw object.
     */
    override var update_time: Number
        get() = _tRG(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("update_time")) {
                return
            }
            var oldValue = __v_raw.update_time
            __v_raw.update_time = value
            _tRS(__v_raw, "update_time", oldValue, value)
        }
}
