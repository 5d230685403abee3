/*
 * Holds one chat message: ids, text body, optional images and think text, sender, a numeric state
 * and creation time, and its parsed markdown elements. __v_create wraps it in a
 * UniAiMsgItemReactiveObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UniAiMsgItem (
    @JsonNotNull
    open var _id: String,
    @JsonNotNull
    open var body: String,
    open var img_url_list: UTSArray<String>? = null,
    open var thinkContent: String? = null,
    @JsonNotNull
    open var from_uid: String,
    @JsonNotNull
    open var state: Number,
    @JsonNotNull
    open var create_time: Number,
    open var about_msg_id: String? = null,
    @JsonNotNull
    open var chat_id: String,
    @JsonNotNull
    open var markdownElList: UTSArray<UniAiMarkdownElItem>,
    open var error_msg: String? = null,
    @JsonNotNull
    open var rendered: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UniAiMsgItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
