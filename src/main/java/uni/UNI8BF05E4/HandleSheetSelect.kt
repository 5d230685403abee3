/*
 * A one-argument callable that takes a selected action id and forwards it, after seventeen
 * captured Refs and action function references, to gen_handleSheetSelect_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** _handleSheetSelect 操作菜单选中：转交 gen_handleSheetSelect_fn */
internal class HandleSheetSelect(
    private val findMsgById: KFunction<ImMsgRow?>,
    private val selectedId: Ref<String>,
    private val actionSheetRef: Ref<Any?>,
    private val enterQuoteMode: KFunction<Unit>,
    private val plainBodyForCopy: KFunction<String>,
    private val selectCopyText: Ref<String>,
    private val selectCopyRef: Ref<Any?>,
    private val handleActionPin: KFunction<UTSPromise<Unit>>,
    private val enterEditMode: KFunction<Unit>,
    private val handleActionRevoke: KFunction<UTSPromise<Unit>>,
    private val openDeleteConfirm: KFunction<Unit>,
    private val handleActionForward: KFunction<Unit>,
    private val enterMultiSelect: KFunction<Unit>,
    private val handleActionVoiceToText: KFunction<UTSPromise<Unit>>,
    private val handleActionVoiceToTextHide: KFunction<Unit>,
    private val handleActionVideoDownload: KFunction<Unit>,
    private val handleActionReact: KFunction<UTSPromise<Unit>>
): Function1<String, Unit> {
    override fun invoke(id: String) {
        // Seven arguments are KFunction<Unit>, four are KFunction<UTSPromise<Unit>> and two are
        // Ref<Any?>; since a KFunction type names only its return type, the compiler checks
        // neither their order nor their parameter lists, so this sequence must match
        // gen_handleSheetSelect_fn exactly.
        return gen_handleSheetSelect_fn(findMsgById, selectedId, actionSheetRef, enterQuoteMode, plainBodyForCopy, selectCopyText, selectCopyRef, handleActionPin, enterEditMode, handleActionRevoke, openDeleteConfirm, handleActionForward, enterMultiSelect, handleActionVoiceToText, handleActionVoiceToTextHide, handleActionVideoDownload, handleActionReact, id)
    }
}
