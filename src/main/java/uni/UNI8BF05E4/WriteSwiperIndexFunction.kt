/*
 * Binds the list scope ref and the team and official swiper index refs into a (Number) -> Unit
 * callable. Each call hands those refs and the given index to one static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class WriteSwiperIndexFunction: (Number) -> Unit {
    private val listScope: Ref<String>
    private val teamSwiperIndex: Ref<Number>
    private val officialSwiperIndex: Ref<Number>
    constructor(listScope: Ref<String>, teamSwiperIndex: Ref<Number>, officialSwiperIndex: Ref<Number>){
        this.listScope = listScope
        this.teamSwiperIndex = teamSwiperIndex
        this.officialSwiperIndex = officialSwiperIndex
    }
    /**
     * No range or type check is made on index here; it reaches the helper exactly as given.
     */
    override fun invoke(index: Number) {
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_writeSwiperIndex_fn`(this.listScope, this.teamSwiperIndex, this.officialSwiperIndex, index)
    }
}
