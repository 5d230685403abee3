/*
 * Packages the group-conversation open action of the add-buddy sheet as a one-argument function
 * object. The constructor captures the sheet's reactive refs and helper function references. Each
 * call hands all of them, in a fixed order, to the static setup helper, with the conversation id
 * added last. Nothing else is stored, so every call works on whatever the refs hold at that
 * moment.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The refs are passed as references, so the helper sees the live sheet state. autoSelectUserId is
 * a plain Kotlin ObjectRef holder, not a reactive Ref.
 */
internal class SetupOpenForGroupFunction(
    private val groupConvId: Ref<String>,
    private val existingIds: Ref<UTSArray<String>>,
    private val activeTab: Ref<String>,
    private val keyword: Ref<String>,
    private val autoSelectUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val applyMessage: Ref<String>,
    private val results: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>,
    private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>,
    private val selectedGroupMembers: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>,
    private val panelVisible: Ref<Boolean>,
    private val focusRequest: Ref<Boolean>,
    private val inputFocused: Ref<Boolean>,
    private val resetSearchIdle: KFunction<Unit>,
    private val loadExistingMembers: KFunction<UTSPromise<Unit>>,
    private val loadDefaultContacts: KFunction<UTSPromise<Unit>>,
    private val callPopupMethod: KFunction<Unit>
) : Function1<String, Unit> {
    /**
     * The captured values go first and convId goes last; the call returns Unit.
     */
    override fun invoke(convId: String): Unit {
        GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_openForGroup_fn`(groupConvId, existingIds, activeTab, keyword, autoSelectUserId, applyMessage, results, selectedTarget, selectedGroupMembers, panelVisible, focusRequest, inputFocused, resetSearchIdle, loadExistingMembers, loadDefaultContacts, callPopupMethod, convId);
    }
}
