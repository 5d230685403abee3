/*
 * Packages the tag input's focus handler with its focus flag, group id and panel visibility Refs,
 * for use as an event callback.
 */
package uni.UNI8BF05E4

class GenComponentsAddBuddySheetAddBuddySheetHandleTagFocus (private val inputFocused: io.dcloud.uniapp.vue.Ref<Boolean>, private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val panelVisible: io.dcloud.uniapp.vue.Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenComponentsAddBuddySheetAddBuddySheet.gen_handleTagFocus_fn(inputFocused, groupConvId, panelVisible);
    }
}
