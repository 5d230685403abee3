/*
 * Reactive root holding the chat item list in datas and the activeId string. __v_create returns a
 * UniAiChatReactiveObject that wraps this instance with the requested readonly, shallow and skip
 * flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UniAiChat (
    @JsonNotNull
    open var datas: UTSArray<UniAiChatItem>,
    @JsonNotNull
    open var activeId: String
): UTSReactiveObject() {
    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        return UniAiChatReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
