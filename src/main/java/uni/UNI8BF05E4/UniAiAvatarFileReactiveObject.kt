/*
 * Wraps a UniAiAvatarFile so that url and file_id are read and written through the reactivity
 * helpers, while the data stays in __v_raw. Each getter passes the raw object, key, current value
 * and the readonly and shallow flags to _tRG, then casts the result. Each setter checks
 * __v_canSet, writes to __v_raw, then reports the old and new values to _tRS.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values given to the superclass constructor only fill its constructor. Both properties are
 * overridden, so all access goes to __v_raw.
 */
class UniAiAvatarFileReactiveObject (
    __v_raw: UniAiAvatarFile,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
): UniAiAvatarFile(__v_raw.url, __v_raw.file_id), IUTSReactive<UniAiAvatarFile> {
    override var __v_raw: UniAiAvatarFile = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniAiAvatarFileReactiveObject {
        // The clone shares the same __v_raw, so writes through either wrapper land in one object.
        return UniAiAvatarFileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var url: String?
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow) as String?
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            // Read before the assignment so that _tRS receives the previous value and not the new
            // one twice.
            var oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
    override var file_id: String?
        get() = _tRG(__v_raw, "file_id", __v_raw.file_id, __v_isReadonly, __v_isShallow) as String?
        set(value) {
            if (!__v_canSet("file_id")) {
                return
            }
            var oldValue = __v_raw.file_id
            __v_raw.file_id = value
            _tRS(__v_raw, "file_id", oldValue, value)
        }
}
