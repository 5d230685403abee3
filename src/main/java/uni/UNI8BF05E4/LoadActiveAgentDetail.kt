/*
 * Packages the state needed to load an active agent's detail into a (Number, Number?) ->
 * UTSPromise<Unit> callback. The constructor captures reactive refs, computed values and helper
 * function references once. Each call hands all of them to the page's setup loader in constructor
 * order, followed by recId and scene, and returns that loader's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * activeAgentDetailSequence is a plain Kotlin ObjectRef rather than a reactive Ref, so the loader
 * can replace its value without triggering reactive updates, and every instance built from the
 * same box sees that value.
 */
internal class LoadActiveAgentDetail(val activeAgentDetailSequence: kotlin.jvm.internal.Ref.ObjectRef<Number>, val activeAgentDetailLoading: Ref<Boolean>, val recommendAllowAtSkill: Ref<Number>, val recommendEnableVersionControl: Ref<Number>, val activeAllowOtherModel: Ref<Boolean>, val activeAllowChooseMode: Ref<Number>, val activeAllowPrivateSandbox: Ref<Boolean>, val activeAgentSandboxId: Ref<String>, val activeDetailAgentType: Ref<String>, val activeManualComponents: Ref<UTSArray<AgentManualComponentInfo>>, val activeGuideQuestions: Ref<UTSArray<ExpertGuideQuestionInfo>>, val activeAgentId: ComputedRef<Number>, val activeRecId: ComputedRef<Number>, val resObject: KFunction<UTSJSONObject?>, val defaultAgentId: Ref<Number>, val summonedExpertId: Ref<Number>, val strOf: KFunction<String>, val defaultAgentName: Ref<String>, val t: (key: String) -> String, val defaultAgentType: Ref<String>, val defaultEnableVersionControl: Ref<Number?>, val parseHomeGuideQuestions: KFunction<UTSArray<ExpertGuideQuestionInfo>>, val numFromAny: KFunction<Number?>, val isAgentComputerBound: ComputedRef<Boolean>, val workspacePath: Ref<String>, val workspaceDirMenuVisible: Ref<Boolean>, val workspaceDirSheetVisible: Ref<Boolean>, val currentComputerId: Ref<String>, val currentComputerName: Ref<String>, val objectRows: KFunction<UTSArray<UTSJSONObject>>, val parseComponentType: KFunction<AgentComponentTypeEnum__1>): (Number, Number?) -> UTSPromise<Unit> {
	override fun invoke(recId: Number, scene: Number?): UTSPromise<Unit> {
		// A null scene is passed through untouched, and nothing runs here before the delegate, so
		// callers await only the setup function's work.
		return GenPagesIndexIndexContent.setupLoadActiveAgentDetail(activeAgentDetailSequence, activeAgentDetailLoading, recommendAllowAtSkill, recommendEnableVersionControl, activeAllowOtherModel, activeAllowChooseMode, activeAllowPrivateSandbox, activeAgentSandboxId, activeDetailAgentType, activeManualComponents, activeGuideQuestions, activeAgentId, activeRecId, resObject, defaultAgentId, summonedExpertId, strOf, defaultAgentName, t, defaultAgentType, defaultEnableVersionControl, parseHomeGuideQuestions, numFromAny, isAgentComputerBound, workspacePath, workspaceDirMenuVisible, workspaceDirSheetVisible, currentComputerId, currentComputerName, objectRows, parseComponentType, recId, scene)
	}
}
