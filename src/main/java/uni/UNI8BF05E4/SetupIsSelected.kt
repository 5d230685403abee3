/*
 * Decides whether an item string counts as selected by passing it, with the selectedMembers Ref
 * that SetupHandleConfirm also holds, to the page's check.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupIsSelected(private val selectedMembers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>): Function1<String, Boolean> {
    override operator fun invoke(item: String): Boolean {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_isSelected_fn`(selectedMembers, item)
    }
}
