/*
 * Answers a Boolean for a key by forwarding it with the enabling-keys list reference to
 * genIsEnablingFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsEnabling (
	private val enablingKeys: Ref<UTSArray<String>>
) : (String) -> Boolean {
	override fun invoke(key: String): Boolean {
		return GenComponentsSkillListViewSkillListView.genIsEnablingFn(enablingKeys, key)
	}
}
