/*
 * Finds an editor element by id and wraps it in an EditorContextImpl, reporting the outcome
 * through the option callbacks. The same file builds per-editor event names and issues increasing
 * callback ids from one shared counter.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.`$vm`
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus

val createEditorContextAsync = fun(options: CreateEditorContextAsyncOptions) {
    val id = options.id;
    val component = options.component;
    val success = options.success;
    val fail = options.fail;
    val complete = options.complete;
    var ele: UniEditorElement? = null;
    // With no component, the search starts from the root of the last page in the stack; an empty
    // stack leaves ele null and ends in fail.
    if (component == null) {
        val pages = getCurrentPages();
        if (pages.length > 0) {
            val vm = pages.get(pages.length - 1).`$vm`!!;
            // Searching from the parent of the root element lets the root itself match the id.
            ele = vm.`$el`?.parentElement?.querySelector("#${id}") as UniEditorElement?;
        }
    } else {
        ele = component.`$el`?.parentElement?.querySelector("#${id}") as UniEditorElement?;
    }
    if (ele == null) {
        // Error code -1; complete still runs after fail.
        val error =     UniError("uni-createEditorContextAsync", -1, "editor id or component invalid.")
        fail?.invoke(error);
        complete?.invoke();
    } else {
        success?.invoke(EditorContextImpl(ele!!))
        complete?.invoke();
    }
}

// 事件名称
fun createEditorEventName(name: String, id: String): String {
    // For example, name "callback" and id "ed1" give "__UNIEDITOR_callback_ed1".
    return "__UNIEDITOR_${name}_${id}";
}

// 回调Id管理
var callbackId: Number = 100000;
/**
 * The counter is shared by all callers; the first call returns 100001.
 */
fun generateCallbackId(): Number {
    callbackId++;
    return callbackId;
}

// 仅构造参数数组，不输出日志
fun LOG(vararg args: String) {
    UTSArray(*args);
}
