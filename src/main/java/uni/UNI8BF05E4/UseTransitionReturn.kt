/*
 * Holds the refs for a transition's state, display, init flag, CSS classes and name, together with
 * the finished and toggle callbacks that act on them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class UseTransitionReturn (
    @JsonNotNull
    open var state: Ref<Boolean>,
    @JsonNotNull
    open var display: Ref<Boolean>,
    @JsonNotNull
    open var inited: Ref<Boolean>,
    @JsonNotNull
    open var classes: Ref<String>,
    @JsonNotNull
    open var name: Ref<String>,
    open var finished: () -> Unit,
    open var toggle: (visible: Boolean) -> Unit
) : UTSObject()
