/*
 * Binds a page-fetching function reference at construction, so setupReload can be started with
 * only a caller string, and returns nothing to the caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ReloadRef : Function1<String, Unit> {
	private val setupFetchPage: KFunction<UTSPromise<Unit>>
	constructor(setupFetchPage: KFunction<UTSPromise<Unit>>){
		this.setupFetchPage = setupFetchPage
	}
	override operator fun invoke(caller: String) {
		setupReload(setupFetchPage, caller)
	}
}
