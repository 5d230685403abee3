/*
 * Bundles the trace fold state (expanded maps, previously active sets, auto-collapsed sets,
 * version counters, anchor fallback, clock and a timer-stopping function) so that a single
 * no-argument call passes all of it to gen_resetTraceFoldState_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.reflect.KFunction

/**
 * Five fields are io.dcloud.uniapp.vue.Ref and seven are kotlin.jvm.internal.Ref.ObjectRef boxes;
 * both kinds are mutable holders shared with whoever built this object, so the helper's writes
 * reach it. Arguments are forwarded by position, so the constructor order must match the helper's
 * parameter order.
 */
internal class ResetTraceFoldState(private val traceManualTouched: Ref<Boolean>, private val traceManualExpandedValue: Ref<Boolean>, private val groupExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>, private val previousActiveGroups: kotlin.jvm.internal.Ref.ObjectRef<Set<String>>, private val autoCollapsedGroups: kotlin.jvm.internal.Ref.ObjectRef<Set<String>>, private val groupExpandedVersion: Ref<Number>, private val nodeExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>, private val previousRunningTodoNodes: kotlin.jvm.internal.Ref.ObjectRef<Set<String>>, private val autoCollapsedTodoNodes: kotlin.jvm.internal.Ref.ObjectRef<Set<String>>, private val nodeExpandedVersion: Ref<Number>, private val traceAnchorFallback: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val traceNow: Ref<Number>, private val stopTraceTimer: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_resetTraceFoldState_fn`(traceManualTouched, traceManualExpandedValue, groupExpandedMap, previousActiveGroups, autoCollapsedGroups, groupExpandedVersion, nodeExpandedMap, previousRunningTodoNodes, autoCollapsedTodoNodes, nodeExpandedVersion, traceAnchorFallback, traceNow, stopTraceTimer);
    }
}
