/*
 * A reaction-chip tap callback that forwards the message row and chip to GenPagesMessageChat with
 * the press-fired flag, the multiSwallow check and the react action.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupHandleReactionChipTap (
    private val rowPressFired: BooleanRef,
    private val multiSwallow: KFunction<Boolean>,
    private val handleActionReact: KFunction<UTSPromise<Unit>>
) : (GenPagesMessageChat.ImMsgRow, GenPagesMessageChat.ImReactionChip) -> Unit {
    /**
     * handleActionReact yields a UTSPromise, yet invoke itself returns Unit.
     */
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow, chip: GenPagesMessageChat.ImReactionChip) = GenPagesMessageChat.`setup$lambda$388$gen_handleReactionChipTap_fn`(rowPressFired, multiSwallow, handleActionReact, msg, chip)
}
