/*
 * Binds the load-failed Ref and the detail loader, so a no-argument retry call forwards both to
 * the page's retry handler. The Ref is held, not copied.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleRetryFn : Function0<Unit> {
	val loadFailed: Ref<Boolean>;
	val loadDetail: KFunction<Unit>;
	
	override fun invoke() {
		return GenPagesMessageQuoteDetail.genHandleRetryFn(loadFailed, loadDetail);
	}
	constructor(loadFailed: Ref<Boolean>, loadDetail: KFunction<Unit>) : super() {
		this.loadFailed = loadFailed
		this.loadDetail = loadDetail
	}
}
