/*
 * Runs the asynchronous pinned-project step: the project passed in is forwarded with nineteen
 * captured values to the page routine, and the promise that routine returns goes straight back to
 * the caller. The captured set mixes reactive Refs, plain mutable boxes and function references
 * for clearing the expert and recommendation, resolving the agent, applying or resetting the
 * computer and calling the input component. As a result, one call can reach model, space, category
 * and computer state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * pinnedProjectConfigSequence and pinnedMissedProjectId are Kotlin ObjectRef boxes, not Vue Refs:
 * they are mutable but not reactive, and whoever shares the same box object sees its writes.
 */
internal class ApplyPinnedProjectFn(private val pinnedProject: Ref<PinnedProjectInfo>, private val pinnedProjectConfigSequence: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pinnedProjectConfigLoading: Ref<Boolean>, private val pinnedMissedProjectId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val clearSummonedExpert: KFunction<Unit>, private val clearRecommendState: KFunction<Unit>, private val userPickedCategory: Ref<String>, private val chatboxCategories: Ref<UTSArray<SquareCategoryInfo>>, private val categoryScrollInto: Ref<String>, private val currentModelId: Ref<Number>, private val currentModelName: Ref<String>, private val selectedSpaceId: Ref<Number>, private val resolvePinnedAgentHit: KFunction<Unit>, private val applyPinnedProjectComputer: KFunction<Unit>, private val resetComputerSelection: KFunction<Unit>, private val callInputRef: KFunction<Unit>, private val resObject: KFunction<UTSJSONObject>, private val numFromAny: KFunction<Number>, private val strOf: KFunction<String>): (PinnedProjectInfo) -> UTSPromise<Unit> {
    /**
     * The promise is returned without being awaited, so a caller that reads the affected refs must
     * wait on it first.
     */
    override fun invoke(p: PinnedProjectInfo): UTSPromise<Unit> {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_applyPinnedProject_fn`(pinnedProject, pinnedProjectConfigSequence, pinnedProjectConfigLoading, pinnedMissedProjectId, clearSummonedExpert, clearRecommendState, userPickedCategory, chatboxCategories, categoryScrollInto, currentModelId, currentModelName, selectedSpaceId, resolvePinnedAgentHit, applyPinnedProjectComputer, resetComputerSelection, callInputRef, resObject, numFromAny, strOf, p)
    }
}
