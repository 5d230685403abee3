/*
 * Wraps gen_loadData_fn on GenPagesIndexHomeContentHomeContent as a parameterless Kotlin function.
 * The active-tab ref and the two loader references are fixed when the object is built. Each invoke
 * passes them unchanged to the static function and returns the promise it gives back.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_loadData_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupLoadData(
    private val activeTab: Ref<String>,
    private val loadRecent: KFunction<UTSPromise<Unit>>,
    private val loadConversation: KFunction<UTSPromise<Unit>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadData_fn",
    "setup\$lambda\$37\$gen_loadData_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    /**
     * The arity of 0 given to the superclass matches this parameterless invoke. Nothing is cached,
     * so every call produces a fresh call to the static function.
     */
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must follow the signature string given to the superclass: active tab,
        // then loadRecent, then loadConversation.
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_loadData_fn`(activeTab, loadRecent, loadConversation)
    }
}
