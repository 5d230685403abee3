package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local openNotice function of the group info page's setup.
internal class OpenNoticeFn(private val navTo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openNotice_fn", "setup\$lambda\$20\$gen_openNotice_fn(Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * The only dependency is navTo. Arity 0 must agree with this parameterless invoke and with the
     * signature.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openNotice_fn`(this.navTo)
    }
}
