/*
 * Resolves an ImPinInfo to a display name through GenPagesMessageChat. The method receives the
 * user id and display-name Refs, the members list, the isGroupLike flag and titleName.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class PinNameOfFn(
    private val myUserId: Ref<String>,
    private val myDisplayName: Ref<String>,
    private val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val titleName: Ref<String>,
    private val t: (String) -> String
) : (GenPagesMessageChat.ImPinInfo) -> String {
    override fun invoke(p: GenPagesMessageChat.ImPinInfo): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_pinNameOf_fn`(myUserId, myDisplayName, members, isGroupLike, titleName, t, p)
    }
}
