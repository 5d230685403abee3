/*
 * Exposes the page's my-nickname action as a no-argument callable. It forwards two captured
 * values: the navigation function reference and the ref holding the current nickname.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local openMyNick function of the group info page's setup.
internal class OpenMyNickFn(private val navTo: KFunction<Unit>, private val myNick: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openMyNick_fn", "setup\$lambda\$20\$gen_openMyNick_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_openMyNick_fn`(this.navTo, this.myNick)
    }
}
