/*
 * Plain mutable holder for an interaction's title, button labels, loosely typed field entries and
 * optional list of steps.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class InteractionUiSchema {
    open var version: String = ""
    /**
     * The only field with a non-empty default, "inline".
     */
    open var presentation: String = "inline"
    open var title: String = ""
    open var description: String? = null
    open var allowSkip: Boolean? = null
    open var skipLabel: String? = null
    open var submitLabel: String? = null
    open var cancelLabel: String? = null
    open var fallback: Any? = null
    open var fields: UTSArray<Any>? = null
    open var steps: UTSArray<InteractionUiStep>? = null
}
