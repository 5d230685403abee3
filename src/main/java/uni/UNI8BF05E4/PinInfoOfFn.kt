/*
 * Returns a row's ImPinInfo, or null, via GenPagesMessageChat. It passes the pinnedPins Ref
 * itself, so callers supply no pinned list per call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class PinInfoOfFn(
    private val pinnedPins: Ref<UTSArray<GenPagesMessageChat.ImPinInfo>>
) : (GenPagesMessageChat.ImMsgRow) -> GenPagesMessageChat.ImPinInfo? {
    override fun invoke(m: GenPagesMessageChat.ImMsgRow): GenPagesMessageChat.ImPinInfo? {
        return GenPagesMessageChat.`setup$lambda$388$gen_pinInfoOf_fn`(pinnedPins, m)
    }
}
