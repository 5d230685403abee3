/*
 * Binds the ready flag, the callback dispatcher and the component instance once, so that each web
 * view message event is passed with them to setupGenOnMessageFn.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

// Callable wrapper for messages posted by the web view.
class SetupOnMessage(
	private val isReady: Ref.BooleanRef,
	private val handleCallback: (res : Number, data : UTSJSONObject) -> Unit,
	private val instance: ComponentInternalInstance
	) : (UniWebViewMessageEvent) -> Unit {
	/**
	 * isReady is a shared mutable holder, so its state persists across calls.
	 */
	override fun invoke(event: UniWebViewMessageEvent) {
		setupGenOnMessageFn(isReady, handleCallback, instance, event)
	}
}
