package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local openJoinRequests function of the group info page's setup.
internal class OpenJoinRequestsFn(private val navTo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openJoinRequests_fn", "setup\$lambda\$20\$gen_openJoinRequests_fn(Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * The only captured value is navTo. The arity 0 above must stay in step with this
     * parameterless invoke.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openJoinRequests_fn`(this.navTo)
    }
}
