/*
 * Wraps a string-taking callback that forwards its argument, the captured component instance and
 * the onRowRectMeasured function reference to the contact list pane's companion function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

class GenPagesMessageComponentsContactListPaneCompanionSetup1MeasureRow1(private val componentInstance: ComponentInternalInstance, private val onRowRectMeasured: KFunction<Unit>):
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        return GenPagesMessageComponentsContactListPane.setupLambda57GenMeasureRowFn(componentInstance, onRowRectMeasured, p1);
    }
}
