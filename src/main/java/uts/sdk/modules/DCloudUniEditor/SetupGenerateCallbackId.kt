package uts.sdk.modules.DCloudUniEditor

import kotlin.jvm.internal.Ref

// Callable wrapper that produces the next callback id.
class SetupGenerateCallbackId(
	private val callbackId: Ref.ObjectRef<Number>
	) : () -> Number {
	/**
	 * Every holder of the same ObjectRef shares one counter rather than a private copy.
	 */
	override fun invoke(): Number {
		return setupGenGenerateCallbackIdFn(callbackId)
	}
}
