/*
 * Reactive data holder for an avatar's nullable url and file_id. __v_create wraps it in
 * UniAiAvatarFileReactiveObject with the given flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject

open class UniAiAvatarFile (
    open var url: String? = null,
    open var file_id: String? = null,
): UTSReactiveObject() {
    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        return UniAiAvatarFileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
