/*
 * Takes exactly the same state and helpers as SkillListSetupRefresh but forwards them to
 * genRefreshSilentFn instead. The refs and the requestId holder are passed as objects, so both
 * callbacks, when built from the same objects, read and write one shared loading, page, items and
 * hasMore state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SkillListSetupRefreshSilent(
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
        // Order matters here: filterKeyword, mapArray and pageItems share the type KFunction of a
        // SkillListItem array, so a swap among them compiles but passes the wrong helper.
        return GenComponentsSkillListViewSkillListView.genRefreshSilentFn(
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
