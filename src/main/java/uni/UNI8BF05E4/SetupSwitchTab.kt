package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Callable reference to the create-group setup's local switchTab helper, bound to the tab state. */
internal class SetupSwitchTab(
    private val activeTab: Ref<String>,
    private val memberKeyword: Ref<String>,
    private val resetSearchIdle: KFunction<Unit>
) : (String) -> Unit {
    override operator fun invoke(
        tab: String
    ) {
        // resetSearchIdle comes as a function reference, so the helper can call it without holding
        // the search refs.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_switchTab_fn`(activeTab, memberKeyword, resetSearchIdle, tab)
    }
}
