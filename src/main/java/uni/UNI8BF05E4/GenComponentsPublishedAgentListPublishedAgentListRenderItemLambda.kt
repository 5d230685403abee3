/*
 * Adapts the component's item renderer to a four-argument callback: the constructor captures the
 * setup refs, map, functions and component, and each call adds the item key, index, label and
 * selected flag before delegating to the static renderItem.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.reflect.KFunction

// Holds the captured setup state and forwards each item callback to the component's render function.
class GenComponentsPublishedAgentListPublishedAgentListRenderItemLambda(val firstRef: Ref<*>, val map: Map<*, *>, val firstFunction: KFunction<*>, val secondRef: Ref<*>, val component: GenComponentsPublishedAgentListPublishedAgentList, val secondFunction: KFunction<*>, val thirdFunction: KFunction<*>, val thirdRef: Ref<*>, val threeArgFunction: Function3<*, *, *, *>, val fourthRef: Ref<*>, val fourthFunction: KFunction<*>, val fifthRef: Ref<*>, val oneArgFunction: Function1<*, *>) : (String, Number, String, Boolean) -> Any? {
    /**
     * Returns whatever renderItem returns unchanged, so the callback's result type stays Any?.
     */
    override fun invoke(key: String, index: Number, label: String, selected: Boolean): Any? {
        return GenComponentsPublishedAgentListPublishedAgentList.renderItem(firstRef, map, firstFunction, secondRef, component, secondFunction, thirdFunction, thirdRef, threeArgFunction, fourthRef, fourthFunction, fifthRef, oneArgFunction, key, index, label, selected)
    }
}
