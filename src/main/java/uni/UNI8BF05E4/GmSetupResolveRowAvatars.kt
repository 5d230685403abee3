package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page's avatar resolution for the member rows.
internal class GmSetupResolveRowAvatars(
  private val members: Ref<UTSArray<GmMember>?>,
  private val scheduleRowsRefresh: KFunction<Unit>
) : () -> Unit {
  /**
   * scheduleRowsRefresh goes over as a function reference and is never invoked here, while members
   * passes by reference.
   */
  override operator fun invoke() {
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenResolveRowAvatarsFn(members, scheduleRowsRefresh)
  }
}
