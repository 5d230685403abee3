/*
 * Binds the shared busy flag box, the bridge evaluator and the bridge JSON stringifier into a
 * no-argument callable that forwards all three to gen_reportNativeTtsState_fn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class ReportNativeTtsState(
  private val nativeTtsReportedBusy: Ref.BooleanRef,
  private val evalBridgeJS: KFunction<Unit>,
  private val jsonStringifyForBridge: KFunction<String>,
) : () -> Unit {
  /**
   * The flag is a Ref.BooleanRef, so any change to it during one call is what the next call sees.
   */
  override operator fun invoke() {
    return gen_reportNativeTtsState_fn(nativeTtsReportedBusy, evalBridgeJS, jsonStringifyForBridge)
  }
}
