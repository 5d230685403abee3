/*
 * Holds agent detail data together with optional callbacks for scrolling to the bottom, toggling
 * an approval block and answering an approval request.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * Suppressing these checks lets the class reach members of the libraries that Kotlin would
 * otherwise block. Each callback is nullable, so a caller may pass null for any it does not
 * handle. Only data is readable from outside the class.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class AgentDetailService(
  val data: AgentDetailData,
  private val onScrollToBottom: (() -> Unit)?,
  private val onToggleApprovalBlock: ((messageId: String, turnIdx: Number?) -> Unit)?,
  private val onHandleApproval: ((
    messageId: String,
    approved: Boolean,
    approvalMode: String?,
    approvalScope: String?,
    turnId: Number?
  ) -> Unit)?
) {
}
