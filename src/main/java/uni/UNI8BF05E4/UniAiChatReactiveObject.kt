/*
 * Wraps a UniAiChat so that datas and activeId are accessed through _tRG and _tRS, while the
 * values stay in __v_raw. Getters pass the raw object, key, current value and readonly and shallow
 * flags to _tRG. Setters check __v_canSet before writing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class UniAiChatReactiveObject (
    __v_raw: UniAiChat,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): UniAiChat(__v_raw.datas, __v_raw.activeId), IUTSReactive<UniAiChat> {
    override var __v_raw: UniAiChat = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniAiChatReactiveObject {
        return UniAiChatReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Replacing datas goes through this setter. Changing items inside the returned array does not.
     */
    override var datas: UTSArray<UniAiChatItem>
        get() = _tRG(__v_raw, "datas", __v_raw.datas, __v_isReadonly, __v_isShallow) as UTSArray<UniAiChatItem>
        set(value) {
            if (!__v_canSet("datas")) {
                return
            }
            // The old list is captured before assignment so that _tRS can compare it with the new
            // one.
            var oldValue = __v_raw.datas
            __v_raw.datas = value
            _tRS(__v_raw, "datas", oldValue, value)
        }
    override var activeId: String
        get() = _tRG(__v_raw, "activeId", __v_raw.activeId, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("activeId")) {
                return
            }
            var oldValue = __v_raw.activeId
            __v_raw.activeId = value
            _tRS(__v_raw, "activeId", oldValue, value)
        }
}
