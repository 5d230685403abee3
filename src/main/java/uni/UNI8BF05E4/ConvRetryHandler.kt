/*
 * Adapts the conversation retry action to a zero-argument function. The captured tap-swallow
 * check, the reactive convFailed flag and loadConversations are passed to
 * GenPagesMessageMessageContent.handleConvRetry.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation retry handler.
internal class ConvRetryHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val convFailed: Ref<Boolean>,
  private val loadConversations: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvRetry_fn",
  "setup\$lambda\$128\$gen_handleConvRetry_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
  0,
), () -> Any? {
  override fun invoke(): Unit {
    // No row or event is passed, which matches the arity 0 given to the superclass. Whatever
    // handleConvRetry returns is discarded, because invoke returns Unit.
    GenPagesMessageMessageContent.handleConvRetry(this.pageTapSwallowed, this.convFailed, this.loadConversations)
  }
}
