/*
 * Declares an open service class whose only state is a private millisecond grace constant, typed
 * as the UTS Number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Being open, it can be subclassed; its grace window is zero milliseconds, so that window has no
 * length.
 */
open class AgentDetailService {
	// 远端驱动的终态应用最小年龄（ms）：
	// 流刚打开时收到的终态视为残留，在这个窗口内予以忽略。
	private val REMOTE_TERMINAL_GRACE_MS: Number = 0
}
