/*
 * Adapts the chat page's group sender name function into a two-argument callable. The untyped
 * invoke casts a message row and an index, and the typed invoke passes them on together with the
 * contact remarks holder and the title ref. The holders themselves are passed rather than their
 * current values, so the page function reads whatever they hold when it runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the chat page's group sender name helper, bound to the captured page state.
internal class GenPagesMessageChatGroupSenderName(
    val contactRemarks: ObjectRef<Map<String, String>>,
    val titleName: Ref<String>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_groupSenderName_fn",
    "setup\$lambda\$388\$gen_groupSenderName_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageChat\$Companion\$setup\$1\$ImMsgRow;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Any?, Any?) ->Any? {
    /**
     * This is the entry used through the function type. A null or wrongly typed argument makes the
     * casts throw before the page function runs.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return invoke(arg0 as GenPagesMessageChat.ImMsgRow, arg1 as Number)
    }

    /**
     * Returns the page function's string unchanged, and the index goes through as whatever Number
     * it is.
     */
    fun invoke(row: GenPagesMessageChat.ImMsgRow, index: Number): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_groupSenderName_fn`(contactRemarks, titleName, row, index)
    }
}
