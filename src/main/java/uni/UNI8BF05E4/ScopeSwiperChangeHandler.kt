/*
 * Packs the scope-switch state and callbacks into a function object, so that a swiper change for a
 * given scope reaches handleScopeSwiperChange with all of them. The Vue refs carry shared page
 * state, while the BooleanRef and ObjectRef fields are plain Kotlin mutable boxes shared with
 * their creator, so any write through them is seen by the owner and by later calls.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * 团队/官方 scope swiper 切换 handler，
 * 捕获 owner 侧状态 ref 与方法。
 */
class ScopeSwiperChangeHandler(
    private val listScope: Ref<String>,
    private val spaceCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>,
    private val officialCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>,
    private val correctingSwiper: kotlin.jvm.internal.Ref.BooleanRef,
    private val teamSwiperIndex: Ref<Number>,
    private val officialSwiperIndex: Ref<Number>,
    private val activeCategory: Ref<String>,
    private val scopeChangedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val strayHandled: kotlin.jvm.internal.Ref.BooleanRef,
    private val pullSwiperBack: KFunction<Unit>,
    private val applyCategory: KFunction<Unit>,
) : (String, UniSwiperChangeEvent) -> Unit {
    /**
     * The scope comes before the event here, and both are forwarded last, after the held state.
     */
    override fun invoke(scope: String, event: UniSwiperChangeEvent) {
        handleScopeSwiperChange(
            listScope, spaceCategories, officialCategories,
            correctingSwiper, teamSwiperIndex, officialSwiperIndex,
            activeCategory, scopeChangedAt, strayHandled,
            pullSwiperBack, applyCategory,
            scope, event,
        )
    }
}
