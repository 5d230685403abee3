/*
 * Exposes gen_mountListsAfterFirstRender_fn as a parameterless function returning a promise, with
 * the two mounted-flag refs bound at construction. Each invoke passes both refs through unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup's local gen_mountListsAfterFirstRender_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupMountListsAfterFirstRender(
    private val recentListMounted: Ref<Boolean>,
    private val conversationListMounted: Ref<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_mountListsAfterFirstRender_fn",
    "setup\$lambda\$37\$gen_mountListsAfterFirstRender_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    /**
     * The returned promise comes straight from the static function. Invoking twice makes two
     * separate calls and returns two promises.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_mountListsAfterFirstRender_fn`(recentListMounted, conversationListMounted)
    }
}
