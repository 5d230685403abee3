package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local openMembers function of the group info page's setup.
internal class OpenMembersFn(private val navTo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openMembers_fn", "setup\$lambda\$20\$gen_openMembers_fn(Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * Captures nothing but navTo. Keep the arity of 0 consistent with this invoke, which takes no
     * arguments.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openMembers_fn`(this.navTo)
    }
}
