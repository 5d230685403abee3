/*
 * Callback taking a group, a flag name and a new value string. It passes them to the archive
 * toggle routine after the captured API check, flag-applying function and translate function, and
 * returns nothing.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class PerformProjectArchiveToggleHandler (private val projectFlagsUseRealApi: KFunction<Boolean>, private val applyProjectFlag: KFunction<Unit>, private val translate: (key: String) -> String): (ProjectGroupView, String, String) -> Unit {
	override fun invoke(sourcePage: ProjectGroupView, flagName: String, nextValue: String) {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.performProjectArchiveToggle(projectFlagsUseRealApi, applyProjectFlag, translate, sourcePage, flagName, nextValue)
	}
}
