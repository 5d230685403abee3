/*
 * Declares a Vue component class for the uni-app runtime that adds no members of its own and only
 * passes its construction arguments on to VueComponent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * Being open lets other classes subclass it; all behaviour is inherited from VueComponent.
 */
open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    /**
     * Passes the component instance and the possibly null renderer unchanged to VueComponent, with
     * false fixed as the first argument.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(false, __ins, __renderer)
}
