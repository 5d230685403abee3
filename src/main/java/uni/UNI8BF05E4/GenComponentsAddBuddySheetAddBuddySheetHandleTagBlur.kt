/*
 * Packages the tag input's blur handler with its focus flag and focus-request Refs.
 */
package uni.UNI8BF05E4

class GenComponentsAddBuddySheetAddBuddySheetHandleTagBlur (private val inputFocused: io.dcloud.uniapp.vue.Ref<Boolean>, private val focusRequest: io.dcloud.uniapp.vue.Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenComponentsAddBuddySheetAddBuddySheet.gen_handleTagBlur_fn(inputFocused, focusRequest);
    }
}
