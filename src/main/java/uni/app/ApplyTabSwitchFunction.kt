/*
 * Packages tab switching as a (String) -> Unit callable that holds the tab and row-menu refs,
 * three loaded flags and three loader references, and hands them all on with each call.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to setup's applyTabSwitch, bound to the state it reads and updates.
internal class ApplyTabSwitchFunction(
  val activeTab: Ref<String>,
  val rowMenuVisible: Ref<Boolean>,
  val contactLoaded: Ref<Boolean>,
  val loadContacts: KFunction<UTSPromise<Unit>>,
  val groupsLoaded: Ref<Boolean>,
  val loadGroups: KFunction<UTSPromise<Unit>>,
  val spacesLoaded: Ref<Boolean>,
  val loadSpaces: KFunction<UTSPromise<Unit>>
) : (String) -> Unit {
  override fun invoke(tab: String) {
    // The captured fields go first, in constructor order, and the tab goes last.
    GenPagesMessageMessageContent.`setup$lambda$128$gen_applyTabSwitch_fn`(activeTab, rowMenuVisible, contactLoaded, loadContacts, groupsLoaded, loadGroups, spacesLoaded, loadSpaces, tab)
  }
}
