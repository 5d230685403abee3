/*
 * Packages the icon-table refresh scheduling as a no-argument callback that forwards its captured
 * timer, disposal flag and row lists to GenPagesMessageMessageContent.scheduleIconTableRefreshFn
 * on each call. Two kinds of Ref meet here: kotlin.jvm.internal holders for plain page state, and
 * io.dcloud.uniapp.vue reactive refs for the conversation, contact, group and space lists.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/**
 * The vue Ref type is spelled out in full because the import already binds the short name Ref to
 * kotlin.jvm.internal.Ref.
 */
internal class ScheduleIconTableRefresh(
    private val iconTableRefreshTimer: Ref.ObjectRef<Number>,
    private val messagePageDisposed: Ref.BooleanRef,
    private val conversations: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
    private val acceptedContacts: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val pendingInContacts: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val pendingOutContacts: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val myGroups: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
    private val mySpaces: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMessageMessageContent.scheduleIconTableRefreshFn(this.iconTableRefreshTimer, this.messagePageDisposed, this.conversations, this.acceptedContacts, this.pendingInContacts, this.pendingOutContacts, this.myGroups, this.mySpaces)
    }
}
