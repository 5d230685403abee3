/*
 * Wraps four shared Ref<String> cells in a no-argument callable. Each time it is invoked, it hands
 * all four refs to a single helper on GenComponentsPublishedAppSquarePublishedAppSquare.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class RememberCurrentCategoryFunction: () -> Unit {
    private val activeCategory: Ref<String>
    private val listScope: Ref<String>
    private val lastTeamCategory: Ref<String>
    private val lastOfficialCategory: Ref<String>
    /**
     * The constructor keeps the Ref holders themselves, not their current strings. Each invoke
     * therefore works on whatever the refs hold at call time.
     */
    constructor(activeCategory: Ref<String>, listScope: Ref<String>, lastTeamCategory: Ref<String>, lastOfficialCategory: Ref<String>){
        this.activeCategory = activeCategory
        this.listScope = listScope
        this.lastTeamCategory = lastTeamCategory
        this.lastOfficialCategory = lastOfficialCategory
    }
    override fun invoke() {
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_rememberCurrentCategory_fn`(this.activeCategory, this.listScope, this.lastTeamCategory, this.lastOfficialCategory)
    }
}
