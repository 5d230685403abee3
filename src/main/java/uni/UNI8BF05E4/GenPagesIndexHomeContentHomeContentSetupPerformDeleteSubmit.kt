/*
 * Binds a String-to-String function and the conversation list ref, then exposes a one-argument
 * function. It takes a conversation JSON object and returns the promise from
 * gen_performDeleteSubmit_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup's local gen_performDeleteSubmit_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupPerformDeleteSubmit(
    private val transform: Function1<String, String>,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_performDeleteSubmit_fn",
    "setup\$lambda\$37\$gen_performDeleteSubmit_fn(Lkotlin/jvm/functions/Function1;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSJSONObject;)Lio/dcloud/uts/UTSPromise;",
    0
), Function1<UTSJSONObject, UTSPromise<Unit>> {
    /**
     * Only the conversation changes per call. transform and the list ref are fixed for this
     * instance, and the superclass arity of 1 matches this single parameter.
     */
    override fun invoke(conversation: UTSJSONObject): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_performDeleteSubmit_fn`(transform, conversationList, conversation)
    }
}
