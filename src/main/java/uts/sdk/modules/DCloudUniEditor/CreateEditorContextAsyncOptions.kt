/*
 * Holds the arguments to createEditorContextAsync: the required editor id, an optional component
 * that scopes the lookup, and the callbacks that report the result.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateEditorContextAsyncOptions(
    @JsonNotNull
    var id: String,
    var component: VueComponent? = null,
    /**
     * 接口调用成功的回调函数
     */
    var success: ((res: EditorContext) -> Unit)? = null,
    /**
     * 接口调用失败的回调函数
     */
    var fail: ((error: UniError) -> Unit)? = null,
    /**
     * 接口调用结束的回调函数（调用成功、失败都会执行）
     */
    var complete: (() -> Unit)? = null
) : UTSObject()
