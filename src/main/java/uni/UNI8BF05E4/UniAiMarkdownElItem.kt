/*
 * Declares one markdown element of a message: an id, a type string, a list of MarkdownToken lists,
 * and two optional extras. __v_create returns a UniAiMarkdownElItemReactiveObject that wraps this
 * same instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

open class UniAiMarkdownElItem (
    @JsonNotNull
    open var uniqueId: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var datasList: UTSArray<UTSArray<MarkdownToken>>,
    open var customProcessList: UTSArray<Any>? = null,
    open var taskResultData: Any? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UniAiMarkdownElItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
