/*
 * Runs short and long vibrations through VibrateNative and reports the result to the caller's
 * callbacks in a fixed order. A nonzero native code builds a fail object that goes to fail and
 * then complete. A zero code builds a success message that goes to success and then complete.
 */
package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.Map
import io.dcloud.uts._uA

val VibrateUniErrorSubject = "uni-vibrate"

val VibrateUniErrors: Map<Number, String> = Map<Number, String>(_uA(
	_uA(9001001, "vibrate:fail app context is null"),
	_uA(9001002, "vibrate:fail system not support"),
	_uA(9001003, "vibrate:fail trigger vibrator failed")
))

fun createVibrateShortFail(code: Number): IVibrateShortFail {
	return VibrateShortFailImpl(code)
}

fun createVibrateLongFail(code: Number): IVibrateLongFail {
	return VibrateLongFailImpl(code)
}

val vibrateShort: (options: VibrateShortOptions) -> Unit = fun(options: VibrateShortOptions) {
	val code = VibrateNative.vibrateShort(options.type)
	// Any nonzero code counts as failure, and the early return stops success from also firing.
	if (code != 0) {
		val fail = createVibrateShortFail(code)
		options.fail?.invoke(fail)
		options.complete?.invoke(fail)
		return
	}
	val sucess = VibrateShortSuccess("vibrateShort:ok")
	options.success?.invoke(sucess);
	options.complete?.invoke(sucess)
}

val vibrateLong: (options: VibrateLongOptions) -> Unit = fun(options: VibrateLongOptions) {
	val code = VibrateNative.vibrateLong()
	if (code != 0) {
		val fail = createVibrateLongFail(code)
		options.fail?.invoke(fail)
		options.complete?.invoke(fail)
		return
	}
	val sucess = VibrateLongSuccess("vibrateLong:ok")
	options.success?.invoke(sucess);
	options.complete?.invoke(sucess)
}
