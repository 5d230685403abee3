/*
 * A zero-argument callable that stores eleven pieces of state and callbacks and passes all of
 * them, in a fixed positional order, to gen_handleClearPinnedProject_fn. The references are held
 * and not copied, so any write the call makes through them is seen by whoever built this object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleClearPinnedProjectFunction(
    private val pinnedProjectConfigSequence: Ref.ObjectRef<Number>,
    private val pinnedProjectConfigLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val pinnedProject: io.dcloud.uniapp.vue.Ref<PinnedProjectInfo?>,
    private val pinnedMissedProjectId: Ref.ObjectRef<Number?>,
    private val clearRecommendState: KFunction<Unit>,
    private val userPickedCategory: io.dcloud.uniapp.vue.Ref<String>,
    private val chatboxCategories: io.dcloud.uniapp.vue.Ref<UTSArray<SquareCategoryInfo>>,
    private val categoryScrollInto: io.dcloud.uniapp.vue.Ref<String>,
    private val workspacePath: io.dcloud.uniapp.vue.Ref<String>,
    private val resetComputerSelection: KFunction<Unit>,
    private val callInputRef: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return gen_handleClearPinnedProject_fn(pinnedProjectConfigSequence, pinnedProjectConfigLoading, pinnedProject, pinnedMissedProjectId, clearRecommendState, userPickedCategory, chatboxCategories, categoryScrollInto, workspacePath, resetComputerSelection, callInputRef)
    }
}
