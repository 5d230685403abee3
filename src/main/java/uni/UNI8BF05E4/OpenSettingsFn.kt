package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local openSettings function of the group info page's setup.
internal class OpenSettingsFn(private val navTo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openSettings_fn", "setup\$lambda\$20\$gen_openSettings_fn(Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * Only navTo is captured. Arity 0 must agree with this parameterless invoke and with its
     * signature string.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openSettings_fn`(this.navTo)
    }
}
