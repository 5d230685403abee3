/*
 * Bundles closeRowMenu, the add-buddy sheet ref and the conversation id ref into a no-argument
 * callable that forwards them to lambda31_GenOpenAddMemberFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's "add member" action.
internal class GmSetupOpenAddMember(
  private val closeRowMenu: KFunction<Unit>,
  private val addBuddySheetRef: Ref<Any>,
  private val convId: Ref<String>
) : () -> Unit {
  override operator fun invoke() {
    // convId is passed as its Ref, not its current value.
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenOpenAddMemberFn(closeRowMenu, addBuddySheetRef, convId)
  }
}
