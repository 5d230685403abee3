/*
 * Packs the skill list view's state and helper functions into a no-argument callback that runs
 * genRefreshFn. The loading, currentPage, items and hasMore refs and the requestId holder are
 * passed as objects, not as values, so anything genRefreshFn writes to them is visible to every
 * other callback built from the same objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * requestId is a plain Kotlin ObjectRef holder, not a reactive Ref, so writes to it are shared
 * without triggering view updates.
 */
internal class SkillListSetupRefresh(
    private val loading: Ref<Boolean>,
    private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val currentPage: Ref<Number>,
    private val items: Ref<UTSArray<SkillListItem>>,
    private val hasMore: Ref<Boolean>,
    private val props: GenComponentsSkillListViewSkillListView,
    private val filterKeyword: KFunction<UTSArray<SkillListItem>>,
    private val mapArray: KFunction<UTSArray<SkillListItem>>,
    private val fetchPublished: KFunction<UTSPromise<UTSJSONObject>>,
    private val pageItems: KFunction<UTSArray<SkillListItem>>,
    private val resolveTeamSpaceIds: KFunction<UTSPromise<UTSArray<Number>>>,
    private val pageHasMore: KFunction<Boolean>,
    private val instance: ComponentInternalInstance
): Function0<Unit> {
    override fun invoke() {
        // Arguments are positional and must follow genRefreshFn's parameter order; loading and
        // hasMore share a type, so swapping them would still compile.
        return GenComponentsSkillListViewSkillListView.genRefreshFn(
            this.loading,
            this.requestId,
            this.currentPage,
            this.items,
            this.hasMore,
            this.props,
            this.filterKeyword,
            this.mapArray,
            this.fetchPublished,
            this.pageItems,
            this.resolveTeamSpaceIds,
            this.pageHasMore,
            this.instance
        )
    }
}
