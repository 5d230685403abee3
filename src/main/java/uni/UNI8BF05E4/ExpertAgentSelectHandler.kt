/*
 * Packs the page state used when an expert selection arrives into one function object of type
 * (UTSJSONObject) -> UTSPromise<Unit>. The constructor captures reactive refs, a computed flag and
 * helper functions. Each call passes them in a fixed order, with the JSON payload, to
 * GenPagesIndexIndexContent.setupGenHandleExpertAgentSelectFn and returns that promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ExpertAgentSelectHandler(
    private val projectExpertRestricted: ComputedRef<Boolean>,
    private val numFromAny: KFunction<Number>,
    private val clearRecommendState: KFunction<Unit>,
    private val summonedExpertId: io.dcloud.uniapp.vue.Ref<Number>,
    private val summonedExpertName: io.dcloud.uniapp.vue.Ref<String>,
    private val strOf: KFunction<String>,
    private val summonedExpertIcon: io.dcloud.uniapp.vue.Ref<String>,
    private val summonedExpertType: io.dcloud.uniapp.vue.Ref<String>,
    private val summonedExpertEnableVersionControl: io.dcloud.uniapp.vue.Ref<Number>,
    private val summonedExpertAllowAtSkill: io.dcloud.uniapp.vue.Ref<Number>,
    private val resObject: KFunction<UTSJSONObject>
) : (UTSJSONObject) -> UTSPromise<Unit> {
    /**
     * Only references are kept, so every call sees the refs' current values rather than copies
     * taken at construction.
     */
    override fun invoke(payload: UTSJSONObject): UTSPromise<Unit> {
        return GenPagesIndexIndexContent.setupGenHandleExpertAgentSelectFn(projectExpertRestricted, numFromAny, clearRecommendState, summonedExpertId, summonedExpertName, strOf, summonedExpertIcon, summonedExpertType, summonedExpertEnableVersionControl, summonedExpertAllowAtSkill, resObject, payload)
    }
}
