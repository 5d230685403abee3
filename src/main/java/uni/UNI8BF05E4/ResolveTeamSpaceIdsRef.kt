/*
 * Binds the component instance and a number-reading KFunction into a no-argument callable that
 * returns genResolveTeamSpaceIdsFn's promise of a number array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class ResolveTeamSpaceIdsRef(
    private val props: GenComponentsExpertListViewExpertListView,
    private val readNumber: KFunction<Number>
) : () -> UTSPromise<UTSArray<Number>> {
    /**
     * Each invoke makes a new call; no promise is cached here.
     */
    override fun invoke(): UTSPromise<UTSArray<Number>> {
        return GenComponentsExpertListViewExpertListView.genResolveTeamSpaceIdsFn(props, readNumber)
    }
}
