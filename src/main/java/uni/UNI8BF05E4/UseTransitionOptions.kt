package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * 使用过渡选项
 */
internal open class UseTransitionOptions (
    open var element: Ref<UniElement>? = null,
    open var enterClass: String? = null,
    open var enterActiveClass: String? = null,
    open var enterToClass: String? = null,
    open var leaveClass: String? = null,
    open var leaveActiveClass: String? = null,
    open var leaveToClass: String? = null,
    open var appear: Boolean? = null,
    open var defaultName: String? = null,
    open var name: (() -> String)? = null,
    open var visible: (() -> Boolean)? = null,
    open var emits: ((event: String) -> Unit)? = null,
    open var onNextTick: ((name: String) -> UTSPromise<Unit>)? = null,
    open var duration: Number? = null,
    open var removeClasses: Boolean? = null
) : UTSObject()
