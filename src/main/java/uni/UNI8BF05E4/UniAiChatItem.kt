/*
 * Reactive record for one chat: its string fields, its UniAiMsgItem list and a numeric
 * update_time, all required and marked @JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UniAiChatItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var state: String,
    @JsonNotNull
    open var inputContent: String,
    @JsonNotNull
    open var msgList: UTSArray<UniAiMsgItem>,
    @JsonNotNull
    open var update_time: Number,
): UTSReactiveObject() {
    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        // The readonly, shallow and skip flags pass through unchanged to the wrapper, which keeps
        // this instance as its raw object.
        return UniAiChatItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
