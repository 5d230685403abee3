/*
 * No-argument callable that clears the summoned expert through the page routine, handing it all
 * six of that expert's refs: id, name, icon, type and the two numeric flags. Because it is an
 * object, it can be stored and called later.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ClearSummonedExpertFn(private val summonedExpertId: Ref<Number>, private val summonedExpertName: Ref<String>, private val summonedExpertIcon: Ref<String>, private val summonedExpertType: Ref<String>, private val summonedExpertEnableVersionControl: Ref<Number>, private val summonedExpertAllowAtSkill: Ref<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_clearSummonedExpert_fn`(summonedExpertId, summonedExpertName, summonedExpertIcon, summonedExpertType, summonedExpertEnableVersionControl, summonedExpertAllowAtSkill)
    }
}
