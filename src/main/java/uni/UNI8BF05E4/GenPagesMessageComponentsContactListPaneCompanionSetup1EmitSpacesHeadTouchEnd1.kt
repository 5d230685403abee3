/*
 * Adapts a one-argument callback into a call on the contact list pane's companion function,
 * passing along the captured component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenPagesMessageComponentsContactListPaneCompanionSetup1EmitSpacesHeadTouchEnd1(private val __ins: ComponentInternalInstance):
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        return GenPagesMessageComponentsContactListPane.setupLambda57GenEmitSpacesHeadTouchEndFn(__ins, p1);
    }
}
