/*
 * Declares an open Vue component class with no members of its own, so all its behaviour is
 * inherited from VueComponent or supplied through the HomeContentProps contract it implements.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * Being open, it may be subclassed; its body declares nothing beyond the constructor.
 */
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    /**
     * Forwards the internal instance, props map and setup context straight to the VueComponent
     * constructor, in the same order, and adds no setup of its own.
     */
    constructor(__ins: ComponentInternalInstance, __props: Map<String, Any?>, __ctx: SetupContext) : super(__ins, __props, __ctx) {}
}
