// Stand-in for uni-app x's runtime events: plain values that the host fills in and hands to handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UniEvent(open var type: String = "") {
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open var timeStamp: Number = System.currentTimeMillis()
    open var bubbles: Boolean = true
    open var cancelable: Boolean = true
    open var defaultPrevented: Boolean = false
    internal var propagationStopped = false

    open fun stopPropagation() {
        propagationStopped = true
    }

    /**
     * Sets the same flag as stopPropagation and keeps no separate record of an immediate stop.
     * Under the DOM event standard, this call also keeps the remaining listeners on the current
     * target from running.
     */
    open fun stopImmediatePropagation() {
        propagationStopped = true
    }

    open fun preventDefault() {
        defaultPrevented = true
    }
}

open class UniCustomEvent<T>(eventName: String = "", open var detail: T) : UniEvent(eventName)

open class UniTouch(
    open var identifier: Number = 0,
    open var target: UniElement? = null,
    open var screenX: Number = 0,
    open var screenY: Number = 0,
    open var clientX: Number = 0,
    open var clientY: Number = 0,
    open var pageX: Number = 0,
    open var pageY: Number = 0,
    open var force: Number = 1
)

open class UniTouchEvent(
    type: String = "",
    open var touches: UTSArray<UniTouch> = UTSArray(),
    open var changedTouches: UTSArray<UniTouch> = UTSArray()
) : UniEvent(type)

open class UniPointerEvent(
    type: String = "",
    open var clientX: Number = 0,
    open var clientY: Number = 0,
    open var screenX: Number = 0,
    open var screenY: Number = 0,
    open var pageX: Number = 0,
    open var pageY: Number = 0
) : UniEvent(type) {
    open var x: Number get() = clientX; set(v) { clientX = v }
    open var y: Number get() = clientY; set(v) { clientY = v }
}

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)
open class UniInputEvent(type: String = "input", detail: UniInputEventDetail) : UniCustomEvent<UniInputEventDetail>(type, detail)

open class UniInputConfirmEventDetail(open var value: String)
open class UniInputConfirmEvent(type: String = "confirm", detail: UniInputConfirmEventDetail) : UniCustomEvent<UniInputConfirmEventDetail>(type, detail)

open class UniInputFocusEventDetail(open var value: String, open var height: Number = 0)
open class UniInputFocusEvent(type: String = "focus", detail: UniInputFocusEventDetail) : UniCustomEvent<UniInputFocusEventDetail>(type, detail)

open class UniInputKeyboardHeightChangeEventDetail(open var height: Number = 0, open var duration: Number = 0)
open class UniInputKeyboardHeightChangeEvent(type: String = "keyboardheightchange", detail: UniInputKeyboardHeightChangeEventDetail = UniInputKeyboardHeightChangeEventDetail()) :
    UniCustomEvent<UniInputKeyboardHeightChangeEventDetail>(type, detail)

open class UniTextareaLineChangeEventDetail(open var lineCount: Number = 1, open var heightRpx: Number = 0, open var height: Number = 0)
open class UniTextareaLineChangeEvent(type: String = "linechange", detail: UniTextareaLineChangeEventDetail = UniTextareaLineChangeEventDetail()) :
    UniCustomEvent<UniTextareaLineChangeEventDetail>(type, detail)

open class UniScrollEventDetail(
    open var scrollTop: Number = 0,
    open var scrollLeft: Number = 0,
    open var scrollHeight: Number = 0,
    open var scrollWidth: Number = 0,
    open var deltaX: Number = 0,
    open var deltaY: Number = 0
)
open class UniScrollEvent(type: String = "scroll", detail: UniScrollEventDetail = UniScrollEventDetail()) : UniCustomEvent<UniScrollEventDetail>(type, detail)

open class UniScrollToLowerEventDetail(open var direction: String = "bottom")
open class UniScrollToLowerEvent(type: String = "scrolltolower", detail: UniScrollToLowerEventDetail = UniScrollToLowerEventDetail()) :
    UniCustomEvent<UniScrollToLowerEventDetail>(type, detail)
open class UniSwiperChangeEventDetail(open var current: Number = 0, open var currentItemId: String = "", open var source: String = "touch")
open class UniSwiperChangeEvent(type: String = "change", detail: UniSwiperChangeEventDetail = UniSwiperChangeEventDetail()) :
    UniCustomEvent<UniSwiperChangeEventDetail>(type, detail)
