/*
 * Binds the active-tab ref, so a tab switch needs only the tab string passed to setupSwitchTab.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class SwitchTabRef : Function1<String, Unit> {
	private val setupActiveTab: Ref<String>
	constructor(setupActiveTab: Ref<String>){
		this.setupActiveTab = setupActiveTab
	}
	override operator fun invoke(t: String) {
		setupSwitchTab(setupActiveTab, t)
	}
}
