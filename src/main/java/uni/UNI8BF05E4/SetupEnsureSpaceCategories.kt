/*
 * Exposes gen_ensureSpaceCategories_fn as a no-argument function returning a promise, bound to the
 * categories ref, the task box and the loader.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to gen_ensureSpaceCategories_fn with the setup state it captures.
internal class SetupEnsureSpaceCategories(
    private val spaceCategories: Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>,
    private val spaceCategoriesTask: ObjectRef<UTSPromise<Unit>?>,
    private val loadSpaceCategories: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The ObjectRef box is passed, not its value, so any write through it is seen by every
        // holder of that box.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_ensureSpaceCategories_fn(spaceCategories, spaceCategoriesTask, loadSpaceCategories)
    }
}
