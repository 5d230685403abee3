// Stand-in for uni-app x's vibrate module parts the repo's Index.kt calls: options, results and Android's Vibrator.
package uts.sdk.modules.DCloudUniVibrate

import android.content.Context
import android.os.Vibrator
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject

open class VibrateShortOptions(
    var type: String? = null,
    var success: ((res: VibrateShortSuccess) -> Unit)? = null,
    var fail: ((res: IVibrateShortFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class VibrateLongOptions(
    var success: ((res: VibrateLongSuccess) -> Unit)? = null,
    var fail: ((res: IVibrateLongFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class VibrateShortSuccess(var errMsg: String) : UTSObject()

open class VibrateLongSuccess(var errMsg: String) : UTSObject()

interface IVibrateShortFail {
    val errCode: Number
    val errMsg: String
}

interface IVibrateLongFail {
    val errCode: Number
    val errMsg: String
}

open class VibrateShortFailImpl(code: Number) : UniError(VibrateUniErrorSubject, code, VibrateUniErrors[code] ?: ""), IVibrateShortFail

open class VibrateLongFailImpl(code: Number) : UniError(VibrateUniErrorSubject, code, VibrateUniErrors[code] ?: ""), IVibrateLongFail

// 0 when the vibrator ran, else a code of VibrateUniErrors.
object VibrateNative {
    fun vibrateShort(type: String?): Number = vibrate(
        when (type) {
            "heavy" -> 30L
            "light" -> 10L
            else -> 15L
        }
    )

    fun vibrateLong(): Number = vibrate(400L)

    @Suppress("DEPRECATION")
    private fun vibrate(ms: Long): Number {
        val ctx = ExtHost.context() ?: return 9001001
        val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator == null || !vibrator.hasVibrator()) {
            return 9001002
        }
        return try {
            vibrator.vibrate(ms)
            0
        } catch (e: Throwable) {
            9001003
        }
    }
}
