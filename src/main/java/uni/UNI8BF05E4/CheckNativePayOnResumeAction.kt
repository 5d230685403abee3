/*
 * Packs a shared pay-check flag and two callbacks into a no-argument function that returns a
 * promise. Each call delegates to genCheckNativePayOnResumeFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class CheckNativePayOnResumeAction(
	private val nativePayResultChecking: Ref.BooleanRef,
	private val isEmbeddedNativePayRequestId: KFunction<Boolean>,
	private val notifyH5NativePayResult: KFunction<Unit>
) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenSubpackagesPagesAgentDetailAgentDetail.genCheckNativePayOnResumeFn(this.nativePayResultChecking, this.isEmbeddedNativePayRequestId, this.notifyH5NativePayResult)
	}
}
