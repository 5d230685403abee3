/*
 * A no-argument callback that runs the page's default-agent loader with the config-applying and
 * response-parsing references it captured.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadDefaultAgentEntry(val applyDefaultAgentConfig: KFunction<Unit>, val resObject: KFunction<UTSJSONObject?>): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesIndexIndexContent.setupLoadDefaultAgentEntry(applyDefaultAgentConfig, resObject)
	}
}
