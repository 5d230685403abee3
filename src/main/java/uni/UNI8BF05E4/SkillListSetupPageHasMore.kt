/*
 * Binds a number reader into a function of a JSON object and a number, answering with the Boolean
 * from genPageHasMoreFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SkillListSetupPageHasMore(private val readNumber: KFunction<Number>): Function2<UTSJSONObject, Number, Boolean> {
    override fun invoke(json: UTSJSONObject, value: Number): Boolean {
        return GenComponentsSkillListViewSkillListView.genPageHasMoreFn(this.readNumber, json, value)
    }
}
