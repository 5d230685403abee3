/*
 * A stateless singleton that captures nothing and forwards each ModelSheetItem to the sheet's
 * modelTagStyle helper, returning the UTSJSONObject that helper builds.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import uni.UNI8BF05E4.GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem

object ModelTagStyleRef:(ModelSheetItem)->UTSJSONObject {
    override fun invoke(item: ModelSheetItem): UTSJSONObject = GenComponentsConversationInputModelSelectSheetModelSelectSheet.`setup$lambda$26$gen_modelTagStyle_fn`(item)
}
