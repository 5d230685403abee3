/*
 * Captures a mutable timer box and a reactive key and forwards both to
 * GenPagesMessageChat.releaseToolFn whenever the no-argument function is invoked.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * Two different Ref types appear here: the timer uses the imported Kotlin Ref.ObjectRef, while the
 * key uses the fully qualified io.dcloud.uniapp.vue.Ref to avoid the name clash.
 */
internal class ReleaseToolFn(private val toolPressedTimer: Ref.ObjectRef<Number?>, private val toolPressedKey: io.dcloud.uniapp.vue.Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_releaseTool_fn", "setup\$lambda\$388\$gen_releaseTool_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.releaseToolFn(this.toolPressedTimer, this.toolPressedKey)
    }
}
