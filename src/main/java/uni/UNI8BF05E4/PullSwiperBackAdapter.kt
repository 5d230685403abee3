/*
 * Passes a scope, team and official indices and a category to one shared function, along with the
 * swiper, scope, category and scroll refs it captures. Two captures are plain Kotlin Ref holders,
 * a BooleanRef and an ObjectRef. They share a mutable flag and a timer slot with anything else
 * holding the same holder, with no reactivity.
 */
package uni.UNI8BF05E4

internal class PullSwiperBackAdapter(
    private val correctingSwiper: kotlin.jvm.internal.Ref.BooleanRef,
    private val teamSwiperIndex: io.dcloud.uniapp.vue.Ref<Number>,
    private val officialSwiperIndex: io.dcloud.uniapp.vue.Ref<Number>,
    private val straySwiperTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val listScope: io.dcloud.uniapp.vue.Ref<String>,
    private val activeCategory: io.dcloud.uniapp.vue.Ref<String>,
    private val scrollIntoView: io.dcloud.uniapp.vue.Ref<String>
) : (String, Number, Number, String) -> Unit {
    /**
     * The order is scope, team index, official index, category. The two Number indices are easy to
     * swap.
     */
    override fun invoke(scope: String, teamIndex: Number, officialIndex: Number, category: String) {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_pullSwiperBack_fn(correctingSwiper, teamSwiperIndex, officialSwiperIndex, straySwiperTimer, listScope, activeCategory, scrollIntoView, scope, teamIndex, officialIndex, category);
    }
}
