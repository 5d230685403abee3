/*
 * Wraps a callback taking an array of values and forwards it, with the captured component
 * instance, to the pane's companion function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSArray

class GenPagesMessageComponentsContactListPaneCompanionSetup1OnRowRectMeasured1(private val __ins: ComponentInternalInstance):
    Function1<UTSArray<Any>, Unit> {
    override fun invoke(p1: UTSArray<Any>) {
        return GenPagesMessageComponentsContactListPane.setupLambda57GenOnRowRectMeasuredFn(__ins, p1);
    }
}
