/*
 * Fetches one page of project groups asynchronously by delegating to the generated implementation,
 * which returns a promise of a ProjectGroupView array. It captures the component props and the
 * host-visibility ref. It also captures three ObjectRef boxes for the data generation, the total
 * pages and the total count, along with formatting, translation and title-protection callbacks.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

class ProjectTaskDrawerFetchProjectPageFn (
    private val props: GenComponentsProjectTaskDrawerProjectTaskDrawer,
    private val drawerHostVisible: Ref<Boolean>,
    private val projectDataGeneration: InternalRef.ObjectRef<Number>,
    private val projectTotalPagesCache: InternalRef.ObjectRef<Number>,
    private val projectTotalCountCache: InternalRef.ObjectRef<Number>,
    private val formatTimeLabel: KFunction<String>,
    private val translate: (key: String) -> String,
    private val protectProjectTitles: KFunction<Unit>
): Function1<Number, UTSPromise<UTSArray<ProjectGroupView>>> {
    /**
     * pageNum is the only input that changes per call, and the boxes are passed as themselves, so
     * generation and cache values read or written there are shared with any other function object
     * given the same boxes.
     */
    override fun invoke(pageNum: Number): UTSPromise<UTSArray<ProjectGroupView>> {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genFetchProjectPageFn(this.props, this.drawerHostVisible, this.projectDataGeneration, this.projectTotalPagesCache, this.projectTotalCountCache, this.formatTimeLabel, this.translate, this.protectProjectTitles, pageNum);
    }
}
