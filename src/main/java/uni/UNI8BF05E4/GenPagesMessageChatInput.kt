/*
 * Handles the chat page's input side: telling taps from scrolls, long presses on messages and
 * avatars, the pressed look of bubbles, inserting mentions, switching between keyboard, voice and
 * panels, tracking the keyboard's height on Android and iOS, sizing the native Android input,
 * opening side pages, building row CSS classes and moving the voice recorder through its stages.
 * Each function gets the page's state as Ref, ObjectRef or BooleanRef holders and the page's other
 * handlers as KFunction references, which it calls through k0 to k3, so state written by one
 * handler is read by the next. Timers live in ObjectRef fields, where 0 or null means no timer is
 * pending, and each handler clears the old timer before it starts a new one. Tap handlers first
 * ask pageTapSwallowed, which handlePageTouchEnd sets for 300 ms after a touch that moved.
 * Keyboard events from every source go through applyKeyboardHeight, which uses the switch
 * timestamps that setPanel and setExpandPanel record.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ChatWaveformBar
import uni.UNI8BF05E4.GenPagesMessageChat.EditTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImCardAction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMember
import uni.UNI8BF05E4.GenPagesMessageChat.ImMentionScan
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgAtt
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow
import uni.UNI8BF05E4.GenPagesMessageChat.ImPinInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImReaction
import uni.UNI8BF05E4.GenPagesMessageChat.ImReactionChip
import uni.UNI8BF05E4.GenPagesMessageChat.ImReadInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImRichLine
import uni.UNI8BF05E4.GenPagesMessageChat.ImSeg
import uni.UNI8BF05E4.GenPagesMessageChat.MediaPermissionResult
import uni.UNI8BF05E4.GenPagesMessageChat.QuoteTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.StagedImage
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IChooseImageError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

// The chat page's input: keyboard, panels, touches, mentions, voice input and side pages.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
/**
 * The cast checks only the arity interface. Argument and return types are erased, so a wrong
 * argument type fails inside the callee and a wrong return type fails at the caller's own `as`. A
 * reference with a different arity throws ClassCastException here.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

// The touch point of a touch event, or null.
private fun touchXY(e: Any?): Pair<Double, Double>? {
    // Any argument that is not a UniTouchEvent gives null, which makes movedFrom report no
    // movement.
    if (e !is UniTouchEvent) return null
    // touches comes first. On a touch end the lifted finger is gone from touches and only shows up
    // in changedTouches, so that is the fallback. If both are empty the result is null.
    val t = if (e.touches.length > 0) e.touches[0] else if (e.changedTouches.length > 0) e.changedTouches[0] else return null
    return Pair(t.clientX.toDouble(), t.clientY.toDouble())
}

/**
 * Reports movement only when both a current point and a start point exist. Each axis is tested on
 * its own against slop. Example with slop 12: start (100, 200) and now (108, 213) gives dx 8 and
 * dy 13, and 13 > 12, so the touch moved.
 */
private fun movedFrom(e: Any?, x: Number?, y: Number?, slop: Double): Boolean {
    val p = touchXY(e) ?: return false
    if (x == null || y == null) return false
    return Math.abs(p.first - x.toDouble()) > slop || Math.abs(p.second - y.toDouble()) > slop
}

// The chat input's native view, when the host has one.
private fun findChatEditText(): androidx.appcompat.widget.AppCompatEditText? {
    // Returns null when there is no activity. Otherwise it returns the first AppCompatEditText
    // found in a depth-first walk of the decor view. If several such views are on screen, the
    // first one in child order wins.
    val root = UTSAndroid.getUniActivity()?.window?.decorView ?: return null
    fun walk(v: android.view.View): androidx.appcompat.widget.AppCompatEditText? {
        if (v is androidx.appcompat.widget.AppCompatEditText) return v
        if (v is android.view.ViewGroup) {
            for (i in 0 until v.childCount) {
                val hit = walk(v.getChildAt(i))
                if (hit != null) return hit
            }
        }
        return null
    }
    return walk(root)
}

/**
 * The navigation result is not checked, and no fail callback is given.
 */
private fun navTo(url: String) {
    navigateTo(NavigateToOptions(url = url))
}

/**
 * Every tap handler in this file that checks this returns early while it is true. The flag is true
 * only for up to 300 ms after a touch that moved more than 12 px.
 */
internal fun GenPagesMessageChat.Companion.setupGenPageTapSwallowedFn(pageTouchSwallowed: BooleanRef): Boolean {
    // A touch that moved (a scroll or swipe) is no tap.
    return pageTouchSwallowed.element
}

/**
 * If the event carries no point, both starts become null. movedFrom then returns false at touch
 * end, so the next tap is not swallowed.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePageTouchStart_fn`(entryFollowLatest: BooleanRef, pageTouchStartX: ObjectRef<Number?>, pageTouchStartY: ObjectRef<Number?>, p0: Any) {
    // The reader took over: the list stops following new messages.
    entryFollowLatest.element = false
    val p = touchXY(p0)
    pageTouchStartX.element = p?.first
    pageTouchStartY.element = p?.second
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePageTouchEnd_fn`(pageTouchStartX: ObjectRef<Number?>, pageTouchStartY: ObjectRef<Number?>, pageTouchSwallowed: BooleanRef, pageTouchResetTimer: ObjectRef<Number?>, p0: Any) {
    // The slop is 12 px here and 10 px for bubble and avatar presses. Example: a drag of 15 px
    // down the list sets the flag, so the tap that follows is ignored.
    pageTouchSwallowed.element = movedFrom(p0, pageTouchStartX.element, pageTouchStartY.element, 12.0)
    pageTouchStartX.element = null
    pageTouchStartY.element = null
    // The old reset timer is cleared so a flag set by this touch is not cut short by the previous
    // touch's reset.
    if (pageTouchResetTimer.element != null) clearTimeout(pageTouchResetTimer.element)
    // After 300 ms the flag drops again. Only taps that arrive right after the moving touch are
    // swallowed, and later taps go through.
    pageTouchResetTimer.element = setTimeout(fun() {
        pageTouchResetTimer.element = null
        pageTouchSwallowed.element = false
    }, 300)
}

/**
 * The swallow check comes first, so a scroll never closes the sheet. The expand sheet is closed
 * before dismissInputLift runs because dismissInputLift leaves the keyboard alone while expanded
 * is still true.
 */
internal fun gen_handleBodyTap_fn(pageTapSwallowed: KFunction<Boolean>, expanded: Ref<Boolean>, closeExpandSheet: KFunction<Unit>, dismissInputLift: KFunction<Unit>) {
    if (pageTapSwallowed.k0()) return
    if (expanded.value) closeExpandSheet.k0()
    dismissInputLift.k0()
}

internal fun gen_handleBodyTouchStart_fn(dismissInputLift: KFunction<Unit>, handlePageTouchStart: KFunction<Unit>, e: Any) {
    // The start point is recorded and follow-latest turned off before the keyboard and panels are
    // put away.
    handlePageTouchStart.k1(e)
    dismissInputLift.k0()
}

/**
 * The row's touch start point is kept for handleMsgTouchMove. rowPressFired tells the page that
 * the long press already happened for this touch.
 */
internal fun GenPagesMessageChat.Companion.gen_handleMsgTouchStart_fn(rowPressStartX: ObjectRef<Number?>, rowPressStartY: ObjectRef<Number?>, rowPressFired: BooleanRef, rowPressTimer: ObjectRef<Number?>, rowPressTarget: ObjectRef<ImMsgRow?>, handleMsgLongPress: KFunction<Unit>, p0: ImMsgRow, p1: Any) {
    // Held for half a second: the message menu opens.
    val p = touchXY(p1)
    rowPressStartX.element = p?.first
    rowPressStartY.element = p?.second
    rowPressFired.element = false
    rowPressTarget.element = p0
    // Clearing the pending timer first means there is at most one long-press timer, always for the
    // latest row touched.
    if (rowPressTimer.element != null) clearTimeout(rowPressTimer.element)
    rowPressTimer.element = setTimeout(fun() {
        rowPressTimer.element = null
        // Move or end clear the target as well as the timer. If the callback still runs after
        // either, the missing target stops it.
        val target = rowPressTarget.element ?: return
        // rowPressFired is set before the menu handler runs, so it is already true when that
        // handler is called.
        rowPressFired.element = true
        handleMsgLongPress.k1(target)
    }, 500)
}

