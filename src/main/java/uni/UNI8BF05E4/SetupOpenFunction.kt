/*
 * Packages the plain open action of the sheet as a no-argument function object. It holds the
 * sheet's refs and helper references and gives all of them to the static setup helper on each
 * call. Unlike the group variant, it carries tabBarHiddenBySheet and leaves out the group-member,
 * focus and loading dependencies.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupOpenFunction(
    private val groupConvId: Ref<String>,
    private val existingIds: Ref<UTSArray<String>>,
    private val activeTab: Ref<String>,
    private val keyword: Ref<String>,
    private val autoSelectUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val applyMessage: Ref<String>,
    private val results: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>,
    private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>,
    private val panelVisible: Ref<Boolean>,
    private val resetSearchIdle: KFunction<Unit>,
    private val tabBarHiddenBySheet: Ref<Boolean>,
    private val callPopupMethod: KFunction<Unit>
) : Function0<Unit> {
    /**
     * The call takes no input, so everything the helper uses comes from the constructor values.
     */
    override fun invoke(): Unit {
        GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_open_fn`(groupConvId, existingIds, activeTab, keyword, autoSelectUserId, applyMessage, results, selectedTarget, panelVisible, resetSearchIdle, tabBarHiddenBySheet, callPopupMethod);
    }
}
