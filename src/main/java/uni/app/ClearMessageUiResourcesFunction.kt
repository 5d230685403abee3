/*
 * Packages the message page's icon caches, timers and retry counters as a no-argument callable
 * that passes all twelve holders on each call: three icon caches, five timer boxes, two
 * retry-count boxes and two per-URL maps of retry timers and counts. The maps and sets are held
 * directly and the scalars in ObjectRef boxes, so any change the helper makes through them is seen
 * by every other holder of the same objects.
 */
package uni.app

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.Unit
import kotlin.jvm.internal.Ref

// Reference to setup's clearMessageUiResources, bound to the icon caches and timers it releases.
internal class ClearMessageUiResourcesFunction(
  val resolvedIconCache: Map<String, String>,
  val failedIconUrls: Set<String>,
  val renderedIconUrls: Set<String>,
  val pressedRowTimer: Ref.ObjectRef<Number>,
  val pageTouchResetTimer: Ref.ObjectRef<Number>,
  val convRefreshTimer: Ref.ObjectRef<Number>,
  val convLoadRetryTimer: Ref.ObjectRef<Number>,
  val convLoadRetryCount: Ref.ObjectRef<Number>,
  val iconResolveRetryTimer: Ref.ObjectRef<Number>,
  val iconResolveRetryCount: Ref.ObjectRef<Number>,
  val iconLoadRetryTimers: Map<String, Number>,
  val iconLoadRetryCounts: Map<String, Number>
) : () -> Unit {
  override fun invoke() {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_clearMessageUiResources_fn`(resolvedIconCache, failedIconUrls, renderedIconUrls, pressedRowTimer, pageTouchResetTimer, convRefreshTimer, convLoadRetryTimer, convLoadRetryCount, iconResolveRetryTimer, iconResolveRetryCount, iconLoadRetryTimers, iconLoadRetryCounts)
  }
}
