/*
 * Captures the component props and a number reader into a no-argument function that returns
 * genResolveTeamSpaceIdsFn's promise of team space ids.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SkillListSetupResolveTeamSpaceIds(private val props: GenComponentsSkillListViewSkillListView, private val readNumber: KFunction<Number>): Function0<UTSPromise<UTSArray<Number>>> {
    override fun invoke(): UTSPromise<UTSArray<Number>> {
        return GenComponentsSkillListViewSkillListView.genResolveTeamSpaceIdsFn(this.props, this.readNumber)
    }
}
