/*
 * Builds a (scope, index) -> Boolean predicate tied to the list scope ref and the team and
 * official swiper index refs. Each call forwards those three refs plus both arguments to one
 * static helper and returns its answer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ShouldRenderScopeCategoryFunction: (String, Number) -> Boolean {
    private val listScope: Ref<String>
    private val teamSwiperIndex: Ref<Number>
    private val officialSwiperIndex: Ref<Number>
    constructor(listScope: Ref<String>, teamSwiperIndex: Ref<Number>, officialSwiperIndex: Ref<Number>){
        this.listScope = listScope
        this.teamSwiperIndex = teamSwiperIndex
        this.officialSwiperIndex = officialSwiperIndex
    }
    override fun invoke(scope: String, index: Number): Boolean {
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_shouldRenderScopeCategory_fn`(this.listScope, this.teamSwiperIndex, this.officialSwiperIndex, scope, index)
    }
}
