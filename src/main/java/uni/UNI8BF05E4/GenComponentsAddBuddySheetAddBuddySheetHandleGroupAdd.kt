/*
 * Packages the group-add action as a stored function object that takes no arguments and returns a
 * promise. It keeps the busy flag, the chosen members, the translator, the group id, the close
 * callback and the component instance it was built with.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenComponentsAddBuddySheetAddBuddySheetHandleGroupAdd (private val busy: io.dcloud.uniapp.vue.Ref<Boolean>, private val selectedGroupMembers: io.dcloud.uniapp.vue.Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>, private val translate: (key: String) -> String, private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val close: KFunction<Unit>, private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Each call passes the same Ref objects, so any writes made through them reach the
        // component that owns them.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_handleGroupAdd_fn(busy, selectedGroupMembers, translate, groupConvId, close, instance);
    }
}
