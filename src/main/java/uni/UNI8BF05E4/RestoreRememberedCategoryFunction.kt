/*
 * Packages seven pieces of state into a no-argument callable: the list scope, the team and
 * official remembered categories, the category list, the active category, a swiper-index writer
 * and the scroll target. Each invoke passes all seven to one static helper, so the helper works on
 * the live refs rather than on snapshots.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class RestoreRememberedCategoryFunction: () -> Unit {
    private val listScope: Ref<String>
    private val lastTeamCategory: Ref<String>
    private val lastOfficialCategory: Ref<String>
    private val categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>
    private val activeCategory: Ref<String>
    /**
     * Typed only as KFunction<Unit>, so any function reference with a Unit result fits here. This
     * class stores it and forwards it without calling it.
     */
    private val writeSwiperIndex: KFunction<Unit>
    private val scrollIntoView: Ref<String>
    constructor(listScope: Ref<String>, lastTeamCategory: Ref<String>, lastOfficialCategory: Ref<String>, categories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>, activeCategory: Ref<String>, writeSwiperIndex: KFunction<Unit>, scrollIntoView: Ref<String>){
        this.listScope = listScope
        this.lastTeamCategory = lastTeamCategory
        this.lastOfficialCategory = lastOfficialCategory
        this.categories = categories
        this.activeCategory = activeCategory
        this.writeSwiperIndex = writeSwiperIndex
        this.scrollIntoView = scrollIntoView
    }
    override fun invoke() {
        // The arguments go out in the same order the constructor takes them.
        return GenComponentsPublishedAppSquarePublishedAppSquare.`setup$lambda$39$gen_restoreRememberedCategory_fn`(this.listScope, this.lastTeamCategory, this.lastOfficialCategory, this.categories, this.activeCategory, this.writeSwiperIndex, this.scrollIntoView)
    }
}
