/*
 * Turns the home-tool selection check into a predicate over AgentManualComponentInfo, so it can
 * serve as a filter. It keeps the layout and scene computed refs, the component props and the
 * selected list, and hands all four plus the candidate to gen_isSharedHomeToolSelected_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SharedHomeToolSelectedFilter : Function1<AgentManualComponentInfo, Boolean> {
    private var usesHomeLayout: ComputedRef<Boolean>
    private var isHomeScene: ComputedRef<Boolean>
    private var props: GenComponentsConversationInputConversationInput
    /**
     * The ref itself is kept rather than a copy of the list, so each call can see the list's
     * current contents.
     */
    private var selectedComponents: Ref<UTSArray<AgentSelectedComponentInfo>>
    constructor(usesHomeLayout: ComputedRef<Boolean>, isHomeScene: ComputedRef<Boolean>, props: GenComponentsConversationInputConversationInput, selectedComponents: Ref<UTSArray<AgentSelectedComponentInfo>>) : super() {
        this.usesHomeLayout = usesHomeLayout
        this.isHomeScene = isHomeScene
        this.props = props
        this.selectedComponents = selectedComponents
    }
    override fun invoke(component: AgentManualComponentInfo): Boolean {
        return gen_isSharedHomeToolSelected_fn(usesHomeLayout, isHomeScene, props, selectedComponents, component)
    }
}