internal fun GenPagesMessageChat.Companion.gen_handleMsgTouchMove_fn(rowPressTimer: ObjectRef<Number?>, rowPressStartX: ObjectRef<Number?>, rowPressStartY: ObjectRef<Number?>, rowPressTarget: ObjectRef<ImMsgRow?>, p0: Any) {
    // Jitter within 10 px on both axes keeps the timer running. Only a real drag cancels the long
    // press.
    if (!movedFrom(p0, rowPressStartX.element, rowPressStartY.element, 10.0)) return
    if (rowPressTimer.element != null) clearTimeout(rowPressTimer.element)
    rowPressTimer.element = null
    rowPressTarget.element = null
}

internal fun GenPagesMessageChat.Companion.gen_handleMsgTouchEnd_fn(rowPressTimer: ObjectRef<Number?>, rowPressTarget: ObjectRef<ImMsgRow?>) {
    // A touch that ends before 500 ms cancels the menu. rowPressFired keeps whatever value this
    // touch gave it.
    if (rowPressTimer.element != null) clearTimeout(rowPressTimer.element)
    rowPressTimer.element = null
    rowPressTarget.element = null
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_clearPressTouch_fn`(pressTouchPending: ObjectRef<String>, pressTouchTimer: ObjectRef<Number>, pressTouchId: Ref<String>) {
    // A timer handle of 0 or null means nothing is pending. Resetting pressTouchId removes the
    // pressed look that bubbleCls and pressedReadCls draw from it.
    if (!numberEquals(pressTouchTimer.element ?: 0, 0)) clearTimeout(pressTouchTimer.element)
    pressTouchTimer.element = 0
    pressTouchPending.element = ""
    pressTouchId.value = ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePressTouchStart_fn`(pressTouchStartX: ObjectRef<Number?>, pressTouchStartY: ObjectRef<Number?>, pressTouchPending: ObjectRef<String?>, pressTouchTimer: ObjectRef<Number?>, chatScrolling: Ref<Boolean>, pressTouchId: Ref<String>, id: String, p1: Any) {
    // The pressed look shows after a moment, unless the list is scrolling.
    val p = touchXY(p1)
    pressTouchStartX.element = p?.first
    pressTouchStartY.element = p?.second
    // The pending id holds the candidate. pressTouchId, which the styles read, changes only when
    // the timer fires.
    pressTouchPending.element = id
    if (pressTouchTimer.element != null) clearTimeout(pressTouchTimer.element)
    // The 80 ms delay lets a scroll that starts at once set chatScrolling first. The check that
    // the same id is still pending stops a stale timer from lighting a bubble the user moved away
    // from.
    pressTouchTimer.element = setTimeout(fun() {
        pressTouchTimer.element = null
        if (!chatScrolling.value && pressTouchPending.element == id) pressTouchId.value = id
    }, 80)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePressTouchMove_fn`(pressTouchPending: ObjectRef<String?>, pressTouchId: Ref<String>, pressTouchStartX: ObjectRef<Number?>, pressTouchStartY: ObjectRef<Number?>, clearPressTouch: KFunction<Unit>, p0: Any) {
    // When nothing is pending and nothing is shown, there is nothing to clear, so the movement
    // test is skipped.
    if (pressTouchPending.element.isNullOrEmpty() && pressTouchId.value.length == 0) return
    if (movedFrom(p0, pressTouchStartX.element, pressTouchStartY.element, 10.0)) clearPressTouch.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePressTouchEnd_fn`(clearPressTouch: KFunction<Unit>) {
    clearPressTouch.k0()
}

internal fun gen_handleBubbleTouchStart_fn(handleMsgTouchStart: KFunction<Unit>, handlePressTouchStart: KFunction<Unit>, row: ImMsgRow, e: Any) {
    // Both trackers get the same event. The pressed-look tracker is keyed by row.id, the value
    // that bubbleCls compares with pressTouchId.
    handleMsgTouchStart.k2(row, e)
    handlePressTouchStart.k2(row.id, e)
}

internal fun gen_handleBubbleTouchMove_fn(handleMsgTouchMove: KFunction<Unit>, handlePressTouchMove: KFunction<Unit>, e: Any) {
    handleMsgTouchMove.k1(e)
    handlePressTouchMove.k1(e)
}

internal fun gen_handleBubbleTouchEnd_fn(handleMsgTouchEnd: KFunction<Unit>, handlePressTouchEnd: KFunction<Unit>) {
    handleMsgTouchEnd.k0()
    handlePressTouchEnd.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPressedReadClsFn(pressTouchId: Ref<String>, id: String): String {
    // The read-receipt element shares the pressed-look tracker under a prefixed id. Example: for
    // message "m1" it must call handlePressTouchStart with "read-m1" to get "read--pressed".
    return if (pressTouchId.value == "read-" + id) "read--pressed" else ""
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPressToolFn(toolPressedKey: Ref<String>, toolPressedTimer: ObjectRef<Number>, key: String) {
    // The key shows as pressed for 150 ms. A new press restarts the timer, so the last key pressed
    // stays lit for the full time.
    toolPressedKey.value = key
    if (!numberEquals(toolPressedTimer.element, 0)) clearTimeout(toolPressedTimer.element)
    toolPressedTimer.element = setTimeout(fun() {
        toolPressedTimer.element = 0
        toolPressedKey.value = ""
    }, 150)
}

internal fun GenPagesMessageChat.Companion.releaseToolFn(toolPressedTimer: ObjectRef<Number?>, toolPressedKey: Ref<String>) {
    // Releasing ends the pressed look at once and drops the pending timer so it cannot clear a
    // later press.
    if (toolPressedTimer.element != null) clearTimeout(toolPressedTimer.element)
    toolPressedTimer.element = null
    toolPressedKey.value = ""
}

internal fun gen_handleAvatarPressStart_fn(avatarPressTimer: ObjectRef<Number>, avatarPressStartX: ObjectRef<Number>, avatarPressStartY: ObjectRef<Number>, avatarPressTarget: ObjectRef<ImMsgRow>, avatarPressStartMs: ObjectRef<Number>, avatarPressMoved: BooleanRef, mentionMessageSender: KFunction<UTSPromise<Unit>>, row: ImMsgRow, e: Any) {
    // Holding an avatar mentions its sender.
    val p = touchXY(e)
    avatarPressStartX.element = p?.first ?: 0
    avatarPressStartY.element = p?.second ?: 0
    // The start time is read by handleAvatarTap to tell a short tap from a hold that already
    // mentioned the sender.
    avatarPressStartMs.element = Date.now()
    avatarPressMoved.element = false
    avatarPressTarget.element = row
    if (!numberEquals(avatarPressTimer.element, 0)) clearTimeout(avatarPressTimer.element)
    avatarPressTimer.element = setTimeout(fun() {
        avatarPressTimer.element = 0
        val target: ImMsgRow? = avatarPressTarget.element
        // Besides the cleared timer, the moved flag is checked again, so a drag that started just
        // before the timeout still blocks the mention.
        if (target != null && !avatarPressMoved.element) mentionMessageSender.k1(target)
    }, 500)
}

internal fun gen_handleAvatarPressMove_fn(avatarPressTimer: ObjectRef<Number>, avatarPressStartX: ObjectRef<Number>, avatarPressStartY: ObjectRef<Number>, avatarPressTarget: ObjectRef<ImMsgRow>, avatarPressMoved: BooleanRef, e: Any) {
    if (!movedFrom(e, avatarPressStartX.element, avatarPressStartY.element, 10.0)) return
    // The moved flag outlives the touch, so handleAvatarTap ignores the tap that ends this drag.
    avatarPressMoved.element = true
    if (!numberEquals(avatarPressTimer.element, 0)) clearTimeout(avatarPressTimer.element)
    avatarPressTimer.element = 0
}

internal fun gen_handleAvatarPressEnd_fn(avatarPressTimer: ObjectRef<Number>, avatarPressTarget: ObjectRef<ImMsgRow>) {
    if (!numberEquals(avatarPressTimer.element, 0)) clearTimeout(avatarPressTimer.element)
    avatarPressTimer.element = 0
    // Only the timer and target are reset. avatarPressMoved and avatarPressStartMs stay, because
    // handleAvatarTap reads them after the touch has ended.
    avatarPressTarget.element = null
}

internal fun gen_handleAvatarTap_fn(avatarPressMoved: BooleanRef, avatarPressStartMs: ObjectRef<Number>, isMine: KFunction<Boolean>, myUserId: Ref<String>, myDisplayName: Ref<String>, titleName: Ref<String>, myAvatar: Ref<String>, peerAvatar: Ref<String>, convId: Ref<String>, row: ImMsgRow) {
    // A short tap opens the person's page; a long one already mentioned them.
    if (avatarPressMoved.element) return
    // Example: a press starting at t and a tap at t + 620 ms is a hold, so nothing opens because
    // the sender was already mentioned. A start time of 0 means no press was recorded, and the
    // duration check is skipped.
    if (avatarPressStartMs.element.toDouble() > 0 && Date.now().toDouble() - avatarPressStartMs.element.toDouble() >= 500) return
    val mine = isMine.k1(row) as Boolean
    // On the user's own messages their own id, name and avatar are used instead of the row's
    // sender fields. An empty id opens nothing.
    val userId = if (mine) myUserId.value else row.senderId
    if (userId.length == 0) return
    // The name falls back from the row's sender name to the chat title. The avatar falls back to
    // the peer avatar the same way.
    val name = if (mine) myDisplayName.value else if (row.senderName.length > 0) row.senderName else titleName.value
    val avatar = if (mine) myAvatar.value else if (row.senderAvatar.length > 0) row.senderAvatar else peerAvatar.value
    // Every query value is URI-encoded, so names with "&" or spaces cannot break the query string.
    navTo("/subpackages/pages/im-user-info/im-user-info?userId=" + encodeURIComponent(userId) + "&name=" + encodeURIComponent(name) + "&avatar=" + encodeURIComponent(avatar) + "&fromConvId=" + encodeURIComponent(convId.value))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mentionMessageSender_fn`(loadMembers: KFunction<UTSPromise<Unit>>, members: Ref<UTSArray<ImMember>>, expanded: Ref<Boolean>, closeExpandSheet: KFunction<Unit>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, appendMentionText: KFunction<Unit>, focusChatInput: KFunction<Unit>, p1: ImMsgRow): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        (loadMembers.k0() as UTSPromise<Unit>).await()
        val m = members.value.find(fun(x: ImMember): Boolean { return x.userId == p1.senderId })
        val name = if (m != null) m.displayName else p1.senderName
        if (name.length == 0) return@w
        // The sheet, voice mode and panel are closed first so the text input the mention goes into
        // is the one shown and focused.
        if (expanded.value) closeExpandSheet.k0()
        voiceMode.value = false
        panelMode.value = ""
        appendMentionText.k1(name)
        focusChatInput.k0()
    })
}

internal fun GenPagesMessageChat.Companion.gen_appendMentionText_fn(inputText: Ref<String>, name: String) {
    // A typed "@" is taken over by the picked name.
    var text = inputText.value
    // Example: "hi @" becomes "hi " and then "hi @Ann ". "hi" becomes "hi @Ann ". An empty input
    // becomes "@Ann ". A trailing newline gets no added space.
    if (text.endsWith("@")) text = text.substring(0, text.length - 1)
    if (text.length > 0 && !text.endsWith(" ") && !text.endsWith("\n")) text += " "
    inputText.value = text + "@" + name + " "
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_consumeTypedAt_fn`(inputText: Ref<String>, typedAtConsumedMs: ObjectRef<Number>, inputSnapshot: ObjectRef<String>): Boolean {
    // True once when the user has just typed "@" (it opens the member picker).
    val prev = inputSnapshot.element
    val cur = inputText.value
    // The snapshot is updated on every call, so each check compares with the text from the
    // previous call.
    inputSnapshot.element = cur
    // Only a single character added at the end counts. Example: "hi" to "hi@" is true. A paste of
    // "@x", an "@" typed mid-text, or a deletion gives false.
    if (cur.length != prev.length + 1 || !cur.endsWith("@") || !cur.startsWith(prev)) return false
    // Within 800 ms of the last trigger, a new "@" does not open the picker again.
    if (Date.now().toDouble() - typedAtConsumedMs.element.toDouble() < 800) return false
    typedAtConsumedMs.element = Date.now()
    return true
}

internal fun GenPagesMessageChat.Companion.gen_handleMentionKeyTap_fn(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, convId: Ref<String>, convType: Ref<Number>, titleName: Ref<String>, peerAvatar: Ref<String>) {
    if (pageTapSwallowed.k0()) return
    voiceMode.value = false
    panelMode.value = ""
    // convType is passed as a plain number string. The other values are URI-encoded.
    navTo("/pages/message/at-select?convId=" + encodeURIComponent(convId.value) + "&convType=" + convType.value.toString() + "&name=" + encodeURIComponent(titleName.value) + "&avatar=" + encodeURIComponent(peerAvatar.value))
}

internal fun GenPagesMessageChat.Companion.setupGenOnAtPickEventFn(pendingFocusAfterAtPick: BooleanRef, appendMentionText: KFunction<Unit>, evt: Any) {
    // The member picker sends the names to mention.
    val body = evt as? UTSJSONObject ?: return
    // A missing or non-array tokens field stops everything, including the focus flag. Entries that
    // are not strings, or are empty, are skipped. The other names are appended in order.
    val tokens = body.get("tokens")
    if (tokens !is UTSArray<*>) return
    for (tk in tokens) {
        val name = if (tk is String) tk else ""
        if (name.length > 0) appendMentionText.k1(name)
    }
    pendingFocusAfterAtPick.element = true
}

internal fun gen_scanMentions_fn(isGroupLike: ComputedRef<Boolean>, MENTION_ALL_TOKEN: String, members: Ref<UTSArray<ImMember>>, content: String): ImMentionScan {
    val scan = ImMentionScan()
    // In a chat that is not a group, the scan comes back empty.
    if (!isGroupLike.value) return scan
    scan.all = content.indexOf("@" + MENTION_ALL_TOKEN) >= 0
    for (m in members.value) {
        // Matching is a plain substring test on "@" plus the display name. The indexOf check on
        // userIds stops a name mentioned twice from adding the same id twice.
        if (m.displayName.length > 0 && content.indexOf("@" + m.displayName) >= 0 && scan.userIds.indexOf(m.userId) < 0) scan.userIds.push(m.userId)
    }
    return scan
}

internal fun GenPagesMessageChat.Companion.gen_focusChatInput_fn(inputFocused: Ref<Boolean>, focusRequest: Ref<Boolean>) {
    // Both flags are set at once so the page treats the input as focused before the native focus
    // event arrives.
    focusRequest.value = true
    inputFocused.value = true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleInputFocus_fn`(sweepAndroidInputGravity: KFunction<Unit>, inputFocused: Ref<Boolean>, startAndroidImePolling: KFunction<Unit>) {
    inputFocused.value = true
    // Polling starts here and ends itself in pollAndroidImeHeight. The gravity sweep makes three
    // tries because the input may not have laid out yet.
    startAndroidImePolling.k0()
    sweepAndroidInputGravity.k1(3)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleInputBlur_fn`(inputFocused: Ref<Boolean>, focusRequest: Ref<Boolean>, sweepAndroidInputGravity: KFunction<Unit>, keyboardHeight: Ref<Number>, stopAndroidImePolling: KFunction<Unit>) {
    inputFocused.value = false
    focusRequest.value = false
    stopAndroidImePolling.k0()
    // The height is zeroed directly rather than through applyKeyboardHeight, so no panel is closed
    // and nothing is logged on blur.
    keyboardHeight.value = 0
    sweepAndroidInputGravity.k1(1)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleInputTyped_fn`(panelMode: Ref<String>, syncListKind: KFunction<Unit>, consumeTypedAt: KFunction<Boolean>, handleMentionKeyTap: KFunction<Unit>) {
    // The list kind is synced before the "@" check, so it also runs for the keystroke that opens
    // the picker.
    syncListKind.k0()
    if (consumeTypedAt.k0() as Boolean) handleMentionKeyTap.k0()
}

internal fun GenPagesMessageChat.Companion.gen_flushChatDraft_fn(chatDraftSaveTimer: ObjectRef<Number>, convId: Ref<String>, inputText: Ref<String>) {
    // The unsent text waits in storage for the next visit.
    if (!numberEquals(chatDraftSaveTimer.element, 0)) {
        clearTimeout(chatDraftSaveTimer.element)
        chatDraftSaveTimer.element = 0
    }
    if (convId.value.length == 0) return
    val key = "IM_CHAT_DRAFT_" + convId.value
    // Drafts are stored per conversation. Whitespace-only text removes the key instead of saving
    // blanks, and an empty convId saves nothing.
    if (inputText.value.trim().length > 0) setStorageSync(key, inputText.value) else removeStorageSync(key)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_inputMethodKey_fn`(convId: Ref<String>): String {
    // One key per conversation, so every chat keeps its own voice or keyboard choice.
    return "IM_CHAT_INPUT_METHOD_" + convId.value
}

internal fun GenPagesMessageChat.Companion.gen_toggleVoiceMode_fn(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, convId: Ref<String>, inputMethodKey: KFunction<String>) {
    // The choice of voice or keyboard is kept per chat.
    if (pageTapSwallowed.k0()) return
    voiceMode.value = !voiceMode.value
    panelMode.value = ""
    // The stored value is "voice" or "text", written after the toggle so it matches the new mode.
    if (convId.value.length > 0) setStorageSync(inputMethodKey.k0() as String, if (voiceMode.value) "voice" else "text")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_setPanel_fn`(panelMode: Ref<String>, panelSwitchTs: ObjectRef<Number>, applyKeyboardHeight: KFunction<Unit>, mode: String) {
    // The timestamp is written before the mode. applyKeyboardHeight then ignores the closing
    // keyboard for 300 ms instead of closing the panel that just opened.
    panelSwitchTs.element = Date.now()
    panelMode.value = mode
    // Only opening a panel hides the keyboard and zeroes the height at once, tagged "panel".
    // Closing with "" leaves the keyboard as it is.
    if (mode.length > 0) {
        hideKeyboard()
        applyKeyboardHeight.k2(0, "panel")
    }
}

internal fun GenPagesMessageChat.Companion.gen_togglePlusPanel_fn(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, setPanel: KFunction<Unit>, panelMode: Ref<String>) {
    if (pageTapSwallowed.k0()) return
    voiceMode.value = false
    // Tapping plus while the plus panel is open closes it. From any other panel it switches to
    // plus.
    setPanel.k1(if (panelMode.value == "plus") "" else "plus")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_toggleEmojiPanel_fn`(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, loadRecentEmojis: KFunction<UTSPromise<Unit>>, setPanel: KFunction<Unit>) {
    if (pageTapSwallowed.k0()) return
    voiceMode.value = false
    // Recent emojis load only when the emoji panel is opening. The promise is not awaited, so the
    // panel opens at once.
    if (panelMode.value != "emoji") loadRecentEmojis.k0()
    setPanel.k1(if (panelMode.value == "emoji") "" else "emoji")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleAaKeyTap_fn`(pageTapSwallowed: KFunction<Boolean>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, focusChatInput: KFunction<Unit>) {
    // "Aa" shows the marks bar (bold, italic, lists).
    if (pageTapSwallowed.k0()) return
    voiceMode.value = false
    // The font bar skips setPanel, so the keyboard stays up under it. Closing the bar puts focus
    // back in the input.
    if (panelMode.value == "font") {
        panelMode.value = ""
        focusChatInput.k0()
    } else {
        panelMode.value = "font"
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_collapseFontBar_fn`(panelMode: Ref<String>) {
    // Only the font bar is collapsed. The plus and emoji panels are left open.
    if (panelMode.value == "font") panelMode.value = ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_dismissInputLift_fn`(expanded: Ref<Boolean>, panelMode: Ref<String>, keyboardHeight: Ref<Number>, applyKeyboardHeight: KFunction<Unit>) {
    // A touch on the list puts the keyboard and panels away.
    if (panelMode.value.length > 0) panelMode.value = ""
    // While the expand sheet is open the keyboard belongs to the sheet's input, so only the panel
    // is closed.
    if (!expanded.value && keyboardHeight.value.toDouble() > 0) {
        hideKeyboard()
        applyKeyboardHeight.k2(0, "dismiss")
    }
}

internal fun GenPagesMessageChat.Companion.gen_applyKeyboardHeight_fn(panelMode: Ref<String>, panelSwitchTs: ObjectRef<Number?>, inputFocused: Ref<Boolean>, expandPanel: Ref<String?>, expandPanelSwitchTs: ObjectRef<Number?>, expandInputFocused: Ref<Boolean>, keyboardHeight: Ref<Number>, clearKbWatchdog: KFunction<Unit>, newH: Number, tag: String) {
    // A shown keyboard closes the panel, unless the panel was just opened (the keyboard is leaving).
    val h = Math.max(0, newH).toDouble()
    if (h > 0) {
        clearKbWatchdog.k0()
        // Example: the plus panel opens at t = 1000 ms. A keyboard report at 1200 ms is 200 ms
        // later, so the panel stays. A report at 1400 ms, with the input focused, closes it. The
        // font bar is never closed here.
        val sinceSwitch = Date.now().toDouble() - (panelSwitchTs.element ?: 0).toDouble()
        if (panelMode.value.length > 0 && panelMode.value != "font" && sinceSwitch > 300 && inputFocused.value) panelMode.value = ""
        val sinceExpand = Date.now().toDouble() - (expandPanelSwitchTs.element ?: 0).toDouble()
        // The expand sheet's panel follows the same 300 ms rule, using its own timestamp and focus
        // flag.
        if ((expandPanel.value ?: "").length > 0 && sinceExpand > 300 && expandInputFocused.value) expandPanel.value = ""
    }
    // The Ref is written only when the height changes, so repeated reports of the same height do
    // not trigger watchers.
    if (!numberEquals(keyboardHeight.value, h)) keyboardHeight.value = h
    if (tag.length > 0 && IM_DEBUG) imLog("keyboard " + tag + " " + h.toString())
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_armKbWatchdog_fn`(kbPredictConfirmed: BooleanRef, kbWatchdogTimer: ObjectRef<Number>, keyboardHeight: Ref<Number>, applyKeyboardHeight: KFunction<Unit>) {
    // A predicted keyboard that never shows is taken back.
    kbPredictConfirmed.element = false
    if (!numberEquals(kbWatchdogTimer.element, 0)) clearTimeout(kbWatchdogTimer.element)
    kbWatchdogTimer.element = setTimeout(fun() {
        kbWatchdogTimer.element = 0
        // After 600 ms with no confirmation and a height still shown, the height drops to 0 with
        // the tag "watchdog".
        if (!kbPredictConfirmed.element && keyboardHeight.value.toDouble() > 0) applyKeyboardHeight.k2(0, "watchdog")
    }, 600)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_clearKbWatchdog_fn`(kbWatchdogTimer: ObjectRef<Number>, kbPredictConfirmed: BooleanRef) {
    if (!numberEquals(kbWatchdogTimer.element, 0)) {
        clearTimeout(kbWatchdogTimer.element)
        kbWatchdogTimer.element = 0
    }
    kbPredictConfirmed.element = true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_cancelIosKbDebounce_fn`(iosKbDebounceTimer: ObjectRef<Number>) {
    // 0 marks no pending debounce.
    if (!numberEquals(iosKbDebounceTimer.element, 0)) {
        clearTimeout(iosKbDebounceTimer.element)
        iosKbDebounceTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_cancelIosKbShortHold_fn`(iosKbShortHoldTimer: ObjectRef<Number>) {
    // 0 marks no pending hold.
    if (!numberEquals(iosKbShortHoldTimer.element, 0)) {
        clearTimeout(iosKbShortHoldTimer.element)
        iosKbShortHoldTimer.element = 0
    }
}

internal fun gen_scheduleIosKbApply_fn(iosKbDebounceTimer: ObjectRef<Number>, keyboardHeight: Ref<Number>, cancelIosKbShortHold: KFunction<Unit>, clearKbWatchdog: KFunction<Unit>, iosKbShortHoldTimer: ObjectRef<Number>, applyKeyboardHeight: KFunction<Unit>, height: Number) {
    // Keyboard heights settle over a few frames; a close is held a little in case it reopens.
    if (!numberEquals(iosKbDebounceTimer.element, 0)) clearTimeout(iosKbDebounceTimer.element)
    cancelIosKbShortHold.k0()
    iosKbDebounceTimer.element = setTimeout(fun() {
        iosKbDebounceTimer.element = 0
        // A close while a height is shown waits another 120 ms. A report in that window cancels
        // the hold, so a keyboard that closes and reopens does not make the layout jump.
        if (height.toDouble() <= 0 && keyboardHeight.value.toDouble() > 0) {
            iosKbShortHoldTimer.element = setTimeout(fun() {
                iosKbShortHoldTimer.element = 0
                applyKeyboardHeight.k2(0, "ios-hold")
            }, 120)
            return
        }
        // A settled height confirms the watchdog and is applied with the tag "ios". A 0 while the
        // height is already 0 is applied directly.
        clearKbWatchdog.k0()
        applyKeyboardHeight.k2(height, "ios")
    }, 60)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readAndroidImeHeight_fn`(): Number {
    // The keyboard's height in dp from the window insets (0 when hidden or unknown).
    val act = UTSAndroid.getUniActivity() ?: return 0
    return try {
        // WindowInsets.Type needs API 30. Where the call is missing or fails, the Throwable catch
        // gives 0.
        val insets = act.window.decorView.rootWindowInsets ?: return 0
        val px = insets.getInsets(android.view.WindowInsets.Type.ime()).bottom
        val density = act.resources.displayMetrics.density
        // Pixels are turned into dp and rounded. Example: 840 px at density 2.75 is 305.45, which
        // becomes 305.
        if (density > 0) Math.round(px / density.toDouble()) else px
    } catch (e: Throwable) {
        0
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_calibrateAndroidImeAfterShow_fn`(pageVisible: BooleanRef, keyboardHeight: Ref<Number>, inputFocused: Ref<Boolean>, expanded: Ref<Boolean>, readAndroidImeHeight: KFunction<Number>, applyKeyboardHeight: KFunction<Unit>, androidImeCalibTimer: ObjectRef<Number>) {
    // After the keyboard shows, its height is read once more when it has settled.
    if (!numberEquals(androidImeCalibTimer.element, 0)) clearTimeout(androidImeCalibTimer.element)
    androidImeCalibTimer.element = setTimeout(fun() {
        androidImeCalibTimer.element = 0
        // No read happens when the page is hidden or neither input is focused. The keyboard is
        // then closing or its height means nothing here.
        if (!pageVisible.element || (!inputFocused.value && !expanded.value)) return
        val h = readAndroidImeHeight.k0() as Number
        // The height is applied only when it differs from the stored one, tagged "calibrate".
        if (!numberEquals(h, keyboardHeight.value)) applyKeyboardHeight.k2(h, "calibrate")
    }, 350)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPollAndroidImeHeightFn(androidImePollTimer: ObjectRef<Number>, readAndroidImeHeight: KFunction<Number>, keyboardHeight: Ref<Number>, applyKeyboardHeight: KFunction<Unit>, inputFocused: Ref<Boolean>, expanded: Ref<Boolean>) {
    // Called every 120 ms by the interval from startAndroidImePolling. The height is applied only
    // when it changed.
    val h = readAndroidImeHeight.k0() as Number
    if (!numberEquals(h, keyboardHeight.value)) applyKeyboardHeight.k2(h, "poll")
    // Nothing left to watch: the polling ends.
    if (!inputFocused.value && !expanded.value && h.toDouble() <= 0 && !numberEquals(androidImePollTimer.element, 0)) {
        clearInterval(androidImePollTimer.element)
        androidImePollTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.startAndroidImePollingFn(stopAndroidImePolling: KFunction<Unit>, keyboardHeight: Ref<Number>, readAndroidImeHeight: KFunction<Number>, applyKeyboardHeight: KFunction<Unit>, androidImePollTimer: ObjectRef<Number>, pollAndroidImeHeight: KFunction<Unit>) {
    // Stopping first means at most one polling interval runs at a time.
    stopAndroidImePolling.k0()
    // One read happens right away, so the height does not wait up to 120 ms for the first tick.
    val h = readAndroidImeHeight.k0() as Number
    if (!numberEquals(h, keyboardHeight.value)) applyKeyboardHeight.k2(h, "start")
    androidImePollTimer.element = setInterval(fun() {
        pollAndroidImeHeight.k0()
    }, 120)
}

internal fun GenPagesMessageChat.Companion.stopAndroidImePollingFn(androidImePollTimer: ObjectRef<Number>) {
    // 0 marks no running interval.
    if (!numberEquals(androidImePollTimer.element, 0)) {
        clearInterval(androidImePollTimer.element)
        androidImePollTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.gen_applyAndroidInputFitHeight_fn(androidInputFitCss: Ref<Number>, el: AppCompatEditText) {
    // The input grows with its lines.
    val lines = Math.max(1, el.lineCount).toInt()
    // Example: 3 lines of 60 px plus 12 px padding at top and bottom is 204 px. At density 3 that
    // becomes 68 dp.
    val h = Math.max(1, el.lineHeight).toInt() * lines + el.paddingTop + el.paddingBottom
    val density = el.resources.displayMetrics.density
    androidInputFitCss.value = if (density > 0) Math.round(h / density.toDouble()) else h
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenReadAndroidChatInputLineCountFn(): Number {
    // 0 when the native view is not found. syncChatInputLines then falls back to its estimate.
    return findChatEditText()?.lineCount ?: 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_setAndroidInputScrollBar_fn`(enabled: Boolean) {
    // Nothing happens when no native input is on screen.
    findChatEditText()?.isVerticalScrollBarEnabled = enabled
}

internal fun GenPagesMessageChat.Companion.genCenterAndroidInputGravityFn(applyAndroidInputFitHeight: KFunction<Unit>, syncChatInputLines: KFunction<Unit>): Boolean {
    // Single lines sit centred in the input; returns whether the view was there.
    val el = findChatEditText()
    // Even without the view, the line count is synced from the estimate before false is returned.
    if (el == null) {
        syncChatInputLines.k0()
        return false
    }
    // One line sits centred vertically. Two or more lines anchor at the top-left so wrapped text
    // reads from the top.
    el.gravity = if (el.lineCount <= 1) android.view.Gravity.CENTER_VERTICAL else (android.view.Gravity.TOP or android.view.Gravity.START)
    applyAndroidInputFitHeight.k1(el)
    syncChatInputLines.k0()
    return true
}

internal fun GenPagesMessageChat.Companion.genCenterAndroidInputGravityWithRetryFn(centerAndroidInputGravity: KFunction<Boolean>, delayMs: Number) {
    // At most two tries. The second runs, delayMs after the first, only when the first could not
    // find the view.
    setTimeout(fun() {
        if (!(centerAndroidInputGravity.k0() as Boolean)) setTimeout(fun() {
            centerAndroidInputGravity.k0()
        }, delayMs)
    }, delayMs)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_sweepAndroidInputGravity_fn`(centerAndroidInputGravity: KFunction<Boolean>, total: Number) {
    // total tries, one frame apart, while the input lays out.
    var left = total.toInt()
    fun step() {
        if (left <= 0) return
        left--
        if (!(centerAndroidInputGravity.k0() as Boolean) || left > 0) setTimeout(fun() { step() }, 16)
    }
    step()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_syncChatInputLines_fn`(readAndroidChatInputLineCount: KFunction<Number>, estimateChatInputLines: KFunction<Number>, inputText: Ref<String>, setAndroidInputScrollBar: KFunction<Unit>, chatInputMaxLines: Number, chatInputLines: Ref<Number>) {
    val native = (readAndroidChatInputLineCount.k0() as Number).toInt()
    // The native line count wins. The estimate from the text is used only when the view gave 0.
    val n = if (native > 0) native else (estimateChatInputLines.k1(inputText.value) as Number).toInt()
    // The stored count is capped at chatInputMaxLines, and the scrollbar turns on only beyond it.
    // Example with a maximum of 5: 7 native lines stores 5 and turns the scrollbar on.
    chatInputLines.value = Math.min(n, chatInputMaxLines.toInt())
    setAndroidInputScrollBar.k1(n > chatInputMaxLines.toInt())
}

internal fun GenPagesMessageChat.Companion.genChatRpx2pxFn(chatWindowWidthPx: ObjectRef<Number>, rpx: Number): Number {
    val w = chatWindowWidthPx.element.toDouble()
    // 750 rpx equal the window width, with 375 px used while the width is unknown. Example: 100
    // rpx on a 390 px window is 52 px.
    return rpx.toDouble() * (if (w > 0) w else 375.0) / 750.0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_toggleExpandPanel_fn`(pageTapSwallowed: KFunction<Boolean>, expanded: Ref<Boolean>, closeExpandSheet: KFunction<Unit>, voiceMode: Ref<Boolean>, panelMode: Ref<String>, expandPanel: Ref<String>, expandFocusRequest: Ref<Boolean>, startAndroidImePolling: KFunction<Unit>) {
    // The full-height composer for long texts.
    if (pageTapSwallowed.k0()) return
    // Tapping while the sheet is open closes it. It does not reopen it.
    if (expanded.value) {
        closeExpandSheet.k0()
        return
    }
    voiceMode.value = false
    panelMode.value = ""
    expandPanel.value = ""
    expanded.value = true
    expandFocusRequest.value = true
    // Keyboard polling starts for the sheet's input. closeExpandSheet does not stop it; the poll
    // ends itself once nothing is focused and the height is 0.
    startAndroidImePolling.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_closeExpandSheet_fn`(expanded: Ref<Boolean>, expandPanel: Ref<String>, expandFocusRequest: Ref<Boolean>, expandInputFocused: Ref<Boolean>) {
    // All sheet state is reset together, including its panel and focus flags, so reopening starts
    // clean.
    expanded.value = false
    expandPanel.value = ""
    expandFocusRequest.value = false
    expandInputFocused.value = false
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_setExpandPanel_fn`(expandPanel: Ref<String>, expandPanelSwitchTs: ObjectRef<Number>, p: String) {
    // The timestamp gives applyKeyboardHeight its 300 ms grace for the sheet's panel. Unlike
    // setPanel, keyboardHeight is not zeroed here.
    expandPanelSwitchTs.element = Date.now()
    expandPanel.value = p
    if (p.length > 0) hideKeyboard()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_toggleExpandEmoji_fn`(expandPanel: Ref<String>, loadRecentEmojis: KFunction<UTSPromise<Unit>>, setExpandPanel: KFunction<Unit>) {
    // Recent emojis load only when the emoji panel opens, without waiting for them.
    if (expandPanel.value != "emoji") loadRecentEmojis.k0()
    setExpandPanel.k1(if (expandPanel.value == "emoji") "" else "emoji")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_toggleExpandFont_fn`(setExpandPanel: KFunction<Unit>, expandPanel: Ref<String>, keyboardHeight: Ref<Number>, expandFocusRequest: Ref<Boolean>) {
    if (expandPanel.value == "font") {
        // Closing the font bar asks for focus again so typing goes on.
        setExpandPanel.k1("")
        expandFocusRequest.value = true
    } else {
        setExpandPanel.k1("font")
        // The focus request is dropped only while a keyboard is shown. This keeps the request from
        // raising the keyboard that setExpandPanel just hid.
        if (keyboardHeight.value.toDouble() > 0) expandFocusRequest.value = false
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleExpandInputFocus_fn`(expandInputFocused: Ref<Boolean>) {
    // applyKeyboardHeight uses this flag before it closes the sheet's panel.
    expandInputFocused.value = true
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleExpandInputBlur_fn`(expandInputFocused: Ref<Boolean>, expandFocusRequest: Ref<Boolean>) {
    // Dropping the focus request on blur stops a stale request from refocusing later.
    expandInputFocused.value = false
    expandFocusRequest.value = false
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleExpandInputTyped_fn`(expandPanel: Ref<String>, consumeTypedAt: KFunction<Boolean>, closeExpandSheet: KFunction<Unit>, handleMentionKeyTap: KFunction<Unit>) {
    // Only a freshly typed "@" goes on to the member picker.
    if (!(consumeTypedAt.k0() as Boolean)) return
    if (expandPanel.value.length > 0) expandPanel.value = ""
    // The sheet's panel and the sheet close before the picker opens.
    closeExpandSheet.k0()
    handleMentionKeyTap.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleExpandMentionTap_fn`(closeExpandSheet: KFunction<Unit>, handleMentionKeyTap: KFunction<Unit>) {
    // The sheet closes first, then the member picker opens.
    closeExpandSheet.k0()
    handleMentionKeyTap.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleExpandSendFn(canSend: ComputedRef<Boolean>, handleSend: KFunction<Unit>, closeExpandSheet: KFunction<Unit>) {
    // Nothing happens while sending is not allowed, and the sheet stays open.
    if (!canSend.value) return
    // The send runs before the sheet closes.
    handleSend.k0()
    closeExpandSheet.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleExpandVoiceTapFn(closeExpandSheet: KFunction<Unit>, toggleVoiceMode: KFunction<Unit>) {
    // The sheet closes first, then the mode toggles.
    closeExpandSheet.k0()
    toggleVoiceMode.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleSheetTouchStartFn(sheetStartY: ObjectRef<Number>, sheetDragging: Ref<Boolean>, ev: Any) {
    val p = touchXY(ev)
    // A missing touch point starts the drag at y 0.
    sheetStartY.element = p?.second ?: 0
    sheetDragging.value = true
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleSheetTouchMoveFn(sheetStartY: ObjectRef<Number>, sheetDragPx: Ref<Number>, ev: Any) {
    val p = touchXY(ev) ?: return
    // Only downward drags count. Example: a start at 400 and a touch now at 460 gives 60. Moving
    // above the start gives 0.
    sheetDragPx.value = Math.max(0, p.second - sheetStartY.element.toDouble())
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_makeSubpageTab_fn`(translate: (String) -> String, key: String, title: String, icon: String): ChatSubpageTab {
    val tab = ChatSubpageTab()
    tab.id = key
    // The title is a translation key, translated when the tab is built.
    tab.label = translate(title)
    tab.icon = icon
    return tab
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleSubpageSelectFn(convId: Ref<String>, handleLibraryTap: KFunction<UTSPromise<Unit>>, t1: (String) -> String, id: String) {
    // The chat's side pages: pinned messages, files, search and the shared library.
    val q = "?convId=" + encodeURIComponent(convId.value)
    when (id) {
        "pins" -> navTo("/subpackages/pages/im-chat-pins/im-chat-pins" + q)
        "files" -> navTo("/subpackages/pages/im-group-files/im-group-files" + q + "&title=" + encodeURIComponent(t1("Mobile.Message.groupFiles")))
        "search" -> navTo("/subpackages/pages/im-chat-search/im-chat-search" + q)
        "library" -> handleLibraryTap.k0()
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleLibraryTap_fn`(convId: Ref<String>, docsEnsuring: BooleanRef, t1: (String) -> String, convSpaceId: Ref<String>, validDocsSpaceId: KFunction<Boolean>, docsErrorText: KFunction<String>, readString: KFunction<String>): UTSPromise<Unit> {
    // The group's shared library opens in the web view.
    return wrapUTSPromise(suspend w@{
        // docsEnsuring blocks a second tap while a lookup runs. The finally block resets it on
        // every exit, including the early returns and a thrown error.
        if (docsEnsuring.element) return@w
        docsEnsuring.element = true
        try {
            var sid = convSpaceId.value
            // The cached spaceId is used when valid. Otherwise the conversation detail is fetched
            // and its spaceId cached for later taps, even when it is empty.
            if (!(validDocsSpaceId.k1(sid) as Boolean)) {
                val res = apiImConvDetail(convId.value).await()
                if (!imChatOk(res)) {
                    imChatToast(docsErrorText.k1(apiResMessage(res)) as String)
                    return@w
                }
                val d = apiResData(res) as? UTSJSONObject
                sid = if (d != null) readString.k2(d, "spaceId") as String else ""
                convSpaceId.value = sid
            }
            // The id is checked again after the fetch. A group without a valid space gets the
            // "library unavailable" toast.
            if (!(validDocsSpaceId.k1(sid) as Boolean)) {
                imChatToast(docsErrorText.k1(t1("Mobile.Message.libraryUnavailable")) as String)
                return@w
            }
            addTicketAndJumpToWebview(REPO_LIBRARY_PAGE_PATH + "?spaceId=" + encodeURIComponent(sid), "inner", "")
        } catch (e: Throwable) {
            // Any throw, including from the fetch, shows the generic library error text.
            imChatToast(docsErrorText.k1(null) as String)
        } finally {
            docsEnsuring.element = false
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleOpenGroupInfo_fn`(convId: Ref<String>, titleName: Ref<String>) {
    // The group info page gets the id and the title, both URI-encoded.
    navTo("/subpackages/pages/im-group-info/im-group-info?convId=" + encodeURIComponent(convId.value) + "&name=" + encodeURIComponent(titleName.value))
}

internal fun GenPagesMessageChat.Companion.setupGenNavGroupWelcomeFn(pageTapSwallowed: KFunction<Boolean>, convId: Ref<String>, titleName: Ref<String>, p: String) {
    // The new group's welcome card: notice, members, settings.
    if (pageTapSwallowed.k0()) return
    val q = "?convId=" + encodeURIComponent(convId.value) + "&name=" + encodeURIComponent(titleName.value)
    when (p) {
        "notice" -> navTo("/subpackages/pages/im-group-notice/im-group-notice" + q)
        "members" -> navTo("/subpackages/pages/im-group-info/im-group-info" + q)
        "manage" -> navTo("/subpackages/pages/im-group-settings/im-group-settings" + q)
    }
}

internal fun GenPagesMessageChat.Companion.setupGenOpenWelcomeManageFn(navGroupWelcome: KFunction<Unit>) {
    // Opens the group settings page.
    navGroupWelcome.k1("manage")
}

internal fun GenPagesMessageChat.Companion.setupGenOpenWelcomeMembersFn(navGroupWelcome: KFunction<Unit>) {
    // Opens the group info page.
    navGroupWelcome.k1("members")
}

internal fun GenPagesMessageChat.Companion.setupGenOpenWelcomeNoticeFn(navGroupWelcome: KFunction<Unit>) {
    // Opens the group notice page.
    navGroupWelcome.k1("notice")
}

internal fun gen_handleRetry_fn(loadFailed: Ref<Boolean>, initHistory: KFunction<UTSPromise<Unit>>) {
    // The failed flag clears before the reload, so the error view hides while history loads again.
    loadFailed.value = false
    initHistory.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_sysText_fn`(isMine: KFunction<Boolean>, myUserId: Ref<String>, t1: (String) -> String, row: ImMsgRow): String {
    // System lines and recalled messages say who did what.
    if (row.revoked) {
        return if (isMine.k1(row) as Boolean) t1("Mobile.Message.youRevoked") else (if (row.senderName.length > 0) row.senderName + " " else "") + t1("Mobile.Message.otherRevoked")
    }
    // A system row with no text shows the generic system message.
    return if (row.text.length > 0) row.text else t1("Mobile.Message.systemMessage")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_displayBodyOf_fn`(row: ImMsgRow): String {
    // Recalled rows show no body at all.
    if (row.revoked) return ""
    // Example: a voice row of 4.6 s shows 5". A card shows its title, plus its description on a
    // new line. Unknown types fall back to the row's text.
    return when (row.msgType) {
        "text", "system" -> row.text
        "image" -> if (row.fileName.length > 0) row.fileName else "[image]"
        "file" -> row.fileName
        "voice" -> if (row.duration.toDouble() > 0) Math.round(row.duration).toString() + "\"" else ""
        "video" -> row.fileName
        "merge" -> row.mergePreview
        "card" -> if (row.cardDesc.length > 0) row.cardTitle + "\n" + row.cardDesc else row.cardTitle
        else -> row.text
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_textClassOf_fn`(isMine: KFunction<Boolean>, isUrlMsg: KFunction<Boolean>, row: ImMsgRow): String {
    var cls = "msg-text"
    // The classes add up. A URL message of your own gets both modifiers.
    if (isMine.k1(row) as Boolean) cls += " msg-text--mine"
    if (isUrlMsg.k1(row) as Boolean) cls += " msg-text--url"
    return cls
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_bubbleCls_fn`(isMine: KFunction<Boolean>, pressTouchId: Ref<String>, msg: ImMsgRow): String {
    var cls = "bubble bubble--" + msg.msgType
    if (isMine.k1(msg) as Boolean) cls += " bubble--mine"
    // The pressed look comes from the delayed pressed-look tracker, not from the long-press state.
    if (pressTouchId.value == msg.id) cls += " bubble--pressed"
    if (msg.status == "failed") cls += " bubble--failed"
    return cls
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_msgRowClass_fn`(highlightId: Ref<String>, listSettled: Ref<Boolean>, p1: ImMsgRow): String {
    var cls = "msg-row"
    // The flash applies only to the row whose id matches the non-empty highlight id.
    if (highlightId.value.length > 0 && highlightId.value == p1.id) cls += " msg-row--flash"
    // Until the list has settled, every row carries the settling class.
    if (!listSettled.value) cls += " msg-row--settling"
    return cls
}

internal fun gen_rowCls_fn(isMine: KFunction<Boolean>, pinInfoOf: KFunction<ImPinInfo>, row: ImMsgRow): String {
    var cls = "row"
    if (isMine.k1(row) as Boolean) cls += " row--mine"
    // Any pin info for the row marks it as pinned.
    if ((pinInfoOf.k1(row) as ImPinInfo?) != null) cls += " row--pinned"
    return cls
}

internal fun GenPagesMessageChat.Companion.genClearChatUiTimersFn(cancelSettle: KFunction<Unit>, stopVoiceWaveTimer: KFunction<Unit>, voiceStage: Ref<String>, recordWillCancel: Ref<Boolean>, voiceAudioSending: Ref<Boolean>, readReportTimer: ObjectRef<Number>, chatScrollIdleTimer: ObjectRef<Number?>, pressTouchTimer: ObjectRef<Number?>, pageTouchResetTimer: ObjectRef<Number>, jumpLatestCheckTimer: ObjectRef<Number?>) {
    // The page is leaving: every timer it started stops.
    cancelSettle.k0()
    stopVoiceWaveTimer.k0()
    voiceStage.value = ""
    recordWillCancel.value = false
    voiceAudioSending.value = false
    // Each timer is cleared if set and then marked empty. Some use 0 and others null, as their
    // holders are declared.
    if (!numberEquals(readReportTimer.element, 0)) clearTimeout(readReportTimer.element)
    readReportTimer.element = 0
    if (chatScrollIdleTimer.element != null) clearTimeout(chatScrollIdleTimer.element)
    chatScrollIdleTimer.element = null
    if (pressTouchTimer.element != null) clearTimeout(pressTouchTimer.element)
    pressTouchTimer.element = null
    if (!numberEquals(pageTouchResetTimer.element, 0)) clearTimeout(pageTouchResetTimer.element)
    pageTouchResetTimer.element = 0
    if (jumpLatestCheckTimer.element != null) clearTimeout(jumpLatestCheckTimer.element)
    jumpLatestCheckTimer.element = null
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_initWaveform_fn`(waveformBars: Ref<UTSArray<ChatWaveformBar>>, computeWaveBarHeight: KFunction<Number>) {
    val bars = UTSArray<ChatWaveformBar>()
    // 24 bars, all at the quiet level 0.2, each given its index for the height function.
    for (i in 0 until 24) {
        val b = ChatWaveformBar()
        b.idx = i
        b.h = computeWaveBarHeight.k2(0.2, i) as Number
        bars.push(b)
    }
    waveformBars.value = bars
}

internal fun GenPagesMessageChat.Companion.gen_updateWaveform_fn(waveformBars: Ref<UTSArray<ChatWaveformBar>>, computeWaveBarHeight: KFunction<Number>) {
    // Each tick picks a fresh level between 0.3 and 1.0 per bar.
    for (b in waveformBars.value) b.h = computeWaveBarHeight.k2(0.3 + Math.random() * 0.7, b.idx) as Number
    // The bars are changed in place. Assigning a new array makes the Ref change so the view
    // redraws.
    waveformBars.value = UTSArray(waveformBars.value)
}

internal fun GenPagesMessageChat.Companion.startVoiceWaveTimerFn(voiceWaveTimer: ObjectRef<Number>, updateWaveform: KFunction<Unit>) {
    // A restart clears the old interval, so only one runs, ticking every 100 ms.
    if (!numberEquals(voiceWaveTimer.element, 0)) clearInterval(voiceWaveTimer.element)
    voiceWaveTimer.element = setInterval(fun() {
        updateWaveform.k0()
    }, 100)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_stopVoiceWaveTimer_fn`(voiceWaveTimer: ObjectRef<Number>) {
    // 0 marks no running wave interval.
    if (!numberEquals(voiceWaveTimer.element, 0)) {
        clearInterval(voiceWaveTimer.element)
        voiceWaveTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_closeVoiceEdit_fn`(voiceDraftFocus: Ref<Boolean>, voiceStage: Ref<String>, recordWillCancel: Ref<Boolean>, voiceDraftText: Ref<String>, voicePcmPath: Ref<String>, voicePcmDurationMs: Ref<Number>, voicePcmFileSize: Ref<Number>, voiceAudioSending: Ref<Boolean>, stopVoiceWaveTimer: KFunction<Unit>) {
    // The draft, recording path and size, stage and sending flag are all reset, and the waveform
    // stops.
    voiceDraftFocus.value = false
    voiceStage.value = ""
    recordWillCancel.value = false
    voiceDraftText.value = ""
    voicePcmPath.value = ""
    voicePcmDurationMs.value = 0
    voicePcmFileSize.value = 0
    voiceAudioSending.value = false
    stopVoiceWaveTimer.k0()
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceVisualActiveFn(voiceStage: Ref<String>, waveformBars: Ref<UTSArray<ChatWaveformBar>>, initWaveform: KFunction<Unit>, startVoiceWaveTimer: KFunction<Unit>, recordWillCancel: Ref<Boolean>, stopVoiceWaveTimer: KFunction<Unit>, active: Boolean) {
    // The recorder hears speech: the waveform moves.
    if (active) {
        voiceStage.value = "recording"
        // Bars are built only the first time. Later recordings reuse them.
        if (waveformBars.value.length == 0) initWaveform.k0()
        startVoiceWaveTimer.k0()
    } else {
        stopVoiceWaveTimer.k0()
        // When the speech stops, the cancel-zone state is cleared as well.
        recordWillCancel.value = false
    }
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVoiceCancelZoneFn(recordWillCancel: Ref<Boolean>, willCancel: Boolean) {
    recordWillCancel.value = willCancel
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceProcessingFn(voiceStage: Ref<String>, recordWillCancel: Ref<Boolean>, stopVoiceWaveTimer: KFunction<Unit>) {
    // The waveform stops while the recording is being recognised.
    voiceStage.value = "processing"
    recordWillCancel.value = false
    stopVoiceWaveTimer.k0()
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceLiveResultFn(voiceDraftText: Ref<String>, voicePcmPath: Ref<String>, voicePcmDurationMs: Ref<Number>, voicePcmFileSize: Ref<Number>, voiceStage: Ref<String>, stopVoiceWaveTimer: KFunction<Unit>, pcm: String, text: String, duration: Number, fileSize: Number) {
    // The recording and its recognised text wait in the voice card to be sent.
    voiceDraftText.value = text
    voicePcmPath.value = pcm
    voicePcmDurationMs.value = duration
    voicePcmFileSize.value = fileSize
    // "edit" lets the voice card accept taps for correction and the confirm or send actions.
    voiceStage.value = "edit"
    stopVoiceWaveTimer.k0()
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceErrorFn(voiceStage: Ref<String>, closeVoiceEdit: KFunction<Unit>, t: (String) -> String, err: Any) {
    voiceStage.value = ""
    closeVoiceEdit.k0()
    // The message is taken from a String, a UTSError, or the errMsg of a JSON error. Any other
    // error shows the generic voice failure text.
    val msg = if (err is String) err else if (err is UTSError) err.message else if (err is UTSJSONObject) ("" + (err.get("errMsg") ?: "")) else ""
    imChatToast(if (msg.length > 0) msg else t("Mobile.Message.voiceFailed"))
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVoiceCardTapFn(voiceDraftFocus: Ref<Boolean>, voiceStage: Ref<String>) {
    // The recognised text can be corrected before it is sent.
    if (voiceStage.value != "edit") return
    voiceDraftFocus.value = true
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceDraftFocusFn() {
    // The draft's own input keeps the focus; nothing else changes.
    return
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceDraftBlurFn(voiceDraftFocus: Ref<Boolean>) {
    // The card keeps its text after blur. Only focus is dropped.
    voiceDraftFocus.value = false
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceEditCancelFn(pageTapSwallowed: KFunction<Boolean>, voiceAudioSending: Ref<Boolean>, closeVoiceEdit: KFunction<Unit>) {
    // Cancelling is blocked while the audio is being sent, so the state it depends on stays
    // intact.
    if (pageTapSwallowed.k0() || voiceAudioSending.value) return
    closeVoiceEdit.k0()
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceEditConfirmFn(pageTapSwallowed: KFunction<Boolean>, voiceAudioSending: Ref<Boolean>, voiceDraftText: Ref<String>, convId: Ref<String>, closeVoiceEdit: KFunction<Unit>, handleVoiceStop: KFunction<Unit>) {
    // Sends the recognised (and corrected) text as a message.
    if (pageTapSwallowed.k0() || voiceAudioSending.value || convId.value.length == 0) return
    // The text is copied before closeVoiceEdit, which clears voiceDraftText. Whitespace-only text
    // sends nothing.
    val text = voiceDraftText.value.trim()
    if (text.length == 0) return
    closeVoiceEdit.k0()
    handleVoiceStop.k1(text)
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceStopFn(convId: Ref<String>, dispatchStagedSend: KFunction<Boolean>, scanMentions: KFunction<ImMentionScan>, applyRichToRow: KFunction<Unit>, applyQuoteToRow: KFunction<Unit>, messages: Ref<UTSArray<ImMsgRow>>, scrollToBottom: KFunction<Unit>, sendWithRow: KFunction<UTSPromise<Unit>>, pcmPath: String) {
    // pcmPath: the text the recording came to (what is sent).
    val text = pcmPath.trim()
    if (text.length == 0) return
    // When dispatchStagedSend takes the text, it is sent together with the staged content and no
    // row is built here.
    if (dispatchStagedSend.k1(text) as Boolean) return
    // The row gets mention ids and the mention-all flag from the text, then the quote and rich
    // state, before it is shown.
    val row = newLocalRow(convId.value, "text")
    row.text = text
    val scan = scanMentions.k1(text) as ImMentionScan
    row.mentions = scan.userIds
    row.mentionAll = scan.all
    applyQuoteToRow.k1(row)
    applyRichToRow.k1(row)
    // The row is pushed and scrolled into view before the send starts. The send is not awaited, so
    // the row shows at once.
    messages.value.push(row)
    scrollToBottom.k0()
    sendWithRow.k1(row)
}

internal fun GenPagesMessageChat.Companion.genHandleVoiceSendAudioFn(pageTapSwallowed: KFunction<Boolean>, voiceAudioSending: Ref<Boolean>, voicePcmPath: Ref<String>, convId: Ref<String>, isChatCurrent: KFunction<Boolean>, t: (String) -> String, sendVoiceAudioWithWav: KFunction<UTSPromise<Unit>>) {
    // Sends the recording itself as a voice message.
    if (pageTapSwallowed.k0() || voiceAudioSending.value || voicePcmPath.value.length == 0 || convId.value.length == 0) return
    // The sending flag blocks repeated taps and the cancel button. Both promise branches clear it.
    voiceAudioSending.value = true
    val wav = pcmToWav(voicePcmPath.value)
    (sendVoiceAudioWithWav.k1(wav) as UTSPromise<Unit>).then(fun() {
        voiceAudioSending.value = false
    }, fun(_e: Any?) {
        voiceAudioSending.value = false
        // The failure toast shows only while this chat is still the current one.
        if (isChatCurrent.k0()) imChatToast(t("Mobile.Message.voiceSendFailed"))
    })
}
