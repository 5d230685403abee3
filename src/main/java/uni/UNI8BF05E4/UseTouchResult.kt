/*
 * Groups the touch handlers with the refs that hold a gesture's start point, deltas, offsets,
 * direction and tap state. Every field except the two handlers is marked JsonNotNull.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Callback type used for the start and move handlers.
 */
internal typealias TouchEventHandler = (event: UniTouchEvent) -> Unit
/**
 * 使用 Touch 的结果
 */
internal open class UseTouchResult (
    open var start: TouchEventHandler,
    open var move: TouchEventHandler,
    @JsonNotNull
    open var startX: Ref<Number>,
    @JsonNotNull
    open var startY: Ref<Number>,
    @JsonNotNull
    open var deltaX: Ref<Number>,
    @JsonNotNull
    open var deltaY: Ref<Number>,
    @JsonNotNull
    open var offsetX: Ref<Number>,
    @JsonNotNull
    open var offsetY: Ref<Number>,
    @JsonNotNull
    open var direction: Ref<String>,
    @JsonNotNull
    open var isVertical: Any,
    @JsonNotNull
    open var isHorizontal: Any,
    @JsonNotNull
    open var isTap: Ref<Boolean>
) : UTSObject()
