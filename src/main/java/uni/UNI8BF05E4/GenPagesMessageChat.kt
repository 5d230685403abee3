/*
 * Renders and drives one IM conversation as a uni-app Vue page. The companion's setup builds the
 * page state in two forms: refs, which the render function reads and whose changes re-render it,
 * and plain Ref boxes, which closures share without Vue tracking them. It then wraps each helper
 * object, together with the state that helper needs, in a local function, and passes those
 * function references to the helpers built after it, so a helper can only take helpers declared
 * above it. onLoad reads the route options, restores the draft and input mode, subscribes to IM
 * and page events and starts the loads that end in initHistory; onShow replays work put off while
 * the page was hidden, onHide saves and pauses, and onUnload unsubscribes and releases everything.
 * The returned function renders the head, the message list, the compose area and the sheets from
 * the same refs.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoLoadedMetadataEvent
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent

// The page's row and attachment types under the names the message helpers use.
typealias ImMsgRow = GenPagesMessageChat.ImMsgRow
/**
 * These aliases add no types: ImMsgAtt and the others name the nested classes themselves, so
 * values pass between the message helpers and this page without any conversion.
 */
typealias ImMsgAtt = GenPagesMessageChat.ImMsgAtt
typealias ImSeg = GenPagesMessageChat.ImSeg
typealias ImReadInfo = GenPagesMessageChat.ImReadInfo
typealias ImMentionScan = GenPagesMessageChat.ImMentionScan
typealias StagedImage = GenPagesMessageChat.StagedImage
typealias EditTargetInfo = GenPagesMessageChat.EditTargetInfo

// The message sheets, which only this page shows.
private val chatMsgActionSheetClass = CreateVueComponent(GenPagesMessageComponentsMsgActionSheetMsgActionSheet::class, fun(): VueComponentOptions {
    // The sheet is registered as a plain component rather than a page. Its setup reads
    // getCurrentInstance()!!.setupContext, so it must run while the runtime is creating an
    // instance, or the !! throws. The factory ignores the renderer argument it is given.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.inheritAttrs,
        inject = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.inject, props = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.props, propsNeedCastKeys = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.emits, components = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.components, styles = GenPagesMessageComponentsMsgActionSheetMsgActionSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsMsgActionSheetMsgActionSheet.setup(props as GenPagesMessageComponentsMsgActionSheetMsgActionSheet, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsMsgActionSheetMsgActionSheet { return GenPagesMessageComponentsMsgActionSheetMsgActionSheet(instance) })
/**
 * The select-copy sheet is built the same way. The render function resolves both sheets by tag
 * name through resolveEasyComponent and reaches their instances through actionSheetRef and
 * selectCopyRef.
 */
private val chatMsgSelectCopySheetClass = CreateVueComponent(GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.inheritAttrs,
        inject = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.inject, props = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.props, propsNeedCastKeys = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.emits, components = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.components, styles = GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet.setup(props as GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet, getCurrentInstance()!!.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet { return GenPagesMessageComponentsMsgSelectCopySheetMsgSelectCopySheet(instance) })

/**
 * The IM chat page (pages/message/chat?convId=&convType=&name=&avatar=): the messages of one
 * conversation with text, images, files, voice and video, quotes, reactions, pins, forwarding,
 * recall and delete, read receipts and @mentions. The page follows the IM socket's pushes; its
 * work is done by the setup functions of its companion, which the message helpers call.
 */
open class GenPagesMessageChat : io.dcloud.uniapp.framework.Page {
    // Both arguments go straight to Page. The class keeps no fields of its own; all page state
    // lives in the closures that the companion's setup creates for each instance.
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    // One message as the list shows it. id is the server's msgId, or "local-<clientMsgId>" until
    // the send is confirmed.
    open class ImMsgRow {
        open var id: String = ""
        open var msgId: String = ""
        open var clientMsgId: String = ""
        open var convId: String = ""
        // seq is the number maxSeq reads across messages, and onShow passes that maximum to
        // reportReadIfNeeded. A row that has no server seq yet keeps the default 0.
        open var seq: Number = 0
        open var senderId: String = ""
        open var senderName: String = ""
        open var senderAvatar: String = ""
        open var avatarDisplay: String = ""
        // text | image | file | voice | video | merge | card | system
        open var msgType: String = "text"
        open var text: String = ""
        open var url: String = ""
        // renderBody shows displayUrl, not url. An image row with an empty displayUrl shows a
        // placeholder text instead of the image, and a video row shows neither the player nor its
        // control bar until displayUrl is set.
        open var displayUrl: String = ""
        open var fileName: String = ""
        open var fileSize: Number = 0
        open var mime: String = ""
        open var duration: Number = 0
        open var poster: String = ""
        // The picked file of a message this device sends, kept for a retry.
        open var localPath: String = ""
        // A file row with no atts is rendered through fileAttOf, which builds a single attachment
        // from url, fileName and fileSize. Text rows list their atts under the body only when
        // there is at least one.
        open var atts: UTSArray<ImMsgAtt> = UTSArray()
        open var mergeTitle: String = ""
        open var mergeItems: UTSArray<UTSJSONObject> = UTSArray()
        open var mergePreview: String = ""
        // A non-empty quoteMsgId is what makes renderRow show the quote line inside the bubble.
        // Its text comes from quotePreview, and tapping it goes to handleQuoteTap with the whole
        // row.
        open var quoteMsgId: String = ""
        open var quoteSeq: Number = 0
        open var quoteSenderName: String = ""
        open var quoteMsgType: String = ""
        open var quoteDigest: String = ""
        open var mentions: UTSArray<String> = UTSArray()
        open var mentionAll: Boolean = false
        open var reactions: UTSArray<ImReaction> = UTSArray()
        // renderBody checks revoked before msgType, so a revoked row of any type renders only
        // sysText. renderRow also hides the edited mark and the read line for a revoked row.
        open var revoked: Boolean = false
        open var edited: Boolean = false
        open var pinned: Boolean = false
        // sendTime feeds dividerTimeOf, which decides whether a time divider goes above the row,
        // and formatMsgTime, which is shown only for the row whose id equals timeRevealedId.
        open var sendTime: Number = 0
        open var readCount: Number = 0
        // sending | sent | failed
        open var status: String = "sent"
        open var failReason: String = ""
        // When rich is true, the bubble renders lines segment by segment, and each segment has its
        // own tap. Otherwise it shows displayBodyOf(row) as a single text, which responds to a tap
        // only when isUrlMsg holds for the row.
        open var rich: Boolean = false
        open var lines: UTSArray<ImRichLine> = UTSArray()
        // Voice to text: "" | loading | done | failed
        open var asrState: String = ""
        open var asrText: String = ""
        // An agent's work on this message: 0 none, 1 working, 2 done, 3 failed.
        open var agentStatus: Number = 0
        open var agentFailCode: String = ""
        open var agentFailReason: String = ""
        open var agentItems: UTSArray<ImAgentStatusItem> = UTSArray()
        open var cardTitle: String = ""
        open var cardDesc: String = ""
        open var cardUrl: String = ""
        open var cardState: String = ""
        open var cardRequestId: String = ""
        open var cardActions: UTSArray<ImCardAction> = UTSArray()
    }

    // An attachment of a message (image or file).
    open class ImMsgAtt {
        /**
         * Only kind "image" renders as an image with its own tap and load handlers. Every other
         * kind, including the default "file", renders as a file line that opens through
         * handleLinkAttTap.
         */
        open var kind: String = "file"
        open var url: String = ""
        open var displayUrl: String = ""
        open var fileName: String = ""
        open var mime: String = ""
        /**
         * With a size of 0 or less, the file line leaves out the " · size" suffix.
         */
        open var size: Number = 0
    }

    // role uses the same numbering as myRole, which also starts at 1; canPinMsg and canRevokeMsg
    // read myRole.
    open class ImMember {
        open var userId: String = ""
        open var displayName: String = ""
        open var nickName: String = ""
        open var avatar: String = ""
        // 1 member, 2 admin, 3 owner
        open var role: Number = 1
    }

    // Who a message mentions: member ids, and whether it is everyone.
    open class ImMentionScan {
        open var userIds: UTSArray<String> = UTSArray()
        open var all: Boolean = false
    }

    // The message the next send quotes.
    open class QuoteTargetInfo {
        open var msgId: String = ""
        open var seq: Number = 0
        open var senderId: String = ""
        open var senderName: String = ""
        open var msgType: String = ""
        /**
         * The compose bar shows senderName and preview while a quote target is set. If an edit
         * target is set at the same time, the edit text is shown instead.
         */
        open var preview: String = ""
    }

    // The message being edited.
    open class EditTargetInfo {
        open var id: String = ""
        open var msgId: String = ""
        /**
         * The compose bar shows this text after the editing label.
         */
        open var text: String = ""
    }

    // A pinned message as the pin bar shows it. Only the first entry of pinnedPins appears, as the
    // name from pinNameOf followed by digest, and a tap on the bar calls jumpToMsg with its msgId.
    open class ImPinInfo {
        open var msgId: String = ""
        open var seq: Number = 0
        open var msgType: String = ""
        open var digest: String = ""
        open var senderId: String = ""
        open var senderName: String = ""
        open var sendTime: Number = 0
    }

    // Reaction data per emoji; reactionChipsOf turns a row's reactions into ImReactionChip values
    // using myUserId, and applyReactionSnapshot, applyOptimisticReaction and rollbackReaction all
    // rewrite them.
    open class ImReaction {
        open var emoji: String = ""
        open var userIds: UTSArray<String> = UTSArray()
        open var count: Number = 0
    }

    // A reaction as its chip under the bubble shows it.
    open class ImReactionChip {
        open var emoji: String = ""
        open var count: Number = 0
        /**
         * mine selects the chip--mine style. label is the whole visible text of the chip, and a
         * tap hands the chip to handleReactionChipTap.
         */
        open var mine: Boolean = false
        open var label: String = ""
    }

    // Read receipts of one sent message.
    open class ImReadInfo {
        open var msgId: String = ""
        open var seq: Number = 0
        open var readCount: Number = 0
        open var eligibleCount: Number = 0
        /**
         * renderRow shows the read line only when known is true, the row is mine and it is not
         * revoked. readInfoOf produces these values for a row and a member count.
         */
        open var known: Boolean = false
    }

    // A piece of text with its marks; kind is text, link, mention or code.
    open class ImSeg {
        open var kind: String = "text"
        /**
         * Each segment becomes its own text element, and its tap goes to handleSegTap with the row
         * and this segment. segClassOf turns the kind and the flags into the element's class.
         */
        open var text: String = ""
        open var url: String = ""
        open var bold: Boolean = false
        open var italic: Boolean = false
        open var underline: Boolean = false
        open var code: Boolean = false
        open var strike: Boolean = false
        open var spoiler: Boolean = false
    }

    // One line of a rich message: p, ol, ul or quote.
    open class ImRichLine {
        /**
         * For an "ol" line the prefix is followed by ". "; for any other kind it is followed by a
         * single space. An empty prefix shows nothing.
         */
        open var kind: String = "p"
        open var prefix: String = ""
        open var raw: String = ""
        open var segs: UTSArray<ImSeg> = UTSArray()
    }

    // A button of a card message.
    open class ImCardAction {
        open var key: String = ""
        open var label: String = ""
        open var url: String = ""
        /**
         * An action's state is read through cardActionStateOf, which is built with
         * knownCardStates. cardActionClickable, cardActionText, cardBtnClass and
         * cardVisibleActions all derive from that state.
         */
        open var state: String = ""
    }

    // A bar of the recording waveform.
    open class ChatWaveformBar {
        open var idx: Number = 0
        /**
         * h starts at 6. initWaveform and updateWaveform fill waveformBars through
         * computeWaveBarHeight.
         */
        open var h: Number = 6
    }

    // Returned by ensureCameraPermission and ensureAlbumMediaPermission, which handlePickImage
    // receives together with the three settings guides and isPermissionDeniedError.
    open class MediaPermissionResult {
        open var granted: Boolean = false
        // Denied for good: only the system settings can grant it now.
        open var denied: Boolean = false
        open var message: String = ""
    }

    // A picked image waiting above the input for the next send.
    open class StagedImage {
        /**
         * id keys the staged item in the render and is what a tap passes to handleStagedImageTap.
         * path is both the image source and the value removeStagedImage looks items up by.
         */
        open var id: String = ""
        open var path: String = ""
        open var name: String = ""
        open var isVideo: Boolean = false
    }

    // Holds setup, the static component options and the styles. setup returns a new closure set on
    // each call, so every page instance gets its own state.
    companion object {
        // An unchecked cast between the generic views that the helpers name for one holder.
        @Suppress("UNCHECKED_CAST")
        private fun <T> rc(value: Any?): T {
            // T is erased at run time, so this cast checks nothing. A value of the wrong type
            // fails only later, at the point where it is used as a concrete type.
            return value as T
        }

        /**
         * Boxes a number in an ObjectRef so that several closures share one mutable slot without
         * Vue tracking it. onInputText shows the convention for timer slots made here: 0 means
         * that no timer is pending.
         */
        private fun numBox(v: Number): ObjectRef<Number> {
            val b = ObjectRef<Number>()
            b.element = v
            return b
        }

        // A timer slot that is null while nothing runs.
        private fun nullableNumBox(): ObjectRef<Number?> {
            // Starts with element null. Timers kept in these slots use null rather than 0 as their
            // idle value, so the two kinds of slot are not interchangeable.
            return ObjectRef<Number?>()
        }

        /**
         * Runs once per page instance and returns the render function. Everything created here is
         * captured by closures, so the state lasts as long as the instance. The order of
         * statements matters, because each helper can only receive functions declared above it.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
        var setup: (__props: GenPagesMessageChat) -> Any? = fun(__props): Any? {
            // getCurrentInstance() is non-null only while the runtime is running setup, so setup
            // must be called by the runtime; the !! throws otherwise.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMessageChat
            // Passes the key to the package-level t with empty parameters and an empty string as
            // the third argument.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // t1, transform, translate and transformText are the same function as t, under the
            // names the helpers take. None of them changes the lookup.
            val t1 = t
            val transform = t
            val translate = t
            val transformText = t
            // Passes the number as the "count" parameter, as the multi-select count line does.
            // translateCount is the same function, under the name handlePickImage takes.
            val tCount = fun(key: String, count: Number): String {
                return uni.UNI8BF05E4.t(key, _uM("count" to count), "")
            }
            val translateCount = tCount
            // Constants
            val MSG_PAGE_SIZE: Number = 30
            val msgPageSize: Number = MSG_PAGE_SIZE
            // Pixel thresholds for checkJumpLatest. NEAR_BOTTOM_PX also goes to saveScrollMemo,
            // while JUMP_LATEST_TRIGGER_PX goes only to checkJumpLatest.
            val NEAR_BOTTOM_PX: Number = 120
            val JUMP_LATEST_TRIGGER_PX: Number = 600
            // scheduleImgSpinSteadyTick receives an 80 ms period with 12 cycles per tick. The
            // agent clock below pairs 1000 ms with 1 cycle for agentClockStyle.
            val IMG_SPIN_PERIOD_MS: Number = 80
            val IMG_SPIN_CYCLES_PER_TICK: Number = 12
            // Passed to richNeeded and scanMentions. It is a literal string, not a translation
            // key, so it stays the same whatever the interface language.
            val MENTION_ALL_TOKEN = "所有人"
            val agentClockPeriodMs: Number = 1000
            val agentClockCyclesPerTick: Number = 1
            // chatInputMaxLines caps syncChatInputLines. forwardTextMaxCps is the limit
            // buildForwardItemOf applies through truncateCodePoints, which is built from cpLenAt
            // and codePointCount rather than from string length.
            val chatInputMaxLines: Number = 5
            val forwardTextMaxCps: Number = 200
            // multiMergeMax goes to handleMultiForward, recentEmojiMax to parseRecentEmojis and
            // stagedImageMax to handlePickImage.
            val multiMergeMax: Number = 100
            val recentEmojiMax: Number = 16
            val stagedImageMax: Number = 9
            // 5 * 60 * 1000 = 300000 ms. dividerTimeOf receives it together with messages,
            // isSameChatDay and formatDividerTime.
            val timeDividerGapMs: Number = 5 * 60 * 1000
            // Five gradients. avatarGradient picks one from the name that renderRow passes, which
            // is the row's senderName.
            val avatarGradients = _uA("linear-gradient(135deg, #8e9efc, #6a5cf6)", "linear-gradient(135deg, #7fd3c4, #3ba99c)", "linear-gradient(135deg, #ffb38a, #f2785c)", "linear-gradient(135deg, #f7a8c8, #d9669b)", "linear-gradient(135deg, #9ad0f5, #4a90d9)")
            // Eight emojis. buildQuickEmojis combines them with recentEmojis, and the action sheet
            // also gets this list unchanged as allEmojis.
            val quickEmojis = _uA("👍", "❤️", "😂", "😮", "😢", "🙏", "🎉", "👌")
            val knownCardStates = _uA("enabled", "disabled", "accepted", "rejected", "expired")
            // canForwardMsg receives this list together with isConfirmedRow. card and system, two
            // of the row types, are not in it.
            val forwardableTypes = _uA("text", "image", "file", "voice", "video", "merge")
            val markdownExts = _uA("md", "markdown")
            // markdownExts feeds isMarkdownUrl, downloadOnlyExts feeds isDownloadOnlyAttachment
            // and webPageExts feeds isFileUrlByExt. The attachment tap handler and the segment tap
            // handler both receive all three checks.
            val downloadOnlyExts = _uA("zip", "rar", "7z", "apk", "exe", "dmg", "tar", "gz", "iso")
            val webPageExts = _uA("html", "htm", "php", "asp", "aspx", "jsp", "shtml")
            // Four base heights. renderBody walks this list for each voice row and draws a filled
            // bar wherever voiceBarH returns more than 9: a returned 14 gives a filled bar, a
            // returned 5 an empty one.
            val voiceBarBase = _uA<Number>(7, 14, 10, 5)
            // The page and its session
            val pageSessionStamp = "chat-" + Date.now().toString() + "-" + Math.floor(Math.random() * 100000).toString()
            activeChatSession = pageSessionStamp
            // pageDisposed turns true in onUnload and is never reset. pageVisible starts false and
            // follows onShow and onHide.
            val pageDisposed = BooleanRef()
            val pageVisible = BooleanRef()
            val convId = ref("")
            // Defaults to 1 and is replaced in onLoad by the parsed convType option. isGroupLike
            // is true only for 2 and 4.
            val convType = ref<Number>(1)
            val titleName = ref("")
            val peerAvatar = ref("")
            val peerUserIdFromDetail = ref("")
            val convSpaceId = ref("")
            val convDisbanded = ref(false)
            val myRole = ref<Number>(1)
            val allowMemberPin = BooleanRef()
            val readReceiptOn = ref(true)
            // Recomputes whenever convType changes. It decides whether onLoad loads members, and
            // it controls group sender names, the head's info button, the @ tool and memberCount.
            val isGroupLike = computed<Boolean>(fun(): Boolean {
                return numberEquals(convType.value, 2) || numberEquals(convType.value, 4)
            })
            // Me
            val myUserId = ref("")
            val myDisplayName = ref("")
            val myAvatar = ref("")
            val myAvatarFailed = ref(false)
            // Set in onLoad to the promise from loadMyInfo before initHistory starts, and handed
            // to initHistory. It holds nothing until onLoad runs.
            val myInfoPending = ObjectRef<UTSPromise<Unit>>()
            // Members and remarks
            val members = ref<UTSArray<ImMember>>(UTSArray())
            val membersLoaded = BooleanRef()
            // The remark map sits in a plain box, which Vue does not track. contactRemarkTick is
            // the ref handed alongside it to loadContactRemarks and onPeerRemarkUpdated.
            val contactRemarks = ObjectRef<Map<String, String>>()
            contactRemarks.element = Map()
            val contactRemarkTick = ref<Number>(0)
            // Messages
            val messages = ref<UTSArray<ImMsgRow>>(UTSArray())
            val loading = ref(false)
            val loadingOlder = ref(false)
            val loadFailed = ref(false)
            val hasMore = ref(false)
            // onShow syncs the latest messages, reloads pins and reports reading only once this is
            // true. A show that comes before the first load has settled does none of that.
            val listSettled = ref(false)
            val latestSyncLoading = BooleanRef()
            val entryFollowLatest = BooleanRef()
            // Starts true. It is handed to the page touch start, older-page loading,
            // settleAfterSync and jumpToMsg, which all share the one box.
            entryFollowLatest.element = true
            val pinnedPins = ref<UTSArray<ImPinInfo>>(UTSArray())
            // 120 seconds until loadRevokeWindow replaces it. canRevokeMsg reads the box, so a
            // later load changes the answer for rows already on screen.
            val revokeWindowSec = ObjectRef<Number>()
            revokeWindowSec.element = 120
            val highlightId = ref("")
            val flashTimers = ObjectRef<UTSArray<Number>>()
            flashTimers.element = UTSArray()
            val timeRevealedId = ref("")
            // The type is nullable but the value starts as "". onShow treats null the same as "",
            // and only a non-empty id makes it call applyPendingJump.
            val pendingJumpId = ObjectRef<String?>()
            pendingJumpId.element = ""
            // Scrolling
            val scrollAnchor = ref("")
            val deferredAnchor = ObjectRef<String>()
            // An anchor kept for later. When it is non-empty, onShow scrolls to it through
            // scrollToAnchorWithSettle.
            deferredAnchor.element = ""
            // Both boxes go to cancelSettle and scrollToAnchorWithSettle. cancelSettle in turn
            // goes to clearChatUiTimers, handleLoadOlder and jumpToMsg.
            val settleVersion = numBox(0)
            val settleTimer = numBox(0)
            // Holds a cancel function, or null. releasePrependAnchor, which onUnload also calls,
            // hands the box to releasePrependAnchorFn; handleLoadOlder, initHistory and jumpToMsg
            // get both the box and releasePrependAnchor.
            val cancelPrependAnchor = ObjectRef<(() -> Unit)?>()
            val chatScrolling = ref(false)
            val chatScrollIdleTimer = nullableNumBox()
            val scrollMemoSaveTimer = nullableNumBox()
            // Starts true. nearChatBottom goes to checkJumpLatest and insertMessageBySeq, and
            // showJumpLatest decides whether the ↓ button renders.
            val nearChatBottom = ref(true)
            val showJumpLatest = ref(false)
            val bodySlackPx = ref<Number>(0)
            val jumpLatestCheckTimer = nullableNumBox()
            // Read receipts
            val readInfos = ref<UTSArray<ImReadInfo>>(UTSArray())
            val readInfoTick = ref<Number>(0)
            val readStatusSeq = numBox(0)
            val readRefreshTimer = numBox(0)
            val readRefreshOwed = BooleanRef()
            val readSettleTimer = numBox(0)
            val readReportRunning = BooleanRef()
            val readReportTimer = nullableNumBox()
            // wantedReadSeq and reportedReadSeq start at 0. reportReadIfNeeded and flushReadReport
            // share them, together with readReportRunning; reportReadIfNeeded also owns
            // readReportTimer.
            val wantedReadSeq = numBox(0)
            val reportedReadSeq = numBox(0)
            // Input, panels and the keyboard
            val inputText = ref("")
            val inputFocused = ref(false)
            val focusRequest = ref(false)
            // Copied from inputText in onLoad after the draft is restored, so consumeTypedAt
            // starts from the text actually shown.
            val inputSnapshot = ObjectRef<String>()
            inputSnapshot.element = ""
            val typedAtConsumedMs = numBox(0)
            val chatDraftSaveTimer = numBox(0)
            val chatInputLines = ref<Number>(1)
            val androidInputFitCss = ref<Number>(0)
            // The render knows "font", "emoji" and "plus"; any other value, including "", shows no
            // panel.
            val panelMode = ref("")
            val panelSwitchTs = nullableNumBox()
            // Restored in onLoad: it is true only when the value stored under inputMethodKey()
            // equals "voice".
            val voiceMode = ref(false)
            val expanded = ref(false)
            val expandPanel = ref("")
            val expandPanelSwitchTs = nullableNumBox()
            val expandFocusRequest = ref(false)
            val expandInputFocused = ref(false)
            val keyboardHeight = ref<Number>(0)
            val kbPredictConfirmed = BooleanRef()
            val kbWatchdogTimer = numBox(0)
            val iosKbDebounceTimer = numBox(0)
            val iosKbShortHoldTimer = numBox(0)
            val androidImePollTimer = numBox(0)
            val androidImeCalibTimer = numBox(0)
            // Read once when setup runs and boxed, so chatRpx2px reads whatever value the box
            // holds at call time.
            val chatWindowWidthPx = numBox(getWindowInfo().windowWidth)
            // The four marks light up in the font panel, and the same refs go to applyActiveMarks
            // and handleMarkToggle.
            val markBold = ref(false)
            val markItalic = ref(false)
            val markStrike = ref(false)
            val markUnderline = ref(false)
            val listKind = ref("")
            val toolPressedKey = ref("")
            val toolPressedTimer = nullableNumBox()
            val recentEmojis = ref<UTSArray<String>>(UTSArray())
            // onAtPickEvent receives this box. When it is true, onShow clears it and then focuses
            // the input.
            val pendingFocusAfterAtPick = BooleanRef()
            // Quote, edit and mentions
            val quoteTarget = ref<QuoteTargetInfo?>(null)
            val editTarget = ref<EditTargetInfo?>(null)
            val quoteMentionBefore = ObjectRef<String>()
            quoteMentionBefore.element = ""
            val quoteMentionAfter = ObjectRef<String>()
            quoteMentionAfter.element = ""
            // stagedImages and a non-blank inputText are the two things that can make canSend
            // true.
            val stagedImages = ref<UTSArray<StagedImage>>(UTSArray())
            val stagedRowWidthPx = ref<Number>(0)
            // The text is trimmed, so "   " with no staged images gives false and the + tool shows
            // instead of the send button. A single staged image with empty text gives true.
            val canSend = computed<Boolean>(fun(): Boolean {
                return inputText.value.trim().length > 0 || stagedImages.value.length > 0
            })
            // Touches
            val pageTouchStartX = ObjectRef<Number?>()
            val pageTouchStartY = ObjectRef<Number?>()
            val pageTouchSwallowed = BooleanRef()
            val pageTouchResetTimer = nullableNumBox()
            val rowPressStartX = ObjectRef<Number?>()
            val rowPressStartY = ObjectRef<Number?>()
            val rowPressFired = BooleanRef()
            val rowPressTimer = nullableNumBox()
            val rowPressTarget = ObjectRef<ImMsgRow?>()
            // bubbleCls, cardBtnClass and pressedReadCls read this ref, so a pressed look follows
            // whichever id it holds.
            val pressTouchId = ref("")
            val pressTouchPending = ObjectRef<String?>()
            pressTouchPending.element = ""
            val pressTouchStartX = ObjectRef<Number?>()
            val pressTouchStartY = ObjectRef<Number?>()
            val pressTouchTimer = nullableNumBox()
            val avatarPressTimer = numBox(0)
            val avatarPressStartX = numBox(0)
            val avatarPressStartY = numBox(0)
            val avatarPressStartMs = numBox(0)
            val avatarPressMoved = BooleanRef()
            val avatarPressTarget = ObjectRef<ImMsgRow?>()
            // The message menu and sheets
            val actionSheetRef = ref<Any?>(null)
            val selectCopyRef = ref<Any?>(null)
            val confirmModalRef = ref<Any?>(null)
            val selectedId = ref("")
            // handleMsgLongPress receives buildActionsFor together with selectedId and
            // sheetActions, and the render passes sheetActions to the action sheet as its actions.
            val sheetActions = ref<UTSArray<MsgActionItem>>(UTSArray())
            val selectCopyText = ref("")
            val pendingDeleteMsg = ObjectRef<ImMsgRow?>()
            val sheetStartY = numBox(0)
            val sheetDragPx = ref<Number>(0)
            val sheetDragging = ref(false)
            // While this is true, the compose area is replaced by the multi-select bar, and each
            // row shows a check box that toggles through toggleMultiSelect.
            val multiSelectMode = ref(false)
            val multiSelectedIds = ref<UTSArray<String>>(UTSArray())
            val cardBusyKey = ref("")
            val docsEnsuring = BooleanRef()
            val svgPreviewSrc = ref("")
            // Media
            val deferredMediaIds = Set<String>()
            // Image and avatar caches. onUnload hands all eight of them to releaseChatImages.
            val chatImageUrls = Set<String>()
            val chatImageRequests = Map<String, UTSPromise<String>>()
            val chatImageAkOrigins = Map<String, String>()
            val chatImageAkRetried = Set<String>()
            val chatSvgDataOrigins = Map<String, String>()
            val avatarBlobUrls = Set<String>()
            val avatarDisplayCache = Map<String, String>()
            val avatarAttemptedUrls = Set<String>()
            val avatarRequests = Set<String>()
            val chatMediaRefreshTimer = numBox(0)
            val imgSpinTimer = numBox(0)
            val imgSpinStartTimer = numBox(0)
            val imgSpinArcMs = numBox(0)
            val imgSpinDeg = ref<Number>(0)
            // Video caches. onUnload hands these four to releaseChatVideos; playingVideoIds is
            // updated by the play, pause, end and error handlers.
            val chatVideoUrls = Set<String>()
            val chatVideoResolved = Map<String, String>()
            val chatVideoRequests = Map<String, UTSPromise<String>>()
            val videoRetryIds = Set<String>()
            val playingVideoIds = Set<String>()
            val chatVideoPreloadBusy = BooleanRef()
            val videoLoadingId = ref("")
            val videoLoadPercent = ref<Number>(0)
            // Not created here: the fullscreen state comes from outside the page and is passed as
            // it is to the video handlers.
            val videoFullscreen = chatVideoFullscreen
            // Created on demand by ensureChatAudioCtx and destroyed in onUnload by
            // destroyChatAudio.
            val chatAudioCtx = ObjectRef<InnerAudioContext>()
            val chatAudioResolved = Map<String, String>()
            val chatAudioRequests = Map<String, UTSPromise<String>>()
            val playingAudioId = ref("")
            val voiceTick = ref<Number>(0)
            val voiceTickTimer = numBox(0)
            val stopAudioOnHideTimer = numBox(0)
            // Recognised voice text and hidden flags per message. readMsgRow receives both maps,
            // as do the voice-to-text actions.
            val chatAsrTextCache = Map<String, String>()
            val chatAsrHidden = Map<String, Boolean>()
            val asrTick = ref<Number>(0)
            val asrAnimTick = ref<Number>(0)
            val asrAnimTimer = numBox(0)
            // Voice input
            val voiceStage = ref("")
            val voiceDraftFocus = ref(false)
            val voiceDraftText = ref("")
            val voicePcmPath = ref("")
            val voicePcmDurationMs = ref<Number>(0)
            val voicePcmFileSize = ref<Number>(0)
            val voiceAudioSending = ref(false)
            val recordWillCancel = ref(false)
            // Starts empty. handleVoiceVisualActive receives initWaveform and startVoiceWaveTimer
            // to fill and animate it.
            val waveformBars = ref<UTSArray<ChatWaveformBar>>(UTSArray())
            val voiceWaveTimer = numBox(0)
            // Agents in a chat of two
            val agentClockTimer = numBox(0)
            val agentClockStartTimer = numBox(0)
            // settleP2pAgentCheck, which onUnload calls, takes both of these fields.
            val p2pAgentCheckPending = numBox(0)
            val p2pAgentCheckSettled = ref(false)
            // Mirrors the last value written to aiContentHintVisible, so the render writes that
            // shared flag only when it changes.
            val aiHintShown = BooleanRef()

            // The page's functions, each bound to the state it works on; the message helpers hold
            // the bindings and hand on to the companion's setup functions.
            val agentClockStyleImpl = GenPagesMessageChatSetupAgentClockStyle(agentClockPeriodMs, agentClockCyclesPerTick)
            fun gen_agentClockStyle_fn(agentClockCycleMs: Number): String {
                return agentClockStyleImpl.invoke(agentClockCycleMs)
            }
            // ::gen_agentClockStyle_fn is a reference to the local function, not a call. The
            // render calls agentClockStyle(Date.now()) each time it runs.
            val agentClockStyle = ::gen_agentClockStyle_fn
            val anyRowTranscribingImpl = GenPagesMessageChatSetupAnyRowTranscribing(messages)
            fun gen_anyRowTranscribing_fn(): Boolean {
                return anyRowTranscribingImpl.invoke()
            }
            val anyRowTranscribing = ::gen_anyRowTranscribing_fn
            val appendMentionTextImpl = GenPagesMessageChatSetupAppendMentionText(inputText)
            fun gen_appendMentionText_fn(name: String) {
                appendMentionTextImpl.invoke(name)
            }
            val appendMentionText = ::gen_appendMentionText_fn
            // Impls written without a constructor call, such as this one, take no page state from
            // setup.
            val olPrefixLenImpl = SetupOlPrefixLen
            fun gen_olPrefixLen_fn(paramStr: String): Number {
                return olPrefixLenImpl.invoke(paramStr)
            }
            val olPrefixLen = ::gen_olPrefixLen_fn
            fun gen_ulPrefixLen_fn(p: String): Number {
                return uni.UNI8BF05E4.ulPrefixLen(p)
            }
            val ulPrefixLen = ::gen_ulPrefixLen_fn
            // Receives the four mark refs and both list prefix measures. handleSend and
            // dispatchStagedSend both receive the resulting function.
            val applyActiveMarksImpl = GenPagesMessageChatSetupApplyActiveMarks(markBold, markItalic, markStrike, markUnderline, olPrefixLen, ulPrefixLen)
            fun gen_applyActiveMarks_fn(raws: String): String {
                return applyActiveMarksImpl.invoke(raws)
            }
            val applyActiveMarks = ::gen_applyActiveMarks_fn
            val applyAgentStatusToRowImpl = GenPagesMessageChatSetupApplyAgentStatusToRow
            fun gen_applyAgentStatusToRow_fn(raw: ImMsgRow) {
                applyAgentStatusToRowImpl.invoke(raw)
            }
            val applyAgentStatusToRow = ::gen_applyAgentStatusToRow_fn
            val applyAndroidInputFitHeightImpl = GenPagesMessageChatSetupApplyAndroidInputFitHeight(androidInputFitCss)
            fun gen_applyAndroidInputFitHeight_fn(el: AppCompatEditText) {
                applyAndroidInputFitHeightImpl.invoke(el)
            }
            val applyAndroidInputFitHeight = ::gen_applyAndroidInputFitHeight_fn
            val clearKbWatchdogImpl = ClearKbWatchdog(kbWatchdogTimer, kbPredictConfirmed)
            fun gen_clearKbWatchdog_fn() {
                clearKbWatchdogImpl.invoke()
            }
            val clearKbWatchdog = ::gen_clearKbWatchdog_fn
            // rc(expandPanel) casts the ref to whatever type the constructor declares. It is the
            // same ref object, not a copy.
            val applyKeyboardHeightImpl = GenPagesMessageChatSetupApplyKeyboardHeight(panelMode, panelSwitchTs, inputFocused, rc(expandPanel), expandPanelSwitchTs, expandInputFocused, keyboardHeight, clearKbWatchdog)
            fun gen_applyKeyboardHeight_fn(newH: Number, tag: String) {
                applyKeyboardHeightImpl.invoke(newH, tag)
            }
            val applyKeyboardHeight = ::gen_applyKeyboardHeight_fn
            // Built from pageDisposed and the session stamp. The loaders, senders and push
            // handlers below receive it.
            val isChatCurrentImpl = GenPagesMessageChatSetupIsChatCurrent(pageDisposed, pageSessionStamp)
            fun gen_isChatCurrent_fn(): Boolean {
                return isChatCurrentImpl.invoke()
            }
            val isChatCurrent = ::gen_isChatCurrent_fn
            // The media refresh timer lives in chatMediaRefreshTimer. Reaction, image, video and
            // agent helpers all receive the resulting scheduleChatMediaRefresh.
            val scheduleChatMediaRefreshImpl = ScheduleChatMediaRefreshRef(chatMediaRefreshTimer, pageDisposed, isChatCurrent, messages)
            fun gen_scheduleChatMediaRefresh_fn() {
                scheduleChatMediaRefreshImpl.invoke()
            }
            val scheduleChatMediaRefresh = ::gen_scheduleChatMediaRefresh_fn
            val applyOptimisticReactionImpl = GenPagesMessageChatSetupApplyOptimisticReaction(messages, myUserId, myDisplayName, scheduleChatMediaRefresh)
            fun gen_applyOptimisticReaction_fn(mid: String, add: Boolean, emoji: String): UTSArray<ImReaction> {
                return applyOptimisticReactionImpl.invoke(mid, add, emoji)
            }
            val applyOptimisticReaction = ::gen_applyOptimisticReaction_fn
            val findMsgByIdImpl = FindMsgByIdLookup(messages)
            // The lookup returns a row even when nothing matches, and an empty id marks that case.
            // It becomes null here, so a row with id "" can never be found.
            fun gen_findMsgById_fn(p1: String): ImMsgRow? {
                val r = findMsgByIdImpl.invoke(p1)
                            return if (r.id.length > 0) r else null
            }
            val findMsgById = ::gen_findMsgById_fn
            // clearFlashTimers gets highlightId through rc, and flashHighlight gets the same ref
            // directly, so both work on the same highlight and timer list.
            val clearFlashTimersImpl = GenPagesMessageChatSetupClearFlashTimers(flashTimers, rc(highlightId))
            fun gen_clearFlashTimers_fn() {
                clearFlashTimersImpl.invoke()
            }
            val clearFlashTimers = ::gen_clearFlashTimers_fn
            val flashHighlightImpl = FlashHighlightAction(clearFlashTimers, highlightId, flashTimers)
            fun gen_flashHighlight_fn(p1: String) {
                flashHighlightImpl.invoke(p1)
            }
            val flashHighlight = ::gen_flashHighlight_fn
            // scheduleJumpLatestCheck wraps this check with its own timer slot. Scrolling, jumps
            // and settling call the scheduled version rather than the check itself.
            val checkJumpLatestImpl = GenPagesMessageChatSetupCheckJumpLatest(isChatCurrent, multiSelectMode, messages, listSettled, bodySlackPx, showJumpLatest, JUMP_LATEST_TRIGGER_PX, nearChatBottom, NEAR_BOTTOM_PX)
            fun gen_checkJumpLatest_fn() {
                checkJumpLatestImpl.invoke()
            }
            val checkJumpLatest = ::gen_checkJumpLatest_fn
            val scheduleJumpLatestCheckImpl = SetupScheduleJumpLatestCheck(rc(jumpLatestCheckTimer), checkJumpLatest)
            fun gen_scheduleJumpLatestCheck_fn(delay: Number) {
                scheduleJumpLatestCheckImpl.invoke(delay)
            }
            val scheduleJumpLatestCheck = ::gen_scheduleJumpLatestCheck_fn
            // onShow calls this when pendingJumpId is non-empty. It reaches the row through
            // findMsgById and works on the list through scrollAnchor and flashHighlight.
            val applyPendingJumpImpl = GenPagesMessageChatSetupApplyPendingJump(pendingJumpId, findMsgById, scrollAnchor, listSettled, flashHighlight, scheduleJumpLatestCheck)
            fun gen_applyPendingJump_fn() {
                applyPendingJumpImpl.invoke()
            }
            val applyPendingJump = ::gen_applyPendingJump_fn
            val applyQuoteToRowImpl = GenPagesMessageChatSetupApplyQuoteToRow(quoteTarget)
            fun gen_applyQuoteToRow_fn(raw: ImMsgRow) {
                applyQuoteToRowImpl.invoke(raw)
            }
            val applyQuoteToRow = ::gen_applyQuoteToRow_fn
            // readString, readNumber and readBool are the JSON readers that the parsers and push
            // handlers below take. readString forwards to a static of the class.
            fun gen_readString_fn(json: UTSJSONObject, key: String): String {
                return GenPagesMessageChat.`setup$lambda$388$gen_readString_fn`(json, key)
            }
            val readString = ::gen_readString_fn
            val parseReactionsImpl = ParseReactionsFn(readString)
            fun gen_parseReactions_fn(raw: Any?): UTSArray<ImReaction> {
                return parseReactionsImpl.invoke(raw)
            }
            val parseReactions = ::gen_parseReactions_fn
            val applyReactionSnapshotImpl = GenPagesMessageChatSetupApplyReactionSnapshot(messages, parseReactions, scheduleChatMediaRefresh)
            fun gen_applyReactionSnapshot_fn(mid: String, payload: Any?) {
                applyReactionSnapshotImpl.invoke(mid, payload)
            }
            val applyReactionSnapshot = ::gen_applyReactionSnapshot_fn
            // richNeeded reads members as well as the mention token, so whether a body counts as
            // rich can depend on which members are loaded.
            val richNeededImpl = RichNeededRef(members, MENTION_ALL_TOKEN, olPrefixLen)
            fun gen_richNeeded_fn(text: String): Boolean {
                return richNeededImpl.invoke(text)
            }
            val richNeeded = ::gen_richNeeded_fn
            val pushSegImpl = SetupPushSeg
            fun gen_pushSeg_fn(segs: UTSArray<ImSeg>, text: String, bold: Boolean, italic: Boolean, underline: Boolean, code: Boolean, strike: Boolean, spoiler: Boolean) {
                pushSegImpl.invoke(segs, text, bold, italic, underline, code, strike, spoiler)
            }
            val pushSeg = ::gen_pushSeg_fn
            val splitLinkSegsImpl = SplitLinkSegs(pushSeg)
            fun gen_splitLinkSegs_fn(text: String): UTSArray<ImSeg> {
                return splitLinkSegsImpl.invoke(text)
            }
            val splitLinkSegs = ::gen_splitLinkSegs_fn
            val isBareUrlCharImpl = GenPagesMessageChatSetupIsBareUrlChar
            fun gen_isBareUrlChar_fn(code: Number): Boolean {
                return isBareUrlCharImpl.invoke(code)
            }
            val isBareUrlChar = ::gen_isBareUrlChar_fn
            fun gen_unescapeHtmlEntities_fn(s: String): String {
                return uni.UNI8BF05E4.unescapeHtmlEntities(s)
            }
            val unescapeHtmlEntities = ::gen_unescapeHtmlEntities_fn
            val splitBareUrlsImpl = SplitBareUrls(isBareUrlChar, pushSeg, unescapeHtmlEntities)
            fun gen_splitBareUrls_fn(text: String): UTSArray<ImSeg> {
                return splitBareUrlsImpl.invoke(text)
            }
            val splitBareUrls = ::gen_splitBareUrls_fn
            fun gen_isKnownMentionToken_fn(p0: String): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isKnownMentionToken_fn`(members, p0)
            }
            val isKnownMentionToken = ::gen_isKnownMentionToken_fn
            val parseInlineImpl = SetupParseInline(pushSeg)
            fun gen_parseInline_fn(raw: String, bold: Boolean, italic: Boolean, strike: Boolean, code: Boolean, link: Boolean, out: UTSArray<ImSeg>) {
                parseInlineImpl.invoke(raw, bold, italic, strike, code, link, out)
            }
            val parseInline = ::gen_parseInline_fn
            val parseSegsIntoImpl = ParseSegsIntoFn(isKnownMentionToken, pushSeg, parseInline)
            fun gen_parseSegsInto_fn(body: String, out: UTSArray<ImSeg>) {
                parseSegsIntoImpl.invoke(body, out)
            }
            val parseSegsInto = ::gen_parseSegsInto_fn
            // The rich parser is assembled bottom-up. pushSeg is handed to every splitter,
            // parseSegs combines splitLinkSegs, splitBareUrls and parseSegsInto, parseLine adds
            // olPrefixLen, and parseRichLines takes a whole body.
            val parseSegsImpl = ParseSegsFn(splitLinkSegs, splitBareUrls, parseSegsInto)
            fun gen_parseSegs_fn(body: String): UTSArray<ImSeg> {
                return parseSegsImpl.invoke(body)
            }
            val parseSegs = ::gen_parseSegs_fn
            val parseLineImpl = SetupParseLine(olPrefixLen, parseSegs)
            fun gen_parseLine_fn(raw: String): ImRichLine {
                return parseLineImpl.invoke(raw)
            }
            val parseLine = ::gen_parseLine_fn
            val parseRichLinesImpl = ParseRichLinesFn(parseLine)
            fun gen_parseRichLines_fn(body: String): UTSArray<ImRichLine> {
                return parseRichLinesImpl.invoke(body)
            }
            val parseRichLines = ::gen_parseRichLines_fn
            fun gen_unescapeLinesForDisplay_fn(lines: UTSArray<ImRichLine>) {
                uni.UNI8BF05E4.unescapeLinesForDisplay(lines)
            }
            val unescapeLinesForDisplay = ::gen_unescapeLinesForDisplay_fn
            // applyRichToRow checks richNeeded, parses the lines and unescapes them for display.
            // readMsgRow, the failed-row restore, the edit push, the send paths and the voice path
            // all receive it.
            val applyRichToRowImpl = GenPagesMessageChatSetupApplyRichToRow(richNeeded, parseRichLines, unescapeLinesForDisplay)
            fun gen_applyRichToRow_fn(raw: ImMsgRow) {
                applyRichToRowImpl.invoke(raw)
            }
            val applyRichToRow = ::gen_applyRichToRow_fn
            val armKbWatchdogImpl = ArmKbWatchdogFn(kbPredictConfirmed, kbWatchdogTimer, keyboardHeight, applyKeyboardHeight)
            fun gen_armKbWatchdog_fn() {
                armKbWatchdogImpl.invoke()
            }
            val armKbWatchdog = ::gen_armKbWatchdog_fn
            val audioDurationLabelOfImpl = AudioDurationLabelOfFn
            fun gen_audioDurationLabelOf_fn(msg: ImMsgRow): String {
                return audioDurationLabelOfImpl.invoke(msg)
            }
            val audioDurationLabelOf = ::gen_audioDurationLabelOf_fn
            fun gen_isMine_fn(p0: ImMsgRow): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isMine_fn`(myUserId, p0)
            }
            val isMine = ::gen_isMine_fn
            // loadMembers receives rebuildRichAll. richNeeded and isKnownMentionToken both read
            // members, so rows parsed before the members arrive can be parsed again across the
            // whole list.
            val rebuildRichAllImpl = RebuildRichAll(messages, applyRichToRow)
            fun gen_rebuildRichAll_fn() {
                rebuildRichAllImpl.invoke()
            }
            val rebuildRichAll = ::gen_rebuildRichAll_fn
            val readNumberImpl = ReadNumber
            fun gen_readNumber_fn(json: UTSJSONObject, key: String, fallback: Number): Number {
                return readNumberImpl.invoke(json, key, fallback)
            }
            val readNumber = ::gen_readNumber_fn
            val loadMembersImpl = GenPagesMessageChatLoadMembers(convId, membersLoaded, isGroupLike, isChatCurrent, members, rebuildRichAll, readString, readNumber)
            fun gen_loadMembers_fn(): UTSPromise<Unit> {
                return loadMembersImpl.invoke()
            }
            val loadMembers = ::gen_loadMembers_fn
            // Receives quoteTarget through rc, and the two quote-mention snapshot boxes that
            // resetQuoteMentionSnapshot clears. loadMembers is passed in, so a group's members can
            // be loaded on demand.
            val autoMentionQuotedSenderImpl = AutoMentionQuotedSenderFn(isMine, loadMembers, members, rc(quoteTarget), inputText, quoteMentionBefore, appendMentionText, quoteMentionAfter)
            fun gen_autoMentionQuotedSender_fn(target: ImMsgRow): UTSPromise<Unit> {
                return autoMentionQuotedSenderImpl.invoke(target)
            }
            val autoMentionQuotedSender = ::gen_autoMentionQuotedSender_fn
            val avatarFailedOfImpl = AvatarFailedOfFn(isMine, myAvatarFailed)
            fun gen_avatarFailedOf_fn(msg: ImMsgRow): Boolean {
                return avatarFailedOfImpl.invoke(msg)
            }
            val avatarFailedOf = ::gen_avatarFailedOf_fn
            val avatarGradientImpl = AvatarGradientFn(avatarGradients)
            fun gen_avatarGradient_fn(name: String): String {
                return avatarGradientImpl.invoke(name)
            }
            val avatarGradient = ::gen_avatarGradient_fn
            val avatarLetterImpl = AvatarLetterFn
            fun gen_avatarLetter_fn(name: String): String {
                return avatarLetterImpl.invoke(name)
            }
            val avatarLetter = ::gen_avatarLetter_fn
            val backfillAudioDurationImpl = BackfillAudioDurationFn(playingAudioId, messages)
            fun gen_backfillAudioDuration_fn(seconds: Number) {
                backfillAudioDurationImpl.invoke(seconds)
            }
            val backfillAudioDuration = ::gen_backfillAudioDuration_fn
            // bubbleCls reads pressTouchId, so the pressed look of a bubble updates as soon as the
            // press handlers change it.
            val bubbleClsImpl = BubbleClsFn(isMine, pressTouchId)
            fun gen_bubbleCls_fn(msg: ImMsgRow): String {
                return bubbleClsImpl.invoke(msg)
            }
            val bubbleCls = ::gen_bubbleCls_fn
            val hasQuotableBodyImpl = HasQuotableBody
            fun gen_hasQuotableBody_fn(row: ImMsgRow): Boolean {
                return hasQuotableBodyImpl.invoke(row)
            }
            val hasQuotableBody = ::gen_hasQuotableBody_fn
            val isConfirmedRowImpl = GenPagesMessageChatSetupIsConfirmedRow
            fun gen_isConfirmedRow_fn(row: ImMsgRow): Boolean {
                return isConfirmedRowImpl.invoke(row)
            }
            val isConfirmedRow = ::gen_isConfirmedRow_fn
            val canForwardMsgImpl = CanForwardMsgFn(isConfirmedRow, forwardableTypes)
            fun gen_canForwardMsg_fn(p0: ImMsgRow): Boolean {
                return canForwardMsgImpl.invoke(p0)
            }
            val canForwardMsg = ::gen_canForwardMsg_fn
            val canPinMsgImpl = CanPinMsgFn(isGroupLike, allowMemberPin, myRole)
            fun gen_canPinMsg_fn(): Boolean {
                return canPinMsgImpl.invoke()
            }
            val canPinMsg = ::gen_canPinMsg_fn
            val pinInfoOfImpl = PinInfoOfFn(pinnedPins)
            fun gen_pinInfoOf_fn(m: ImMsgRow): ImPinInfo? {
                return pinInfoOfImpl.invoke(m)
            }
            val pinInfoOf = ::gen_pinInfoOf_fn
            fun gen_isPinnedMsg_fn(p0: ImMsgRow): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isPinnedMsg_fn`(pinInfoOf, p0)
            }
            val isPinnedMsg = ::gen_isPinnedMsg_fn
            val canEditMsgImpl = CanEditMsgFn(isMine, isConfirmedRow)
            fun gen_canEditMsg_fn(p0: ImMsgRow): Boolean {
                return canEditMsgImpl.invoke(p0)
            }
            val canEditMsg = ::gen_canEditMsg_fn
            // canRevokeMsg also reads myRole, isGroupLike and the revoke window box, so its answer
            // can change when loadConvInfo or loadRevokeWindow finish.
            val canRevokeMsgImpl = CanRevokeMsgFn(isConfirmedRow, isMine, isGroupLike, myRole, revokeWindowSec)
            fun gen_canRevokeMsg_fn(p0: ImMsgRow): Boolean {
                return canRevokeMsgImpl.invoke(p0)
            }
            val canRevokeMsg = ::gen_canRevokeMsg_fn
            val canDeleteMsgImpl = CanDeleteMsgFn(isMine, isConfirmedRow)
            fun gen_canDeleteMsg_fn(p0: ImMsgRow): Boolean {
                return canDeleteMsgImpl.invoke(p0)
            }
            val canDeleteMsg = ::gen_canDeleteMsg_fn
            // buildActionsFor receives every permission check together with t1 and
            // hasQuotableBody. handleMsgLongPress receives the same checks again.
            val buildActionsForImpl = BuildActionsForFn(t1, hasQuotableBody, canForwardMsg, canPinMsg, isPinnedMsg, canEditMsg, canRevokeMsg, canDeleteMsg)
            fun gen_buildActionsFor_fn(msg: ImMsgRow): UTSArray<MsgActionItem> {
                return buildActionsForImpl.invoke(msg)
            }
            val buildActionsFor = ::gen_buildActionsFor_fn
            val buildConfirmedRowImpl = BuildConfirmedRowFn(readString, readNumber)
            fun gen_buildConfirmedRow_fn(body: UTSJSONObject?, row: ImMsgRow): ImMsgRow {
                return buildConfirmedRowImpl.invoke(body, row)
            }
            val buildConfirmedRow = ::gen_buildConfirmedRow_fn
            val buildForwardAttachmentsJsonImpl = BuildForwardAttachmentsJsonFn
            fun gen_buildForwardAttachmentsJson_fn(msg: ImMsgRow): String {
                return buildForwardAttachmentsJsonImpl.invoke(msg)
            }
            val buildForwardAttachmentsJson = ::gen_buildForwardAttachmentsJson_fn
            val cpLenAtImpl = CpLenAt
            fun gen_cpLenAt_fn(s: String, i: Number): Number {
                return cpLenAtImpl.invoke(s, i)
            }
            val cpLenAt = ::gen_cpLenAt_fn
            val codePointCountImpl = CodePointCount(cpLenAt)
            fun gen_codePointCount_fn(s: String): Number {
                return codePointCountImpl.invoke(s)
            }
            val codePointCount = ::gen_codePointCount_fn
            // truncateCodePoints is a factory: it returns a function, which is called directly
            // rather than through invoke. toggleVoiceMode, updateWaveform, togglePlusPanel and
            // voiceBarH below follow the same pattern.
            val truncateCodePointsImpl = uni.UNI8BF05E4.truncateCodePoints(codePointCount, cpLenAt)
            fun gen_truncateCodePoints_fn(text: String, limit: Number): String {
                return truncateCodePointsImpl(text, limit)
            }
            val truncateCodePoints = ::gen_truncateCodePoints_fn
            val mergePreviewTextOfImpl = MergePreviewTextOf(transform)
            fun gen_mergePreviewTextOf_fn(p1: String, p2: String): String {
                return mergePreviewTextOfImpl.invoke(p1, p2)
            }
            val mergePreviewTextOf = ::gen_mergePreviewTextOf_fn
            val buildForwardItemOfImpl = BuildForwardItemOfFn(t1, truncateCodePoints, forwardTextMaxCps, buildForwardAttachmentsJson, mergePreviewTextOf)
            fun gen_buildForwardItemOf_fn(msg: ImMsgRow): ImForwardItem {
                return buildForwardItemOfImpl.invoke(msg)
            }
            val buildForwardItemOf = ::gen_buildForwardItemOf_fn
            // Reads multiSelectedIds against messages and filters with canForwardMsg before
            // calling buildForwardItemOf. handleMultiForward receives the result together with
            // multiMergeMax.
            val buildForwardItemsImpl = BuildForwardItemsFn(messages, multiSelectedIds, canForwardMsg, buildForwardItemOf)
            fun gen_buildForwardItems_fn(): UTSArray<ImForwardItem> {
                return buildForwardItemsImpl.invoke()
            }
            val buildForwardItems = ::gen_buildForwardItems_fn
            val buildQuickEmojisImpl = BuildQuickEmojisFn(recentEmojis, quickEmojis)
            fun gen_buildQuickEmojis_fn(): UTSArray<String> {
                return buildQuickEmojisImpl.invoke()
            }
            val buildQuickEmojis = ::gen_buildQuickEmojis_fn
            val bumpAsrTickImpl = BumpAsrTickFn(asrTick)
            fun gen_bumpAsrTick_fn() {
                bumpAsrTickImpl.invoke()
            }
            val bumpAsrTick = ::gen_bumpAsrTick_fn
            val bumpReadInfoTickImpl = BumpReadInfoTickFn(readInfoTick)
            fun gen_bumpReadInfoTick_fn() {
                bumpReadInfoTickImpl.invoke()
            }
            val bumpReadInfoTick = ::gen_bumpReadInfoTick_fn
            fun gen_readAndroidImeHeight_fn(): Number {
                return GenPagesMessageChat.`setup$lambda$388$gen_readAndroidImeHeight_fn`()
            }
            val readAndroidImeHeight = ::gen_readAndroidImeHeight_fn
            // Calibration receives pageVisible, inputFocused and expanded alongside the height
            // reader, and owns androidImeCalibTimer.
            val calibrateAndroidImeAfterShowImpl = CalibrateAndroidImeAfterShowFn(pageVisible, keyboardHeight, inputFocused, expanded, readAndroidImeHeight, applyKeyboardHeight, androidImeCalibTimer)
            fun gen_calibrateAndroidImeAfterShow_fn() {
                calibrateAndroidImeAfterShowImpl.invoke()
            }
            val calibrateAndroidImeAfterShow = ::gen_calibrateAndroidImeAfterShow_fn
            val canReactMsgImpl = CanReactMsgFn(isConfirmedRow)
            fun gen_canReactMsg_fn(p0: ImMsgRow): Boolean {
                return canReactMsgImpl.invoke(p0)
            }
            val canReactMsg = ::gen_canReactMsg_fn
            val cancelIosKbDebounceImpl = CancelIosKbDebounceFn(iosKbDebounceTimer)
            fun gen_cancelIosKbDebounce_fn() {
                cancelIosKbDebounceImpl.invoke()
            }
            val cancelIosKbDebounce = ::gen_cancelIosKbDebounce_fn
            val cancelIosKbShortHoldImpl = CancelIosKbShortHoldFn(iosKbShortHoldTimer)
            fun gen_cancelIosKbShortHold_fn() {
                cancelIosKbShortHoldImpl.invoke()
            }
            val cancelIosKbShortHold = ::gen_cancelIosKbShortHold_fn
            val cancelSettleImpl = CancelSettleFn(settleVersion, settleTimer)
            fun gen_cancelSettle_fn() {
                cancelSettleImpl.invoke()
            }
            val cancelSettle = ::gen_cancelSettle_fn
            val cardActionStateOfImpl = GenPagesMessageChatSetupCardActionStateOf(knownCardStates)
            fun gen_cardActionStateOf_fn(action: ImCardAction): String {
                return cardActionStateOfImpl.invoke(action)
            }
            val cardActionStateOf = ::gen_cardActionStateOf_fn
            val cardActionClickableImpl = CardActionClickableFn(cardActionStateOf)
            fun gen_cardActionClickable_fn(p0: ImCardAction): Boolean {
                return cardActionClickableImpl.invoke(p0)
            }
            val cardActionClickable = ::gen_cardActionClickable_fn
            val cardActionTextImpl = GenPagesMessageChatSetupCardActionText(cardActionStateOf, t1)
            fun gen_cardActionText_fn(action: ImCardAction): String {
                return cardActionTextImpl.invoke(action)
            }
            val cardActionText = ::gen_cardActionText_fn
            val cardBtnClassImpl = GenPagesMessageChatSetupCardBtnClass(rc(cardBusyKey), cardActionClickable, rc(pressTouchId))
            fun gen_cardBtnClass_fn(msg: ImMsgRow, action: ImCardAction): String {
                return cardBtnClassImpl.invoke(msg, action)
            }
            val cardBtnClass = ::gen_cardBtnClass_fn
            val cardBtnTextClassImpl = GenPagesMessageChatSetupCardBtnTextClass(rc(cardBusyKey), cardActionClickable)
            fun gen_cardBtnTextClass_fn(action: ImCardAction): String {
                return cardBtnTextClassImpl.invoke(action)
            }
            val cardBtnTextClass = ::gen_cardBtnTextClass_fn
            val cardVisibleActionsImpl = GenPagesMessageChatSetupCardVisibleActions(cardActionClickable)
            fun gen_cardVisibleActions_fn(msg: ImMsgRow): UTSArray<ImCardAction> {
                return cardVisibleActionsImpl.invoke(msg)
            }
            val cardVisibleActions = ::gen_cardVisibleActions_fn
            val readAndroidChatInputLineCountImpl = SetupReadAndroidChatInputLineCount
            fun gen_readAndroidChatInputLineCount_fn(): Number {
                return readAndroidChatInputLineCountImpl.invoke()
            }
            val readAndroidChatInputLineCount = ::gen_readAndroidChatInputLineCount_fn
            val estimateChatInputLinesImpl = EstimateChatInputLinesRef
            fun gen_estimateChatInputLines_fn(s: String): Number {
                return estimateChatInputLinesImpl.invoke(s)
            }
            val estimateChatInputLines = ::gen_estimateChatInputLines_fn
            val setAndroidInputScrollBarImpl = SetAndroidInputScrollBarFn
            fun gen_setAndroidInputScrollBar_fn(enabled: Boolean) {
                setAndroidInputScrollBarImpl.invoke(enabled)
            }
            val setAndroidInputScrollBar = ::gen_setAndroidInputScrollBar_fn
            val syncChatInputLinesImpl = SyncChatInputLinesAction(readAndroidChatInputLineCount, estimateChatInputLines, inputText, setAndroidInputScrollBar, chatInputMaxLines, chatInputLines)
            fun gen_syncChatInputLines_fn() {
                syncChatInputLinesImpl.invoke()
            }
            val syncChatInputLines = ::gen_syncChatInputLines_fn
            val centerAndroidInputGravityImpl = GenPagesMessageChatSetupCenterAndroidInputGravity(applyAndroidInputFitHeight, syncChatInputLines)
            fun gen_centerAndroidInputGravity_fn(): Boolean {
                return centerAndroidInputGravityImpl.invoke()
            }
            val centerAndroidInputGravity = ::gen_centerAndroidInputGravity_fn
            val centerAndroidInputGravityWithRetryImpl = GenPagesMessageChatSetupCenterAndroidInputGravityWithRetry(centerAndroidInputGravity)
            fun gen_centerAndroidInputGravityWithRetry_fn(delayMs: Number) {
                centerAndroidInputGravityWithRetryImpl.invoke(delayMs)
            }
            val centerAndroidInputGravityWithRetry = ::gen_centerAndroidInputGravityWithRetry_fn
            val chatRpx2pxImpl = GenPagesMessageChatSetupChatRpx2px(chatWindowWidthPx)
            fun gen_chatRpx2px_fn(rpx: Number): Number {
                return chatRpx2pxImpl.invoke(rpx)
            }
            val chatRpx2px = ::gen_chatRpx2px_fn
            val chunkEmojiRowsImpl = GenPagesMessageChatSetupChunkEmojiRows
            fun gen_chunkEmojiRows_fn(list: UTSArray<String>, size: Number): UTSArray<UTSArray<String>> {
                return chunkEmojiRowsImpl.invoke(list, size)
            }
            val chunkEmojiRows = ::gen_chunkEmojiRows_fn
            val clearAgentClockTimersImpl = GenPagesMessageChatSetupClearAgentClockTimers(agentClockTimer, agentClockStartTimer)
            fun gen_clearAgentClockTimers_fn() {
                clearAgentClockTimersImpl.invoke()
            }
            val clearAgentClockTimers = ::gen_clearAgentClockTimers_fn
            val stopVoiceWaveTimerImpl = StopVoiceWaveTimerAction(voiceWaveTimer)
            fun gen_stopVoiceWaveTimer_fn() {
                stopVoiceWaveTimerImpl.invoke()
            }
            val stopVoiceWaveTimer = ::gen_stopVoiceWaveTimer_fn
            // Gathers the settle, voice wave, read report, scroll idle, press, page touch and
            // jump-latest timers in one place. onUnload calls the result along with the other
            // clears.
            val clearChatUiTimersImpl = GenPagesMessageChatSetupClearChatUiTimers(cancelSettle, stopVoiceWaveTimer, voiceStage, recordWillCancel, voiceAudioSending, rc(readReportTimer), chatScrollIdleTimer, pressTouchTimer, rc(pageTouchResetTimer), jumpLatestCheckTimer)
            fun gen_clearChatUiTimers_fn() {
                clearChatUiTimersImpl.invoke()
            }
            val clearChatUiTimers = ::gen_clearChatUiTimers_fn
            val clearImgSpinTimersImpl = ClearImgSpinTimers(imgSpinTimer, imgSpinStartTimer)
            fun gen_clearImgSpinTimers_fn() {
                clearImgSpinTimersImpl.invoke()
            }
            val clearImgSpinTimers = ::gen_clearImgSpinTimers_fn
            val clearPressTouchImpl = ClearPressTouch(rc(pressTouchPending), rc(pressTouchTimer), pressTouchId)
            fun gen_clearPressTouch_fn() {
                clearPressTouchImpl.invoke()
            }
            val clearPressTouch = ::gen_clearPressTouch_fn
            val clearStopAudioOnHideTimerImpl = ClearStopAudioOnHideTimer(stopAudioOnHideTimer)
            fun gen_clearStopAudioOnHideTimer_fn() {
                clearStopAudioOnHideTimerImpl.invoke()
            }
            val clearStopAudioOnHideTimer = ::gen_clearStopAudioOnHideTimer_fn
            // Closing the expand sheet clears expanded, its panel, its focus request and its
            // focused flag. The body tap, expand buttons, long-press and mention paths receive it.
            val closeExpandSheetImpl = CloseExpandSheet(expanded, expandPanel, expandFocusRequest, expandInputFocused)
            fun gen_closeExpandSheet_fn() {
                closeExpandSheetImpl.invoke()
            }
            val closeExpandSheet = ::gen_closeExpandSheet_fn
            val closeSvgPreviewImpl = CloseSvgPreview(svgPreviewSrc)
            fun gen_closeSvgPreview_fn() {
                closeSvgPreviewImpl.invoke()
            }
            val closeSvgPreview = ::gen_closeSvgPreview_fn
            val closeVoiceEditImpl = CloseVoiceEdit(voiceDraftFocus, voiceStage, recordWillCancel, voiceDraftText, voicePcmPath, voicePcmDurationMs, voicePcmFileSize, voiceAudioSending, stopVoiceWaveTimer)
            fun gen_closeVoiceEdit_fn() {
                closeVoiceEditImpl.invoke()
            }
            val closeVoiceEdit = ::gen_closeVoiceEdit_fn
            val collapseFontBarImpl = CollapseFontBar(panelMode)
            fun gen_collapseFontBar_fn() {
                collapseFontBarImpl.invoke()
            }
            val collapseFontBar = ::gen_collapseFontBar_fn
            val isChatSvgDisplayUrlImpl = GenPagesMessageChatSetupIsChatSvgDisplayUrl
            fun gen_isChatSvgDisplayUrl_fn(url: String): Boolean {
                return isChatSvgDisplayUrlImpl.invoke(url)
            }
            val isChatSvgDisplayUrl = ::gen_isChatSvgDisplayUrl_fn
            fun gen_isPreviewableChatImage_fn(p0: String): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isPreviewableChatImage_fn`(isChatSvgDisplayUrl, chatImageAkOrigins, p0)
            }
            val isPreviewableChatImage = ::gen_isPreviewableChatImage_fn
            val collectChatPreviewImagesImpl = CollectChatPreviewImages(messages, isPreviewableChatImage)
            fun gen_collectChatPreviewImages_fn(): UTSArray<String> {
                return collectChatPreviewImagesImpl.invoke()
            }
            val collectChatPreviewImages = ::gen_collectChatPreviewImages_fn
            val computeWaveBarHeightImpl = ComputeWaveBarHeight
            fun gen_computeWaveBarHeight_fn(base: Number, idx: Number): Number {
                return computeWaveBarHeightImpl.invoke(base, idx)
            }
            val computeWaveBarHeight = ::gen_computeWaveBarHeight_fn
            val consumeTypedAtImpl = ConsumeTypedAt(inputText, typedAtConsumedMs, inputSnapshot)
            fun gen_consumeTypedAt_fn(): Boolean {
                return consumeTypedAtImpl.invoke()
            }
            val consumeTypedAt = ::gen_consumeTypedAt_fn
            val stopVoiceTickTimerImpl = StopVoiceTickTimerAction(voiceTickTimer)
            fun gen_stopVoiceTickTimer_fn() {
                stopVoiceTickTimerImpl.invoke()
            }
            val stopVoiceTickTimer = ::gen_stopVoiceTickTimer_fn
            val destroyChatAudioImpl = DestroyChatAudio(chatAudioCtx, playingAudioId, stopVoiceTickTimer)
            fun gen_destroyChatAudio_fn() {
                destroyChatAudioImpl.invoke()
            }
            val destroyChatAudio = ::gen_destroyChatAudio_fn
            // dismissInputLift receives keyboardHeight and applyKeyboardHeight along with expanded
            // and panelMode, so dropping the keyboard and closing the panels go through one call.
            val dismissInputLiftImpl = DismissInputLift(expanded, panelMode, keyboardHeight, applyKeyboardHeight)
            fun gen_dismissInputLift_fn() {
                dismissInputLiftImpl.invoke()
            }
            val dismissInputLift = ::gen_dismissInputLift_fn
            fun gen_resetQuoteMentionSnapshot_fn() {
                GenPagesMessageChat.resetQuoteMentionSnapshotFn(quoteMentionBefore, quoteMentionAfter)
            }
            val resetQuoteMentionSnapshot = ::gen_resetQuoteMentionSnapshot_fn
            val isChatActiveImpl = GenPagesMessageChatSetupIsChatActive(isChatCurrent, pageVisible)
            fun gen_isChatActive_fn(): Boolean {
                return isChatActiveImpl.invoke()
            }
            val isChatActive = ::gen_isChatActive_fn
            // Receives isChatActive and deferredAnchor, which onShow replays. scrollToBottom is
            // built on it and is what senders and loaders receive.
            val scrollToAnchorWithSettleImpl = SetupScrollToAnchorWithSettle(cancelSettle, isChatActive, deferredAnchor, settleVersion, scrollAnchor, settleTimer, listSettled, scheduleJumpLatestCheck)
            fun gen_scrollToAnchorWithSettle_fn(anchorId: String) {
                scrollToAnchorWithSettleImpl.invoke(anchorId)
            }
            val scrollToAnchorWithSettle = ::gen_scrollToAnchorWithSettle_fn
            val scrollToBottomImpl = SetupScrollToBottom(scrollToAnchorWithSettle)
            fun gen_scrollToBottom_fn() {
                scrollToBottomImpl.invoke()
            }
            val scrollToBottom = ::gen_scrollToBottom_fn
            val failedRowToPayloadImpl = FailedRowToPayloadMapper
            fun gen_failedRowToPayload_fn(p1: ImMsgRow): UTSJSONObject {
                return failedRowToPayloadImpl.invoke(p1)
            }
            val failedRowToPayload = ::gen_failedRowToPayload_fn
            // Failed rows are stored through failedRowToPayload together with convId, and
            // restoreFailedRows reads them back through failedPayloadToRow, so the two mappers
            // must stay in step.
            val markRowFailedImpl = GenPagesMessageChatMarkRowFailed(messages, convId, failedRowToPayload)
            fun gen_markRowFailed_fn(rowId: String) {
                markRowFailedImpl.invoke(rowId)
            }
            val markRowFailed = ::gen_markRowFailed_fn
            fun gen_replaceByClientMsgId_fn(newRow: ImMsgRow) {
                GenPagesMessageChat.replaceByClientMsgIdFn(messages, convId, newRow)
            }
            val replaceByClientMsgId = ::gen_replaceByClientMsgId_fn
            val findRowByClientMsgIdImpl = FindRowByClientMsgIdLookup(messages)
            // Same empty-id convention as findMsgById: a miss comes back as a row with id "" and
            // becomes null.
            fun gen_findRowByClientMsgId_fn(p1: String): ImMsgRow? {
                val r = findRowByClientMsgIdImpl.invoke(p1)
                            return if (r.id.length > 0) r else null
            }
            val findRowByClientMsgId = ::gen_findRowByClientMsgId_fn
            val fetchChatVideoProtectedUrlImpl = FetchChatVideoProtectedUrlAction
            fun gen_fetchChatVideoProtectedUrl_fn(p1: String, p2: ((Number) -> Unit)?): UTSPromise<String> {
                return fetchChatVideoProtectedUrlImpl.invoke(p1, p2)
            }
            val fetchChatVideoProtectedUrl = ::gen_fetchChatVideoProtectedUrl_fn
            val resolveChatVideoProtectedImpl = ResolveChatVideoProtectedRef(fetchChatVideoProtectedUrl)
            fun gen_resolveChatVideoProtected_fn(rawMediaUrl: String, signal: (Number) -> Unit, fullBody: Boolean): UTSPromise<String> {
                return resolveChatVideoProtectedImpl.invoke(rawMediaUrl, signal, fullBody)
            }
            val resolveChatVideoProtected = ::gen_resolveChatVideoProtected_fn
            // Preloading receives the busy flag, the loading id and the percent shown next to the
            // video label, so the render shows the progress of this preload.
            val preloadChatVideosImpl = SetupPreloadChatVideos(chatVideoPreloadBusy, messages, isChatCurrent, videoLoadingId, videoLoadPercent, scheduleChatMediaRefresh, chatVideoResolved, chatVideoRequests, resolveChatVideoProtected, chatVideoUrls)
            fun gen_preloadChatVideos_fn(): UTSPromise<Unit> {
                return preloadChatVideosImpl.invoke()
            }
            val preloadChatVideos = ::gen_preloadChatVideos_fn
            val flushReadReportImpl = FlushReadReportAction(isChatActive, readReportRunning, wantedReadSeq, reportedReadSeq, convId, isChatCurrent)
            fun gen_flushReadReport_fn(): UTSPromise<Unit> {
                return flushReadReportImpl.invoke()
            }
            val flushReadReport = ::gen_flushReadReport_fn
            // reportReadIfNeeded and flushReadReport share wantedReadSeq, reportedReadSeq and
            // readReportRunning. reportReadIfNeeded also gets the timer and flushReadReport, and
            // onShow calls it with maxSeq().
            fun gen_reportReadIfNeeded_fn(seq: Number) {
                GenPagesMessageChat.reportReadIfNeededFn(isChatActive, reportedReadSeq, wantedReadSeq, readReportRunning, readReportTimer, flushReadReport, seq)
            }
            val reportReadIfNeeded = ::gen_reportReadIfNeeded_fn
            val maxSeqImpl = GenPagesMessageChatMaxSeq(messages)
            fun gen_maxSeq_fn(): Number {
                return maxSeqImpl.invoke()
            }
            val maxSeq = ::gen_maxSeq_fn
            val findReadInfoImpl = FindReadInfoLookup(readInfos)
            fun gen_findReadInfo_fn(p1: String): ImReadInfo {
                return findReadInfoImpl.invoke(p1)
            }
            val findReadInfo = ::gen_findReadInfo_fn
            val readBoolImpl = ReadBool
            fun gen_readBool_fn(json: UTSJSONObject, key: String): Boolean {
                return readBoolImpl.invoke(json, key)
            }
            val readBool = ::gen_readBool_fn
            val mergeReadInfoImpl = MergeReadInfo(readString, readNumber, readBool, readInfos, bumpReadInfoTick)
            fun gen_mergeReadInfo_fn(p1: UTSJSONObject) {
                mergeReadInfoImpl.invoke(p1)
            }
            val mergeReadInfo = ::gen_mergeReadInfo_fn
            // Receives readStatusSeq together with the read receipt flag, isGroupLike,
            // findReadInfo and mergeReadInfo, and sends, pushes and loads call it.
            val refreshReadStatusImpl = RefreshReadStatus(isChatActive, convId, myUserId, messages, readStatusSeq, isChatCurrent, scheduleChatMediaRefresh, isMine, isConfirmedRow, isGroupLike, readReceiptOn, findReadInfo, mergeReadInfo)
            fun gen_refreshReadStatus_fn(): UTSPromise<Unit> {
                return refreshReadStatusImpl.invoke()
            }
            val refreshReadStatus = ::gen_refreshReadStatus_fn
            val handleMuteRejectionImpl = SetupHandleMuteRejection(messages, convId, translate)
            fun gen_handleMuteRejection_fn(obj: UTSJSONObject?, reason: String): Boolean {
                return handleMuteRejectionImpl.invoke(obj, reason)
            }
            val handleMuteRejection = ::gen_handleMuteRejection_fn
            fun gen_resolveChatAvatarUrl_fn(url: String) {
                GenPagesMessageChat.resolveChatAvatarUrlFn(url)
            }
            val resolveChatAvatarUrl = ::gen_resolveChatAvatarUrl_fn
            fun gen_resolveChatImageProtected_fn(chatId: String, retryCount: Number, allowLocalFallback: Boolean): UTSPromise<String> {
                return GenPagesMessageChat.resolveChatImageProtectedFn(chatId, retryCount, allowLocalFallback)
            }
            val resolveChatImageProtected = ::gen_resolveChatImageProtected_fn
            // The media sender receives the same media-resolving set as insertMessageBySeq and the
            // sync merge (deferredMediaIds, image requests, URLs and origins), plus markRowFailed
            // and replaceByClientMsgId to record the result of the send.
            val sendMediaWithRowImpl = SetupSendMediaWithRow(isChatCurrent, markRowFailed, t1, convId, buildConfirmedRow, replaceByClientMsgId, quoteTarget, findRowByClientMsgId, preloadChatVideos, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
            fun gen_sendMediaWithRow_fn(row: ImMsgRow, localPath: String, type: String): UTSPromise<Unit> {
                return sendMediaWithRowImpl.invoke(row, localPath, type)
            }
            val sendMediaWithRow = ::gen_sendMediaWithRow_fn
            // queueMediaRow is what handlePickImage, handlePickFile and dispatchStagedSend
            // receive. It receives the quote target, applyQuoteToRow and
            // resetQuoteMentionSnapshot.
            val queueMediaRowImpl = SetupQueueMediaRow(convId, applyQuoteToRow, rc(quoteTarget), resetQuoteMentionSnapshot, messages, scrollToBottom, sendMediaWithRow)
            fun gen_queueMediaRow_fn(localPath: String, filename: String, isVideo: Boolean) {
                queueMediaRowImpl.invoke(localPath, filename, isVideo)
            }
            val queueMediaRow = ::gen_queueMediaRow_fn
            val scanMentionsImpl = ScanMentionsRef(isGroupLike, MENTION_ALL_TOKEN, members)
            fun gen_scanMentions_fn(content: String): ImMentionScan {
                return scanMentionsImpl.invoke(content)
            }
            val scanMentions = ::gen_scanMentions_fn
            val sendRichTextWithRowImpl = SendRichTextWithRowFn(convId, isChatCurrent, buildConfirmedRow, replaceByClientMsgId, quoteTarget, resetQuoteMentionSnapshot, findRowByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection, markRowFailed, convDisbanded, t, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
            fun gen_sendRichTextWithRow_fn(row: ImMsgRow, rids: UTSArray<String>): UTSPromise<Unit> {
                return sendRichTextWithRowImpl.invoke(row, rids)
            }
            val sendRichTextWithRow = ::gen_sendRichTextWithRow_fn
            // dispatchStagedSend receives both the media queue and the rich text sender.
            // handleSend and handleVoiceStop are the helpers that take it.
            val dispatchStagedSendImpl = DispatchStagedSendRef(stagedImages, inputText, queueMediaRow, applyActiveMarks, scanMentions, applyRichToRow, applyQuoteToRow, messages, scrollToBottom, sendRichTextWithRow)
            fun gen_dispatchStagedSend_fn(content: String): Boolean {
                return dispatchStagedSendImpl.invoke(content)
            }
            val dispatchStagedSend = ::gen_dispatchStagedSend_fn
            val displayBodyOfImpl = DisplayBodyOfRef
            fun gen_displayBodyOf_fn(row: ImMsgRow): String {
                return displayBodyOfImpl.invoke(row)
            }
            val displayBodyOf = ::gen_displayBodyOf_fn
            fun gen_isSameChatDay_fn(p0: Date, p1: Date): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isSameChatDay_fn`(p0, p1)
            }
            val isSameChatDay = ::gen_isSameChatDay_fn
            val pad2Impl = SetupPad2
            fun gen_pad2_fn(v: Number): String {
                return pad2Impl.invoke(v)
            }
            val pad2 = ::gen_pad2_fn
            val formatDividerTimeImpl = FormatDividerTimeFormatter(pad2, isSameChatDay, t1)
            fun gen_formatDividerTime_fn(p1: Number): String {
                return formatDividerTimeImpl.invoke(p1)
            }
            val formatDividerTime = ::gen_formatDividerTime_fn
            // dividerTimeOf holds messages, so renderRow only passes a time, and the result can
            // depend on the row's place in the list.
            val dividerTimeOfImpl = DividerTimeOfRef(messages, isSameChatDay, timeDividerGapMs, formatDividerTime)
            fun gen_dividerTimeOf_fn(ts: Number): String {
                return dividerTimeOfImpl.invoke(ts)
            }
            val dividerTimeOf = ::gen_dividerTimeOf_fn
            val docsErrorTextImpl = DocsErrorTextRef(transform)
            fun gen_docsErrorText_fn(s: String?): String {
                return docsErrorTextImpl.invoke(s)
            }
            val docsErrorText = ::gen_docsErrorText_fn
            fun gen_resolveAlbumMediaPermission_fn(osName: String): UTSArray<String> {
                return GenPagesMessageChat.resolveAlbumMediaPermissionFn(osName)
            }
            val resolveAlbumMediaPermission = ::gen_resolveAlbumMediaPermission_fn
            val ensureAlbumMediaPermissionImpl = EnsureAlbumMediaPermissionRef(resolveAlbumMediaPermission)
            fun gen_ensureAlbumMediaPermission_fn(UtsTag: String): UTSPromise<MediaPermissionResult> {
                return ensureAlbumMediaPermissionImpl.invoke(UtsTag)
            }
            val ensureAlbumMediaPermission = ::gen_ensureAlbumMediaPermission_fn
            val ensureCameraPermissionImpl = EnsureCameraPermissionRef
            fun gen_ensureCameraPermission_fn(): UTSPromise<MediaPermissionResult> {
                return ensureCameraPermissionImpl.invoke()
            }
            val ensureCameraPermission = ::gen_ensureCameraPermission_fn
            val ensureChatAudioCtxImpl = EnsureChatAudioCtxRef(chatAudioCtx, playingAudioId, stopVoiceTickTimer, transform, backfillAudioDuration)
            fun gen_ensureChatAudioCtx_fn(): InnerAudioContext {
                return ensureChatAudioCtxImpl.invoke()
            }
            val ensureChatAudioCtx = ::gen_ensureChatAudioCtx_fn
            val ensureWavSuffixForSttImpl = EnsureWavSuffixForSttRef
            fun gen_ensureWavSuffixForStt_fn(fp: String, fmt: String): String {
                return ensureWavSuffixForSttImpl.invoke(fp, fmt)
            }
            val ensureWavSuffixForStt = ::gen_ensureWavSuffixForStt_fn
            val focusChatInputImpl = FocusChatInputAction(inputFocused, focusRequest)
            fun gen_focusChatInput_fn() {
                focusChatInputImpl.invoke()
            }
            val focusChatInput = ::gen_focusChatInput_fn
            val enterEditModeImpl = EnterEditModeRef(quoteTarget, resetQuoteMentionSnapshot, editTarget, inputText, focusChatInput)
            fun gen_enterEditMode_fn(row: ImMsgRow) {
                enterEditModeImpl.invoke(row)
            }
            val enterEditMode = ::gen_enterEditMode_fn
            val enterMultiSelectImpl = EnterMultiSelectRef(expanded, expandPanel, expandFocusRequest, panelMode, canForwardMsg, multiSelectedIds, multiSelectMode)
            fun gen_enterMultiSelect_fn(row: ImMsgRow) {
                enterMultiSelectImpl.invoke(row)
            }
            val enterMultiSelect = ::gen_enterMultiSelect_fn
            val msgSelfPreviewImpl = MsgSelfPreview(transform)
            fun gen_msgSelfPreview_fn(p1: ImMsgRow): String {
                return msgSelfPreviewImpl.invoke(p1)
            }
            val msgSelfPreview = ::gen_msgSelfPreview_fn
            val enterQuoteModeImpl = EnterQuoteModeRef(isMine, myDisplayName, titleName, msgSelfPreview, editTarget, quoteTarget, resetQuoteMentionSnapshot, isGroupLike, autoMentionQuotedSender, focusChatInput)
            fun gen_enterQuoteMode_fn(row: ImMsgRow) {
                enterQuoteModeImpl.invoke(row)
            }
            val enterQuoteMode = ::gen_enterQuoteMode_fn
            val exitMultiSelectImpl = ExitMultiSelectAction(multiSelectMode, multiSelectedIds)
            fun gen_exitMultiSelect_fn() {
                exitMultiSelectImpl.invoke()
            }
            val exitMultiSelect = ::gen_exitMultiSelect_fn
            val failedPayloadToRowImpl = FailedPayloadToRowMapper(readString, readNumber, readBool, applyRichToRow)
            fun gen_failedPayloadToRow_fn(p1: UTSJSONObject): ImMsgRow {
                return failedPayloadToRowImpl.invoke(p1)
            }
            val failedPayloadToRow = ::gen_failedPayloadToRow_fn
            val flushChatDraftImpl = FlushChatDraftAction(chatDraftSaveTimer, convId, inputText)
            fun gen_flushChatDraft_fn() {
                flushChatDraftImpl.invoke()
            }
            val flushChatDraft = ::gen_flushChatDraft_fn
            val formatMsgTimeImpl = FormatMsgTimeFormatter(pad2, isSameChatDay, t1)
            fun gen_formatMsgTime_fn(p1: Number): String {
                return formatMsgTimeImpl.invoke(p1)
            }
            val formatMsgTime = ::gen_formatMsgTime_fn
            val getChatVideoElementImpl = GetChatVideoElementLookup
            fun gen_getChatVideoElement_fn(p1: String): UniVideoElement? {
                // The element with the id renderBody gives each player, "chat-video-" plus the row
                // id, must be a video element before the static lookup runs; anything else gives
                // null.
                return if (getElementById("chat-video-" + p1) is UniVideoElement) GenPagesMessageChat.gen_getChatVideoElement_fn(p1) else null
            }
            val getChatVideoElement = ::gen_getChatVideoElement_fn
            val groupSenderNameImpl = GenPagesMessageChatGroupSenderName(contactRemarks, titleName)
            fun gen_groupSenderName_fn(row: ImMsgRow, index: Number): String {
                return groupSenderNameImpl.invoke(row, index)
            }
            val groupSenderName = ::gen_groupSenderName_fn
            val guideMediaPermissionSettingsImpl = GenPagesMessageChatGuideMediaPermissionSettings(t)
            fun gen_guideMediaPermissionSettings_fn(scene: String, kind: String, required: UTSArray<String>) {
                guideMediaPermissionSettingsImpl.invoke(scene, kind, required)
            }
            val guideMediaPermissionSettings = ::gen_guideMediaPermissionSettings_fn
            val guideCameraPermissionSettingsImpl = GenPagesMessageChatGuideCameraPermissionSettings(guideMediaPermissionSettings, t)
            fun gen_guideCameraPermissionSettings_fn() {
                guideCameraPermissionSettingsImpl.guideCameraPermissionSettings()
            }
            val guideCameraPermissionSettings = ::gen_guideCameraPermissionSettings_fn
            val guideImageAlbumPermissionSettingsImpl = GenPagesMessageChatGuideImageAlbumPermissionSettings(guideMediaPermissionSettings, t, resolveAlbumMediaPermission)
            fun gen_guideImageAlbumPermissionSettings_fn() {
                guideImageAlbumPermissionSettingsImpl.guideImageAlbumPermissionSettings()
            }
            val guideImageAlbumPermissionSettings = ::gen_guideImageAlbumPermissionSettings_fn
            val guideMixAlbumPermissionSettingsImpl = GenPagesMessageChatGuideMixAlbumPermissionSettings(guideMediaPermissionSettings, t, resolveAlbumMediaPermission)
            fun gen_guideMixAlbumPermissionSettings_fn() {
                guideMixAlbumPermissionSettingsImpl.guideMixAlbumPermissionSettings()
            }
            val guideMixAlbumPermissionSettings = ::gen_guideMixAlbumPermissionSettings_fn
            val h5HideUnresolvedProtectedImpl = GenPagesMessageChatH5HideUnresolvedProtected
            fun gen_h5HideUnresolvedProtected_fn(text: String): String {
                return h5HideUnresolvedProtectedImpl.invoke(text)
            }
            val h5HideUnresolvedProtected = ::gen_h5HideUnresolvedProtected_fn
            val pageTapSwallowedImpl = SetupPageTapSwallowed(pageTouchSwallowed)
            fun gen_pageTapSwallowed_fn(): Boolean {
                return pageTapSwallowedImpl.invoke()
            }
            val pageTapSwallowed = ::gen_pageTapSwallowed_fn
            val handleAaKeyTapImpl = GenPagesMessageChatHandleAaKeyTap(pageTapSwallowed, voiceMode, panelMode, focusChatInput)
            fun gen_handleAaKeyTap_fn() {
                handleAaKeyTapImpl.handleAaKeyTap()
            }
            val handleAaKeyTap = ::gen_handleAaKeyTap_fn
            fun gen_removeLocalFailedRow_fn(row: ImMsgRow) {
                GenPagesMessageChat.removeLocalFailedRowFn(messages, convId, row)
            }
            val removeLocalFailedRow = ::gen_removeLocalFailedRow_fn
            val handleActionDeleteImpl = GenPagesMessageChatHandleActionDelete(isConfirmedRow, removeLocalFailedRow, convId, isChatCurrent, messages, t)
            fun gen_handleActionDelete_fn(msg: ImMsgRow): UTSPromise<Unit> {
                return handleActionDeleteImpl.invoke(msg)
            }
            val handleActionDelete = ::gen_handleActionDelete_fn
            val handleActionForwardImpl = GenPagesMessageChatHandleActionForward(convId, buildForwardItemOf)
            fun gen_handleActionForward_fn(msg: ImMsgRow) {
                handleActionForwardImpl.invoke(msg)
            }
            val handleActionForward = ::gen_handleActionForward_fn
            val loadPinnedIdsImpl = GenPagesMessageChatLoadPinnedIds(convId, isChatCurrent, pinnedPins, readString)
            fun gen_loadPinnedIds_fn(): UTSPromise<Unit> {
                return loadPinnedIdsImpl.invoke()
            }
            val loadPinnedIds = ::gen_loadPinnedIds_fn
            val handleActionPinImpl = GenPagesMessageChatHandleActionPin(convId, isChatCurrent, loadPinnedIds, t)
            fun gen_handleActionPin_fn(msg: ImMsgRow, isPin: Boolean): UTSPromise<Unit> {
                return handleActionPinImpl.invoke(msg, isPin)
            }
            val handleActionPin = ::gen_handleActionPin_fn
            val recordEmojiUsageImpl = RecordEmojiUsage
            fun gen_recordEmojiUsage_fn(emoji: String): UTSPromise<Unit> {
                return recordEmojiUsageImpl.invoke(emoji)
            }
            val recordEmojiUsage = ::gen_recordEmojiUsage_fn
            val myEmojisOfImpl = MyEmojisOf(myUserId)
            fun gen_myEmojisOf_fn(p1: ImMsgRow): UTSArray<String> {
                return myEmojisOfImpl.invoke(p1)
            }
            val myEmojisOf = ::gen_myEmojisOf_fn
            val rollbackReactionImpl = RollbackReactionRef(messages, scheduleChatMediaRefresh)
            fun gen_rollbackReaction_fn(msgKey: String, snapshot: UTSArray<ImReaction>) {
                rollbackReactionImpl.invoke(msgKey, snapshot)
            }
            val rollbackReaction = ::gen_rollbackReaction_fn
            val handleActionReactImpl = GenPagesMessageChatHandleActionReact(convId, recordEmojiUsage, myEmojisOf, applyOptimisticReaction, isChatCurrent, applyReactionSnapshot, rollbackReaction, t)
            fun gen_handleActionReact_fn(msg: ImMsgRow, emoji: String): UTSPromise<Unit> {
                return handleActionReactImpl.invoke(msg, emoji)
            }
            val handleActionReact = ::gen_handleActionReact_fn
            fun gen_isImageUrl_fn(p0: String): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isImageUrl_fn`(p0)
            }
            val isImageUrl = ::gen_isImageUrl_fn
            val isImageAttImpl = GenPagesMessageChatSetupIsImageAtt(isImageUrl)
            fun gen_isImageAtt_fn(att: ImMsgAtt): Boolean {
                return isImageAttImpl.invoke(att)
            }
            val isImageAtt = ::gen_isImageAtt_fn
            val readMsgRowImpl = ReadMsgRow(readString, readNumber, readBool, parseReactions, applyRichToRow, applyAgentStatusToRow, chatAsrTextCache, chatAsrHidden, mergePreviewTextOf, isImageAtt)
            fun gen_readMsgRow_fn(json: UTSJSONObject): ImMsgRow {
                return readMsgRowImpl.invoke(json)
            }
            val readMsgRow = ::gen_readMsgRow_fn
            fun gen_handleActionRevoke_fn(m: ImMsgRow): UTSPromise<Unit> {
                // Calls the package-level overload with the bound state. The longer argument list
                // selects that overload, so this is not a recursive call.
                return gen_handleActionRevoke_fn(convId, isChatCurrent, readMsgRow, messages, loadPinnedIds, t, m)
            }
            val handleActionRevoke = ::gen_handleActionRevoke_fn
            fun gen_handleActionVideoDownload_fn(m: ImMsgRow) {
                uni.UNI8BF05E4.gen_handleActionVideoDownload_fn(m)
            }
            val handleActionVideoDownload = ::gen_handleActionVideoDownload_fn
            val startAsrAnimTimerImpl = StartAsrAnimTimer(asrAnimTimer, asrAnimTick)
            fun gen_startAsrAnimTimer_fn() {
                startAsrAnimTimerImpl.invoke()
            }
            val startAsrAnimTimer = ::gen_startAsrAnimTimer_fn
            val stopAsrAnimTimerImpl = StopAsrAnimTimer(asrAnimTimer)
            fun gen_stopAsrAnimTimer_fn() {
                stopAsrAnimTimerImpl.invoke()
            }
            val stopAsrAnimTimer = ::gen_stopAsrAnimTimer_fn
            val setRowAsrStateImpl = SetRowAsrStateFn(messages, bumpAsrTick, startAsrAnimTimer, anyRowTranscribing, stopAsrAnimTimer)
            fun gen_setRowAsrState_fn(clientMsgId: String, ts: Number, state: String) {
                setRowAsrStateImpl.invoke(clientMsgId, ts, state)
            }
            val setRowAsrState = ::gen_setRowAsrState_fn
            val localFileReadableImpl = GenPagesMessageChatLocalFileReadable()
            fun gen_localFileReadable_fn(path: String): Boolean {
                return localFileReadableImpl.invoke(path)
            }
            val localFileReadable = ::gen_localFileReadable_fn
            fun gen_handleActionVoiceToText_fn(m: ImMsgRow): UTSPromise<Unit> {
                // The same overload pattern. The voice-to-text call takes the ASR caches,
                // setRowAsrState, the local file check, the protected URL fetcher and the WAV
                // suffix helper.
                return gen_handleActionVoiceToText_fn(chatAsrTextCache, chatAsrHidden, setRowAsrState, localFileReadable, fetchChatVideoProtectedUrl, ensureWavSuffixForStt, t, m)
            }
            val handleActionVoiceToText = ::gen_handleActionVoiceToText_fn
            fun gen_handleActionVoiceToTextHide_fn(m: ImMsgRow) {
                // The same overload pattern, with the hidden map and setRowAsrState only.
                gen_handleActionVoiceToTextHide_fn(chatAsrHidden, setRowAsrState, m)
            }
            val handleActionVoiceToTextHide = ::gen_handleActionVoiceToTextHide_fn
            fun gen_handleAgentFailTap_fn(m: ImMsgRow) {
                // The same overload pattern, with pageTapSwallowed and t.
                gen_handleAgentFailTap_fn(pageTapSwallowed, t, m)
            }
            val handleAgentFailTap = ::gen_handleAgentFailTap_fn
            fun gen_handleAttImageRenderError_fn(a: ImMsgAtt) {
                // The same overload pattern. The image error path for attachments takes the retry
                // set and the image request maps.
                gen_handleAttImageRenderError_fn(chatImageAkOrigins, chatImageAkRetried, scheduleChatMediaRefresh, chatImageRequests, resolveChatImageProtected, isChatCurrent, chatImageUrls, a)
            }
            val handleAttImageRenderError = ::gen_handleAttImageRenderError_fn
            fun gen_handleAttImageRenderLoaded_fn(a: ImMsgAtt) {
                // The same overload pattern, with only scheduleChatMediaRefresh.
                gen_handleAttImageRenderLoaded_fn(scheduleChatMediaRefresh, a)
            }
            val handleAttImageRenderLoaded = ::gen_handleAttImageRenderLoaded_fn
            val multiSwallowImpl = MultiSwallow(multiSelectMode)
            fun gen_multiSwallow_fn(): Boolean {
                return multiSwallowImpl.invoke()
            }
            val multiSwallow = ::gen_multiSwallow_fn
            val openChatSvgPreviewImpl = SetupOpenChatSvgPreview(chatSvgDataOrigins, svgPreviewSrc)
            fun gen_openChatSvgPreview_fn(raw: String): UTSPromise<Unit> {
                return openChatSvgPreviewImpl.invoke(raw)
            }
            val openChatSvgPreview = ::gen_openChatSvgPreview_fn
            fun gen_handleAttImageTap_fn(row: ImMsgRow, att: ImMsgAtt) {
                // The same overload pattern. Attachment image taps check rowPressFired,
                // pageTapSwallowed and multiSwallow before they open a preview.
                gen_handleAttImageTap_fn(rowPressFired, pageTapSwallowed, multiSwallow, isChatSvgDisplayUrl, openChatSvgPreview, collectChatPreviewImages, row, att)
            }
            val handleAttImageTap = ::gen_handleAttImageTap_fn
            val pauseChatVideosImpl = PauseChatVideosFn(messages, getChatVideoElement)
            fun gen_pauseChatVideos_fn() {
                pauseChatVideosImpl.invoke()
            }
            val pauseChatVideos = ::gen_pauseChatVideos_fn
            val stopChatAudioImpl = StopChatAudio(chatAudioCtx, playingAudioId, stopVoiceTickTimer)
            fun gen_stopChatAudio_fn() {
                stopChatAudioImpl.invoke()
            }
            val stopChatAudio = ::gen_stopChatAudio_fn
            val startVoiceTickTimerImpl = StartVoiceTickTimer(voiceTickTimer, voiceTick)
            fun gen_startVoiceTickTimer_fn() {
                startVoiceTickTimerImpl.invoke()
            }
            val startVoiceTickTimer = ::gen_startVoiceTickTimer_fn
            fun gen_resolveChatAudioUrl_fn(chatId: String): UTSPromise<String> {
                return GenPagesMessageChat.resolveChatAudioUrlFn(chatAudioResolved, chatAudioRequests, isChatCurrent, chatId)
            }
            val resolveChatAudioUrl = ::gen_resolveChatAudioUrl_fn
            fun gen_handleAudioMsgTap_fn(m: ImMsgRow): UTSPromise<Unit> {
                // The same overload pattern. Tapping a voice message receives pauseChatVideos and
                // stopChatAudio alongside the audio context and URL resolver.
                return gen_handleAudioMsgTap_fn(pauseChatVideos, playingAudioId, stopChatAudio, ensureChatAudioCtx, startVoiceTickTimer, resolveChatAudioUrl, t, isChatCurrent, m)
            }
            val handleAudioMsgTap = ::gen_handleAudioMsgTap_fn
            val handleAvatarPressEndImpl = HandleAvatarPressEnd(avatarPressTimer, rc(avatarPressTarget))
            fun gen_handleAvatarPressEnd_fn() {
                handleAvatarPressEndImpl.invoke()
            }
            val handleAvatarPressEnd = ::gen_handleAvatarPressEnd_fn
            val handleAvatarPressMoveImpl = HandleAvatarPressMove(avatarPressTimer, avatarPressStartX, avatarPressStartY, rc(avatarPressTarget), avatarPressMoved)
            fun gen_handleAvatarPressMove_fn(e: Any) {
                handleAvatarPressMoveImpl.invoke(e)
            }
            val handleAvatarPressMove = ::gen_handleAvatarPressMove_fn
            val mentionMessageSenderImpl = MentionMessageSender(loadMembers, members, expanded, closeExpandSheet, voiceMode, panelMode, appendMentionText, focusChatInput)
            fun gen_mentionMessageSender_fn(p1: ImMsgRow): UTSPromise<Unit> {
                return mentionMessageSenderImpl.invoke(p1)
            }
            val mentionMessageSender = ::gen_mentionMessageSender_fn
            // The avatar long-press ends in mentionMessageSender, which this start handler
            // receives with the press timer and start point.
            val handleAvatarPressStartImpl = HandleAvatarPressStart(avatarPressTimer, avatarPressStartX, avatarPressStartY, rc(avatarPressTarget), avatarPressStartMs, avatarPressMoved, mentionMessageSender)
            fun gen_handleAvatarPressStart_fn(row: ImMsgRow, e: Any) {
                handleAvatarPressStartImpl.invoke(row, e)
            }
            val handleAvatarPressStart = ::gen_handleAvatarPressStart_fn
            // handleAvatarTap reads avatarPressMoved and avatarPressStartMs, which the press
            // handlers above write, together with both avatars and names.
            val handleAvatarTapImpl = HandleAvatarTap(avatarPressMoved, avatarPressStartMs, isMine, myUserId, myDisplayName, titleName, myAvatar, peerAvatar, convId)
            fun gen_handleAvatarTap_fn(row: ImMsgRow) {
                handleAvatarTapImpl.invoke(row)
            }
            val handleAvatarTap = ::gen_handleAvatarTap_fn
            val handleBinaryUrlDownloadImpl = HandleBinaryUrlDownload()
            fun gen_handleBinaryUrlDownload_fn(url: String, token: String) {
                handleBinaryUrlDownloadImpl.invoke(url, token)
            }
            val handleBinaryUrlDownload = ::gen_handleBinaryUrlDownload_fn
            val handleBodyTapImpl = HandleBodyTap(pageTapSwallowed, expanded, closeExpandSheet, dismissInputLift)
            fun gen_handleBodyTap_fn() {
                handleBodyTapImpl.invoke()
            }
            val handleBodyTap = ::gen_handleBodyTap_fn
            val handlePageTouchStartImpl = SetupHandlePageTouchStart(entryFollowLatest, pageTouchStartX, pageTouchStartY)
            fun gen_handlePageTouchStart_fn(p0: Any) {
                handlePageTouchStartImpl.invoke(p0)
            }
            val handlePageTouchStart = ::gen_handlePageTouchStart_fn
            val handleBodyTouchStartImpl = HandleBodyTouchStart(dismissInputLift, handlePageTouchStart)
            fun gen_handleBodyTouchStart_fn(e: Any) {
                handleBodyTouchStartImpl.invoke(e)
            }
            val handleBodyTouchStart = ::gen_handleBodyTouchStart_fn
            val toggleMultiSelectImpl = ToggleMultiSelectAction(canForwardMsg, t1, multiSelectedIds)
            fun gen_toggleMultiSelect_fn(row: ImMsgRow) {
                toggleMultiSelectImpl.invoke(row)
            }
            val toggleMultiSelect = ::gen_toggleMultiSelect_fn
            // multiGuard receives the multi-select flag and toggleMultiSelect. The bubble, image
            // and video tap handlers take it.
            val multiGuardImpl = MultiGuard(multiSelectMode, toggleMultiSelect)
            fun gen_multiGuard_fn(p1: ImMsgRow): Boolean {
                return multiGuardImpl.invoke(p1)
            }
            val multiGuard = ::gen_multiGuard_fn
            val sendAudioWithRowImpl = SetupSendAudioWithRow(isChatCurrent, markRowFailed, t1, convId, buildConfirmedRow, replaceByClientMsgId, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection)
            fun gen_sendAudioWithRow_fn(row: ImMsgRow): UTSPromise<Unit> {
                return sendAudioWithRowImpl.invoke(row)
            }
            val sendAudioWithRow = ::gen_sendAudioWithRow_fn
            val sendWithRowImpl = SendWithRowFn(convId, isChatCurrent, replaceByClientMsgId, buildConfirmedRow, quoteTarget, resetQuoteMentionSnapshot, reportReadIfNeeded, maxSeq, refreshReadStatus, scrollToBottom, handleMuteRejection, markRowFailed, convDisbanded, t)
            fun gen_sendWithRow_fn(row_: ImMsgRow): UTSPromise<Unit> {
                return sendWithRowImpl.invoke(row_)
            }
            val sendWithRow = ::gen_sendWithRow_fn
            // Retrying receives all four send paths (sendRichTextWithRow, sendAudioWithRow,
            // sendMediaWithRow and sendWithRow) plus localFileReadable.
            val retrySendRowImpl = RetrySendRowRef(sendRichTextWithRow, localFileReadable, transformText, sendAudioWithRow, sendMediaWithRow, sendWithRow)
            fun gen_retrySendRow_fn(row: ImMsgRow) {
                retrySendRowImpl.invoke(row)
            }
            val retrySendRow = ::gen_retrySendRow_fn
            val openMergeDetailImpl = SetupOpenMergeDetail(translate, convId)
            fun gen_openMergeDetail_fn(msg: ImMsgRow) {
                openMergeDetailImpl.invoke(msg)
            }
            val openMergeDetail = ::gen_openMergeDetail_fn
            // A bubble tap can go to retrying, audio playback, the merge detail or the time
            // reveal, depending on the row. rowPressFired and pageTapSwallowed are passed in as
            // well.
            val handleBubbleTapImpl = HandleBubbleTap(rowPressFired, pageTapSwallowed, multiGuard, retrySendRow, handleAudioMsgTap, openMergeDetail, timeRevealedId)
            fun gen_handleBubbleTap_fn(row: ImMsgRow) {
                handleBubbleTapImpl.invoke(row)
            }
            val handleBubbleTap = ::gen_handleBubbleTap_fn
            val handleMsgTouchEndImpl = HandleMsgTouchEnd(rowPressTimer, rowPressTarget)
            fun gen_handleMsgTouchEnd_fn() {
                handleMsgTouchEndImpl.invoke()
            }
            val handleMsgTouchEnd = ::gen_handleMsgTouchEnd_fn
            val handlePressTouchEndImpl = SetupHandlePressTouchEnd(clearPressTouch)
            fun gen_handlePressTouchEnd_fn() {
                handlePressTouchEndImpl.invoke()
            }
            val handlePressTouchEnd = ::gen_handlePressTouchEnd_fn
            val handleBubbleTouchEndImpl = HandleBubbleTouchEnd(handleMsgTouchEnd, handlePressTouchEnd)
            fun gen_handleBubbleTouchEnd_fn() {
                handleBubbleTouchEndImpl.invoke()
            }
            val handleBubbleTouchEnd = ::gen_handleBubbleTouchEnd_fn
            val handleMsgTouchMoveImpl = HandleMsgTouchMove(rowPressTimer, rowPressStartX, rowPressStartY, rowPressTarget)
            fun gen_handleMsgTouchMove_fn(p0: Any) {
                handleMsgTouchMoveImpl.invoke(p0)
            }
            val handleMsgTouchMove = ::gen_handleMsgTouchMove_fn
            val handlePressTouchMoveImpl = SetupHandlePressTouchMove(pressTouchPending, pressTouchId, pressTouchStartX, pressTouchStartY, clearPressTouch)
            fun gen_handlePressTouchMove_fn(p0: Any) {
                handlePressTouchMoveImpl.invoke(p0)
            }
            val handlePressTouchMove = ::gen_handlePressTouchMove_fn
            val handleBubbleTouchMoveImpl = HandleBubbleTouchMove(handleMsgTouchMove, handlePressTouchMove)
            fun gen_handleBubbleTouchMove_fn(e: Any) {
                handleBubbleTouchMoveImpl.invoke(e)
            }
            val handleBubbleTouchMove = ::gen_handleBubbleTouchMove_fn
            val parseRecentEmojisImpl = ParseRecentEmojisFn(recentEmojiMax, readString)
            fun gen_parseRecentEmojis_fn(raw: Any?): UTSArray<String> {
                return parseRecentEmojisImpl.invoke(raw)
            }
            val parseRecentEmojis = ::gen_parseRecentEmojis_fn
            val loadRecentEmojisImpl = GenPagesMessageChatLoadRecentEmojis(isChatCurrent, recentEmojis, parseRecentEmojis)
            fun gen_loadRecentEmojis_fn(): UTSPromise<Unit> {
                return loadRecentEmojisImpl.invoke()
            }
            val loadRecentEmojis = ::gen_loadRecentEmojis_fn
            // handleMsgLongPress receives every permission check, the sheet state and
            // actionSheetRef. handleMsgTouchStart receives it together with rowPressTimer.
            val handleMsgLongPressImpl = HandleMsgLongPress(multiSelectMode, hasQuotableBody, canPinMsg, canEditMsg, canRevokeMsg, canDeleteMsg, canReactMsg, canForwardMsg, buildActionsFor, expanded, closeExpandSheet, panelMode, selectedId, sheetActions, loadRecentEmojis, rc(actionSheetRef))
            fun gen_handleMsgLongPress_fn(p0: ImMsgRow) {
                handleMsgLongPressImpl.invoke(p0)
            }
            val handleMsgLongPress = ::gen_handleMsgLongPress_fn
            val handleMsgTouchStartImpl = HandleMsgTouchStart(rowPressStartX, rowPressStartY, rowPressFired, rowPressTimer, rowPressTarget, handleMsgLongPress)
            fun gen_handleMsgTouchStart_fn(p0: ImMsgRow, p1: Any) {
                handleMsgTouchStartImpl.invoke(p0, p1)
            }
            val handleMsgTouchStart = ::gen_handleMsgTouchStart_fn
            val handlePressTouchStartImpl = SetupHandlePressTouchStart(pressTouchStartX, pressTouchStartY, pressTouchPending, pressTouchTimer, chatScrolling, pressTouchId)
            fun gen_handlePressTouchStart_fn(id: String, p1: Any) {
                handlePressTouchStartImpl.invoke(id, p1)
            }
            val handlePressTouchStart = ::gen_handlePressTouchStart_fn
            // A bubble touch starts both the long-press watch and the pressed highlight. The move
            // and end handlers above split in the same way.
            val handleBubbleTouchStartImpl = HandleBubbleTouchStart(handleMsgTouchStart, handlePressTouchStart)
            fun gen_handleBubbleTouchStart_fn(row: ImMsgRow, e: Any) {
                handleBubbleTouchStartImpl.invoke(row, e)
            }
            val handleBubbleTouchStart = ::gen_handleBubbleTouchStart_fn
            val handleCardActionTapImpl = GenPagesMessageChatHandleCardActionTap(pageTapSwallowed, cardActionClickable, cardBusyKey, isConfirmedRow, rc(convId), isChatCurrent, translate, readString, cardActionStateOf)
            fun gen_handleCardActionTap_fn(row: ImMsgRow, action: ImCardAction): UTSPromise<Unit> {
                return handleCardActionTapImpl.invoke(row, action)
            }
            val handleCardActionTap = ::gen_handleCardActionTap_fn
            val handleCardLinkTapImpl = GenPagesMessageChatHandleCardLinkTap(rowPressFired, pageTapSwallowed, multiSwallow, translate)
            fun gen_handleCardLinkTap_fn(row: ImMsgRow) {
                handleCardLinkTapImpl.invoke(row)
            }
            val handleCardLinkTap = ::gen_handleCardLinkTap_fn
            val saveScrollMemoImpl = SaveScrollMemoRef(isChatCurrent, convId, messages, listSettled, keyboardHeight, panelMode, expandPanel, NEAR_BOTTOM_PX)
            fun gen_saveScrollMemo_fn() {
                saveScrollMemoImpl.invoke()
            }
            val saveScrollMemo = ::gen_saveScrollMemo_fn
            val handleChatScrollImpl = GenPagesMessageChatHandleChatScroll(chatScrolling, chatScrollIdleTimer, scrollMemoSaveTimer, scheduleJumpLatestCheck, saveScrollMemo)
            fun gen_handleChatScroll_fn() {
                handleChatScrollImpl.invoke()
            }
            val handleChatScroll = ::gen_handleChatScroll_fn
            val handleComposeBarCloseImpl = GenPagesMessageChatHandleComposeBarClose(editTarget, inputText, quoteTarget, quoteMentionAfter, quoteMentionBefore, resetQuoteMentionSnapshot)
            fun gen_handleComposeBarClose_fn() {
                handleComposeBarCloseImpl.invoke()
            }
            val handleComposeBarClose = ::gen_handleComposeBarClose_fn
            val handleDeleteConfirmCancelImpl = GenPagesMessageChatHandleDeleteConfirmCancel(pendingDeleteMsg)
            fun gen_handleDeleteConfirmCancel_fn() {
                handleDeleteConfirmCancelImpl.invoke()
            }
            val handleDeleteConfirmCancel = ::gen_handleDeleteConfirmCancel_fn
            val handleDeleteConfirmOkImpl = GenPagesMessageChatHandleDeleteConfirmOk(pendingDeleteMsg, handleActionDelete)
            fun gen_handleDeleteConfirmOk_fn() {
                handleDeleteConfirmOkImpl.invoke()
            }
            val handleDeleteConfirmOk = ::gen_handleDeleteConfirmOk_fn
            val handleEmojiBackspaceImpl = GenPagesMessageChatHandleEmojiBackspace(inputText)
            fun gen_handleEmojiBackspace_fn() {
                handleEmojiBackspaceImpl.invoke()
            }
            val handleEmojiBackspace = ::gen_handleEmojiBackspace_fn
            val handleEmojiTapImpl = GenPagesMessageChatHandleEmojiTap(recordEmojiUsage, inputText)
            fun gen_handleEmojiTap_fn(emoji: String) {
                handleEmojiTapImpl.invoke(emoji)
            }
            val handleEmojiTap = ::gen_handleEmojiTap_fn
            fun gen_isPermissionDeniedError_fn(p0: String): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isPermissionDeniedError_fn`(p0)
            }
            val isPermissionDeniedError = ::gen_isPermissionDeniedError_fn
            val handlePickImageImpl = SetupHandlePickImage(stagedImageMax, stagedImages, translateCount, ensureCameraPermission, ensureAlbumMediaPermission, guideCameraPermissionSettings, guideMixAlbumPermissionSettings, translate, queueMediaRow, isPermissionDeniedError, guideImageAlbumPermissionSettings)
            fun gen_handlePickImage_fn(key: String) {
                handlePickImageImpl.invoke(key)
            }
            val handlePickImage = ::gen_handlePickImage_fn
            val handleImageToolTapImpl = ImageToolTapHandler(pageTapSwallowed, panelMode, t1, handlePickImage)
            fun gen_handleImageToolTap_fn() {
                handleImageToolTapImpl.invoke()
            }
            val handleImageToolTap = ::gen_handleImageToolTap_fn
            val handleExpandImageTapImpl = GenPagesMessageChatHandleExpandImageTap(closeExpandSheet, handleImageToolTap)
            fun gen_handleExpandImageTap_fn() {
                handleExpandImageTapImpl.invoke()
            }
            val handleExpandImageTap = ::gen_handleExpandImageTap_fn
            val handleExpandInputBlurImpl = GenPagesMessageChatHandleExpandInputBlur(expandInputFocused, expandFocusRequest)
            fun gen_handleExpandInputBlur_fn() {
                handleExpandInputBlurImpl.invoke()
            }
            val handleExpandInputBlur = ::gen_handleExpandInputBlur_fn
            val handleExpandInputFocusImpl = GenPagesMessageChatHandleExpandInputFocus(expandInputFocused)
            fun gen_handleExpandInputFocus_fn() {
                handleExpandInputFocusImpl.invoke()
            }
            val handleExpandInputFocus = ::gen_handleExpandInputFocus_fn
            val handleMentionKeyTapImpl = HandleMentionKeyTap(pageTapSwallowed, voiceMode, panelMode, convId, convType, titleName, peerAvatar)
            fun gen_handleMentionKeyTap_fn() {
                handleMentionKeyTapImpl.invoke()
            }
            val handleMentionKeyTap = ::gen_handleMentionKeyTap_fn
            val handleExpandInputTypedImpl = GenPagesMessageChatHandleExpandInputTyped(expandPanel, consumeTypedAt, closeExpandSheet, handleMentionKeyTap)
            fun gen_handleExpandInputTyped_fn() {
                handleExpandInputTypedImpl.invoke()
            }
            val handleExpandInputTyped = ::gen_handleExpandInputTyped_fn
            val handleExpandMentionTapImpl = GenPagesMessageChatHandleExpandMentionTap(closeExpandSheet, handleMentionKeyTap)
            fun gen_handleExpandMentionTap_fn() {
                handleExpandMentionTapImpl.invoke()
            }
            val handleExpandMentionTap = ::gen_handleExpandMentionTap_fn
            // submitEdit receives readMsgRow through rc, together with editTarget and inputText.
            val submitEditImpl = SubmitEditAction(editTarget, convId, inputText, isChatCurrent, rc(readMsgRow), messages, t1)
            fun gen_submitEdit_fn(newBody: String): UTSPromise<Unit> {
                return submitEditImpl.invoke(newBody)
            }
            val submitEdit = ::gen_submitEdit_fn
            // handleSend receives the edit path (editTarget, submitEdit), the staged path
            // (stagedImages, dispatchStagedSend) and the plain path (sendWithRow), plus
            // convDisbanded.
            val handleSendImpl = HandleSend(pageTapSwallowed, convDisbanded, t1, inputText, stagedImages, convId, editTarget, submitEdit, dispatchStagedSend, applyActiveMarks, scanMentions, applyRichToRow, applyQuoteToRow, messages, scrollToBottom, sendWithRow)
            fun gen_handleSend_fn() {
                handleSendImpl.invoke()
            }
            val handleSend = ::gen_handleSend_fn
            val handleExpandSendImpl = SetupHandleExpandSend(canSend, handleSend, closeExpandSheet)
            fun gen_handleExpandSend_fn() {
                handleExpandSendImpl.invoke()
            }
            val handleExpandSend = ::gen_handleExpandSend_fn
            val inputMethodKeyImpl = GenPagesMessageChatSetupInputMethodKey(convId)
            fun gen_inputMethodKey_fn(): String {
                return inputMethodKeyImpl.invoke()
            }
            val inputMethodKey = ::gen_inputMethodKey_fn
            val toggleVoiceModeImpl = uni.UNI8BF05E4.toggleVoiceMode(pageTapSwallowed, voiceMode, panelMode, convId, inputMethodKey)
            fun gen_toggleVoiceMode_fn() {
                toggleVoiceModeImpl()
            }
            val toggleVoiceMode = ::gen_toggleVoiceMode_fn
            val handleExpandVoiceTapImpl = SetupHandleExpandVoiceTap(closeExpandSheet, toggleVoiceMode)
            fun gen_handleExpandVoiceTap_fn() {
                handleExpandVoiceTapImpl.invoke()
            }
            val handleExpandVoiceTap = ::gen_handleExpandVoiceTap_fn
            val mergeRowAgentDetailImpl = MergeRowAgentDetail(applyAgentStatusToRow)
            fun gen_mergeRowAgentDetail_fn(p1: ImMsgRow, p2: UTSArray<ImAgentStatusItem>): Boolean {
                return mergeRowAgentDetailImpl.invoke(p1, p2)
            }
            val mergeRowAgentDetail = ::gen_mergeRowAgentDetail_fn
            val handleImAgentStatusImpl = SetupHandleImAgentStatus(isChatCurrent, readString, convId, messages, mergeRowAgentDetail, scheduleChatMediaRefresh)
            fun gen_handleImAgentStatus_fn(p0: Any) {
                handleImAgentStatusImpl.invoke(p0)
            }
            val handleImAgentStatus = ::gen_handleImAgentStatus_fn
            val scheduleReadRefreshImpl = SetupScheduleReadRefresh(isChatActive, readRefreshTimer, readRefreshOwed, refreshReadStatus)
            fun gen_scheduleReadRefresh_fn() {
                scheduleReadRefreshImpl.invoke()
            }
            val scheduleReadRefresh = ::gen_scheduleReadRefresh_fn
            val handleImConnectionStateImpl = SetupHandleImConnectionState(isChatCurrent, readString, scheduleReadRefresh)
            fun gen_handleImConnectionState_fn(p0: Any) {
                handleImConnectionStateImpl.invoke(p0)
            }
            val handleImConnectionState = ::gen_handleImConnectionState_fn
            val scheduleReadSettleImpl = SetupScheduleReadSettle(readSettleTimer, refreshReadStatus)
            fun gen_scheduleReadSettle_fn() {
                scheduleReadSettleImpl.invoke()
            }
            val scheduleReadSettle = ::gen_scheduleReadSettle_fn
            val handleImConvUnreadImpl = SetupHandleImConvUnread(isChatCurrent, readString, convId, scheduleReadRefresh, scheduleReadSettle)
            fun gen_handleImConvUnread_fn(p0: Any) {
                handleImConvUnreadImpl.invoke(p0)
            }
            val handleImConvUnread = ::gen_handleImConvUnread_fn
            val handleImMessageEditedImpl = SetupHandleImMessageEdited(isChatCurrent, readString, convId, messages, readNumber, applyRichToRow)
            fun gen_handleImMessageEdited_fn(p0: Any) {
                handleImMessageEditedImpl.invoke(p0)
            }
            val handleImMessageEdited = ::gen_handleImMessageEdited_fn
            val handleImMessageReactionImpl = SetupHandleImMessageReaction(isChatCurrent, readString, convId, applyReactionSnapshot)
            fun gen_handleImMessageReaction_fn(p0: Any) {
                handleImMessageReactionImpl.invoke(p0)
            }
            val handleImMessageReaction = ::gen_handleImMessageReaction_fn
            // insertMessageBySeq receives nearChatBottom and scrollToBottom besides the media set.
            // onShow calls it with false for rows whose media waited.
            val insertMessageBySeqImpl = GenPagesMessageChatSetupInsertMessageBySeq(messages, preloadChatVideos, isChatActive, nearChatBottom, scrollToBottom, reportReadIfNeeded, maxSeq, isChatCurrent, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
            fun gen_insertMessageBySeq_fn(row: ImMsgRow, flag: Boolean) {
                insertMessageBySeqImpl.invoke(row, flag)
            }
            val insertMessageBySeq = ::gen_insertMessageBySeq_fn
            val settleAgentProcessingOnReplyImpl = SettleAgentProcessingOnReply(messages, scheduleChatMediaRefresh, mergeRowAgentDetail)
            fun gen_settleAgentProcessingOnReply_fn(reply: String) {
                settleAgentProcessingOnReplyImpl.invoke(reply)
            }
            val settleAgentProcessingOnReply = ::gen_settleAgentProcessingOnReply_fn
            // Received messages go through readMsgRow and then insertMessageBySeq. isMine,
            // scheduleReadRefresh and settleAgentProcessingOnReply are passed in as well.
            val handleImMessageReceivedImpl = SetupHandleImMessageReceived(isChatCurrent, readString, convId, readMsgRow, insertMessageBySeq, isMine, scheduleReadRefresh, settleAgentProcessingOnReply)
            fun gen_handleImMessageReceived_fn(p0: Any) {
                handleImMessageReceivedImpl.invoke(p0)
            }
            val handleImMessageReceived = ::gen_handleImMessageReceived_fn
            val handleImMessageRevokedImpl = SetupHandleImMessageRevoked(isChatCurrent, readString, convId, messages, readNumber)
            fun gen_handleImMessageRevoked_fn(p0: Any) {
                handleImMessageRevokedImpl.invoke(p0)
            }
            val handleImMessageRevoked = ::gen_handleImMessageRevoked_fn
            // The sync merge is shared by the synced push, silentSyncLatest, older-page loading,
            // initHistory and jumpToMsg.
            val mergeSyncedMessagesImpl = MergeSyncedMessages(isChatCurrent, messages, preloadChatVideos, reportReadIfNeeded, maxSeq, readString, convId, readNumber, mergeRowAgentDetail, readMsgRow, applyAgentStatusToRow, isChatActive, deferredMediaIds, resolveChatAvatarUrl, chatImageRequests, resolveChatImageProtected, chatImageUrls, chatImageAkOrigins, chatSvgDataOrigins, scheduleChatMediaRefresh)
            fun gen_mergeSyncedMessages_fn(p1: UTSArray<UTSJSONObject>): Boolean {
                return mergeSyncedMessagesImpl.invoke(p1)
            }
            val mergeSyncedMessages = ::gen_mergeSyncedMessages_fn
            val handleImMessagesSyncedImpl = SetupHandleImMessagesSynced(isChatCurrent, mergeSyncedMessages, scheduleReadRefresh)
            fun gen_handleImMessagesSynced_fn(p0: Any) {
                handleImMessagesSyncedImpl.invoke(p0)
            }
            val handleImMessagesSynced = ::gen_handleImMessagesSynced_fn
            // The read push handler receives both scheduleReadRefresh and scheduleReadSettle,
            // together with readInfos and bumpReadInfoTick.
            val handleImReadNotifiedImpl = SetupHandleImReadNotified(isChatCurrent, readString, convId, readBool, readInfos, scheduleChatMediaRefresh, scheduleReadRefresh, scheduleReadSettle, isGroupLike, readNumber, messages, bumpReadInfoTick, isMine, isConfirmedRow)
            fun gen_handleImReadNotified_fn(p0: Any) {
                handleImReadNotifiedImpl.invoke(p0)
            }
            val handleImReadNotified = ::gen_handleImReadNotified_fn
            val handleImageMsgTapImpl = ImageMsgTapHandler(rowPressFired, pageTapSwallowed, multiGuard, retrySendRow, isChatSvgDisplayUrl, openChatSvgPreview, collectChatPreviewImages)
            fun gen_handleImageMsgTap_fn(row: ImMsgRow) {
                handleImageMsgTapImpl.invoke(row)
            }
            val handleImageMsgTap = ::gen_handleImageMsgTap_fn
            val handleImageRenderErrorImpl = ImageRenderErrorHandler(chatImageAkOrigins, chatImageAkRetried, scheduleChatMediaRefresh, chatImageRequests, resolveChatImageProtected, isChatCurrent, chatImageUrls)
            fun gen_handleImageRenderError_fn(row: ImMsgRow) {
                handleImageRenderErrorImpl.invoke(row)
            }
            val handleImageRenderError = ::gen_handleImageRenderError_fn
            val handleImageRenderLoadedImpl = ImageRenderLoadedHandler(scheduleChatMediaRefresh)
            fun gen_handleImageRenderLoaded_fn(row: ImMsgRow) {
                handleImageRenderLoadedImpl.invoke(row)
            }
            val handleImageRenderLoaded = ::gen_handleImageRenderLoaded_fn
            val sweepAndroidInputGravityImpl = SweepAndroidInputGravityAction(centerAndroidInputGravity)
            fun gen_sweepAndroidInputGravity_fn(total: Number) {
                sweepAndroidInputGravityImpl.invoke(total)
            }
            val sweepAndroidInputGravity = ::gen_sweepAndroidInputGravity_fn
            fun gen_stopAndroidImePolling_fn() {
                GenPagesMessageChat.stopAndroidImePollingFn(androidImePollTimer)
            }
            val stopAndroidImePolling = ::gen_stopAndroidImePolling_fn
            val handleInputBlurImpl = InputBlurHandler(inputFocused, focusRequest, sweepAndroidInputGravity, keyboardHeight, stopAndroidImePolling)
            fun gen_handleInputBlur_fn() {
                handleInputBlurImpl.invoke()
            }
            val handleInputBlur = ::gen_handleInputBlur_fn
            val pollAndroidImeHeightImpl = SetupPollAndroidImeHeight(androidImePollTimer, readAndroidImeHeight, keyboardHeight, applyKeyboardHeight, inputFocused, expanded)
            fun gen_pollAndroidImeHeight_fn() {
                pollAndroidImeHeightImpl.invoke()
            }
            val pollAndroidImeHeight = ::gen_pollAndroidImeHeight_fn
            fun gen_startAndroidImePolling_fn() {
                GenPagesMessageChat.startAndroidImePollingFn(stopAndroidImePolling, keyboardHeight, readAndroidImeHeight, applyKeyboardHeight, androidImePollTimer, pollAndroidImeHeight)
            }
            val startAndroidImePolling = ::gen_startAndroidImePolling_fn
            // Focusing the input starts the Android IME polling and a gravity sweep.
            // handleInputBlur receives stopAndroidImePolling and the same sweep.
            val handleInputFocusImpl = InputFocusHandler(sweepAndroidInputGravity, inputFocused, startAndroidImePolling)
            fun gen_handleInputFocus_fn() {
                handleInputFocusImpl.invoke()
            }
            val handleInputFocus = ::gen_handleInputFocus_fn
            val syncListKindImpl = SyncListKindAction(inputText, olPrefixLen, listKind, ulPrefixLen)
            fun gen_syncListKind_fn() {
                syncListKindImpl.invoke()
            }
            val syncListKind = ::gen_syncListKind_fn
            val handleInputTypedImpl = InputTypedHandler(panelMode, syncListKind, consumeTypedAt, handleMentionKeyTap)
            fun gen_handleInputTyped_fn() {
                handleInputTypedImpl.invoke()
            }
            val handleInputTyped = ::gen_handleInputTyped_fn
            val handleJumpLatestImpl = JumpLatestHandler(pageTapSwallowed, showJumpLatest, scrollToBottom)
            fun gen_handleJumpLatest_fn() {
                handleJumpLatestImpl.invoke()
            }
            val handleJumpLatest = ::gen_handleJumpLatest_fn
            fun gen_validDocsSpaceId_fn(sid: String): Boolean {
                return uni.UNI8BF05E4.validDocsSpaceId(sid)
            }
            val validDocsSpaceId = ::gen_validDocsSpaceId_fn
            val handleLibraryTapImpl = LibraryTapHandler(convId, docsEnsuring, t1, convSpaceId, validDocsSpaceId, docsErrorText, readString)
            fun gen_handleLibraryTap_fn(): UTSPromise<Unit> {
                return handleLibraryTapImpl.invoke()
            }
            val handleLibraryTap = ::gen_handleLibraryTap_fn
            fun gen_isMarkdownUrl_fn(p0: String): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isMarkdownUrl_fn`(markdownExts, p0)
            }
            val isMarkdownUrl = ::gen_isMarkdownUrl_fn
            val isFileUrlByExtImpl = GenPagesMessageChatSetupIsFileUrlByExt(webPageExts)
            fun gen_isFileUrlByExt_fn(url: String): Boolean {
                return isFileUrlByExtImpl.invoke(url)
            }
            val isFileUrlByExt = ::gen_isFileUrlByExt_fn
            val isDownloadOnlyAttachmentImpl = GenPagesMessageChatSetupIsDownloadOnlyAttachment(downloadOnlyExts)
            fun gen_isDownloadOnlyAttachment_fn(url: String, fileName: String): Boolean {
                return isDownloadOnlyAttachmentImpl.invoke(url, fileName)
            }
            val isDownloadOnlyAttachment = ::gen_isDownloadOnlyAttachment_fn
            val handleLinkAttTapImpl = LinkAttTapHandler(rowPressFired, pageTapSwallowed, multiSwallow, isMarkdownUrl, convId, isFileUrlByExt, handleBinaryUrlDownload, isDownloadOnlyAttachment, t1)
            fun gen_handleLinkAttTap_fn(att: ImMsgAtt) {
                handleLinkAttTapImpl.invoke(att)
            }
            val handleLinkAttTap = ::gen_handleLinkAttTap_fn
            fun gen_isUrlMsg_fn(p0: ImMsgRow): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isUrlMsg_fn`(p0)
            }
            val isUrlMsg = ::gen_isUrlMsg_fn
            val handleLinkTextTapImpl = LinkTextTapHandler(rowPressFired, pageTapSwallowed, multiSwallow, isUrlMsg)
            fun gen_handleLinkTextTap_fn(row: ImMsgRow) {
                handleLinkTextTapImpl.invoke(row)
            }
            val handleLinkTextTap = ::gen_handleLinkTextTap_fn
            val handleListTapImpl = HandleListTap(inputText, olPrefixLen, ulPrefixLen, syncListKind)
            fun gen_handleListTap_fn(p0: String) {
                handleListTapImpl.invoke(p0)
            }
            val handleListTap = ::gen_handleListTap_fn
            fun gen_releasePrependAnchor_fn() {
                GenPagesMessageChat.releasePrependAnchorFn(cancelPrependAnchor)
            }
            val releasePrependAnchor = ::gen_releasePrependAnchor_fn
            // handleLoadOlder receives releasePrependAnchor and cancelPrependAnchor for the anchor
            // kept while older rows are prepended. The list's top edge and the older-messages text
            // both call it.
            val handleLoadOlderImpl = HandleLoadOlder(isChatActive, loading, loadingOlder, loadFailed, hasMore, messages, entryFollowLatest, cancelSettle, scrollAnchor, isChatCurrent, convId, msgPageSize, readBool, releasePrependAnchor, rc(cancelPrependAnchor), mergeSyncedMessages, reportReadIfNeeded, maxSeq, refreshReadStatus)
            fun gen_handleLoadOlder_fn(): UTSPromise<Unit> {
                return handleLoadOlderImpl.invoke()
            }
            val handleLoadOlder = ::gen_handleLoadOlder_fn
            val handleMarkToggleImpl = HandleMarkToggle(markBold, markItalic, markStrike, markUnderline)
            fun gen_handleMarkToggle_fn(p0: String) {
                handleMarkToggleImpl.invoke(p0)
            }
            val handleMarkToggle = ::gen_handleMarkToggle_fn
            val handleMultiForwardImpl = HandleMultiForward(buildForwardItems, multiMergeMax, tCount, convId, exitMultiSelect)
            fun gen_handleMultiForward_fn(p0: String) {
                handleMultiForwardImpl.invoke(p0)
            }
            val handleMultiForward = ::gen_handleMultiForward_fn
            val handleOpenGroupInfoImpl = SetupHandleOpenGroupInfo(convId, titleName)
            fun gen_handleOpenGroupInfo_fn() {
                handleOpenGroupInfoImpl.invoke()
            }
            val handleOpenGroupInfo = ::gen_handleOpenGroupInfo_fn
            val handlePageTouchEndImpl = SetupHandlePageTouchEnd(pageTouchStartX, pageTouchStartY, pageTouchSwallowed, pageTouchResetTimer)
            fun gen_handlePageTouchEnd_fn(p0: Any) {
                handlePageTouchEndImpl.invoke(p0)
            }
            val handlePageTouchEnd = ::gen_handlePageTouchEnd_fn
            val handlePickFileImpl = SetupHandlePickFile(queueMediaRow)
            fun gen_handlePickFile_fn() {
                handlePickFileImpl.invoke()
            }
            val handlePickFile = ::gen_handlePickFile_fn
            val handleQuoteTapImpl = SetupHandleQuoteTap(rowPressFired, pageTapSwallowed, multiSwallow, convId)
            fun gen_handleQuoteTap_fn(row: ImMsgRow) {
                handleQuoteTapImpl.invoke(row)
            }
            val handleQuoteTap = ::gen_handleQuoteTap_fn
            val handleReactionChipTapImpl = SetupHandleReactionChipTap(rowPressFired, multiSwallow, handleActionReact)
            fun gen_handleReactionChipTap_fn(msg: ImMsgRow, chip: ImReactionChip) {
                handleReactionChipTapImpl.invoke(msg, chip)
            }
            val handleReactionChipTap = ::gen_handleReactionChipTap_fn
            val readInfoOfImpl = ReadInfoOf(isMine, isConfirmedRow, isGroupLike, readReceiptOn, findReadInfo)
            fun gen_readInfoOf_fn(row: ImMsgRow, count: Number): ImReadInfo {
                return readInfoOfImpl.invoke(row, count)
            }
            val readInfoOf = ::gen_readInfoOf_fn
            val handleReadTapImpl = HandleReadTap(pageTapSwallowed, readInfoOf, isGroupLike, convId)
            fun gen_handleReadTap_fn(row: ImMsgRow) {
                handleReadTapImpl.invoke(row)
            }
            val handleReadTap = ::gen_handleReadTap_fn
            val restoreFailedRowsImpl = RestoreFailedRowsRef(convId, messages, failedPayloadToRow, rc(findRowByClientMsgId))
            fun gen_restoreFailedRows_fn() {
                restoreFailedRowsImpl.invoke()
            }
            val restoreFailedRows = ::gen_restoreFailedRows_fn
            val silentSyncLatestImpl = SilentSyncLatest(isChatCurrent, latestSyncLoading, convId, msgPageSize, mergeSyncedMessages, scheduleReadRefresh)
            fun gen_silentSyncLatest_fn(): UTSPromise<Unit> {
                return silentSyncLatestImpl.invoke()
            }
            val silentSyncLatest = ::gen_silentSyncLatest_fn
            val settleAfterSyncImpl = SettleAfterSyncFn(silentSyncLatest, isChatCurrent, entryFollowLatest, scrollToBottom)
            fun gen_settleAfterSync_fn(force: Boolean): UTSPromise<Unit> {
                return settleAfterSyncImpl.invoke(force)
            }
            val settleAfterSync = ::gen_settleAfterSync_fn
            // initHistory receives myInfoPending, so it can wait for the user's info that onLoad
            // started loading.
            val initHistoryImpl = GenPagesMessageChatSetupInitHistory(loading, myInfoPending, myUserId, isChatCurrent, convId, loadFailed, messages, mergeSyncedMessages, restoreFailedRows, hasMore, MSG_PAGE_SIZE, scrollToBottom, settleAfterSync, reportReadIfNeeded, maxSeq, refreshReadStatus, listSettled, readBool, isChatActive, releasePrependAnchor, rc(cancelPrependAnchor), scrollAnchor)
            fun gen_initHistory_fn(): UTSPromise<Unit> {
                return initHistoryImpl.invoke()
            }
            val initHistory = ::gen_initHistory_fn
            // The list's load-failed text calls handleRetry, which receives loadFailed and
            // initHistory.
            val handleRetryImpl = HandleRetry(loadFailed, initHistory)
            fun gen_handleRetry_fn() {
                handleRetryImpl.invoke()
            }
            val handleRetry = ::gen_handleRetry_fn
            val handleSegTapImpl = HandleSegTap(rowPressFired, pageTapSwallowed, multiSwallow, unescapeHtmlEntities, isDownloadOnlyAttachment, handleBinaryUrlDownload, isMarkdownUrl, convId, isFileUrlByExt, handleBubbleTap, t1)
            fun gen_handleSegTap_fn(row: ImMsgRow, seg: ImSeg) {
                handleSegTapImpl.invoke(row, seg)
            }
            val handleSegTap = ::gen_handleSegTap_fn
            val handleSelectCopyClosedImpl = HandleSelectCopyClosed(selectCopyText)
            fun gen_handleSelectCopyClosed_fn() {
                handleSelectCopyClosedImpl.invoke()
            }
            val handleSelectCopyClosed = ::gen_handleSelectCopyClosed_fn
            val handleSendFailTapImpl = HandleSendFailTap(pageTapSwallowed, retrySendRow)
            fun gen_handleSendFailTap_fn(row: ImMsgRow) {
                handleSendFailTapImpl.invoke(row)
            }
            val handleSendFailTap = ::gen_handleSendFailTap_fn
            val handleSheetClosedImpl = HandleSheetClosed(selectedId)
            fun gen_handleSheetClosed_fn() {
                handleSheetClosedImpl.invoke()
            }
            val handleSheetClosed = ::gen_handleSheetClosed_fn
            val plainInlineForCopyImpl = SetupPlainInlineForCopy(parseSegs)
            fun gen_plainInlineForCopy_fn(text: String): String {
                return plainInlineForCopyImpl.invoke(text)
            }
            val plainInlineForCopy = ::gen_plainInlineForCopy_fn
            val plainLineForCopyImpl = SetupPlainLineForCopy(olPrefixLen, plainInlineForCopy)
            fun gen_plainLineForCopy_fn(line: String): String {
                return plainLineForCopyImpl.invoke(line)
            }
            val plainLineForCopy = ::gen_plainLineForCopy_fn
            val plainBodyForCopyImpl = PlainBodyForCopyFn(richNeeded, plainLineForCopy)
            fun gen_plainBodyForCopy_fn(raw: String): String {
                return plainBodyForCopyImpl.invoke(raw)
            }
            val plainBodyForCopy = ::gen_plainBodyForCopy_fn
            val openDeleteConfirmImpl = SetupOpenDeleteConfirm(rc(pendingDeleteMsg), rc(confirmModalRef), isConfirmedRow, translate)
            fun gen_openDeleteConfirm_fn(msg: ImMsgRow) {
                openDeleteConfirmImpl.invoke(msg)
            }
            val openDeleteConfirm = ::gen_openDeleteConfirm_fn
            // The action sheet's select event arrives here with an action id. handleSheetSelect
            // receives every action the menu can run, from quoting and copying to reacting and
            // voice-to-text.
            val handleSheetSelectImpl = HandleSheetSelect(findMsgById, selectedId, actionSheetRef, enterQuoteMode, plainBodyForCopy, selectCopyText, selectCopyRef, handleActionPin, enterEditMode, handleActionRevoke, openDeleteConfirm, handleActionForward, enterMultiSelect, handleActionVoiceToText, handleActionVoiceToTextHide, handleActionVideoDownload, handleActionReact)
            fun gen_handleSheetSelect_fn(id: String) {
                handleSheetSelectImpl.invoke(id)
            }
            val handleSheetSelect = ::gen_handleSheetSelect_fn
            val handleSheetTouchMoveImpl = GenPagesMessageChatCompanionSetupHandleSheetTouchMove(sheetStartY, sheetDragPx)
            fun gen_handleSheetTouchMove_fn(ev: Any) {
                handleSheetTouchMoveImpl.invoke(ev)
            }
            val handleSheetTouchMove = ::gen_handleSheetTouchMove_fn
            val handleSheetTouchStartImpl = GenPagesMessageChatCompanionSetupHandleSheetTouchStart(sheetStartY, sheetDragging)
            fun gen_handleSheetTouchStart_fn(ev: Any) {
                handleSheetTouchStartImpl.invoke(ev)
            }
            val handleSheetTouchStart = ::gen_handleSheetTouchStart_fn
            val handleStagedImageTapImpl = GenPagesMessageChatCompanionSetupHandleStagedImageTap(stagedImages)
            fun gen_handleStagedImageTap_fn(id: String) {
                handleStagedImageTapImpl.invoke(id)
            }
            val handleStagedImageTap = ::gen_handleStagedImageTap_fn
            val handleSubpageSelectImpl = GenPagesMessageChatCompanionSetupHandleSubpageSelect(convId, handleLibraryTap, t1)
            fun gen_handleSubpageSelect_fn(id: String) {
                handleSubpageSelectImpl.invoke(id)
            }
            val handleSubpageSelect = ::gen_handleSubpageSelect_fn
            val handleVideoEndedImpl = GenPagesMessageChatCompanionSetupHandleVideoEnded(playingVideoIds, getChatVideoElement, videoFullscreen)
            fun gen_handleVideoEnded_fn(id: String) {
                handleVideoEndedImpl.invoke(id)
            }
            val handleVideoEnded = ::gen_handleVideoEnded_fn
            val handleVideoErrorImpl = GenPagesMessageChatCompanionSetupHandleVideoError(videoRetryIds, t1, messages, playingVideoIds, chatVideoResolved, videoLoadingId, videoLoadPercent, isChatCurrent, scheduleChatMediaRefresh, chatVideoRequests, resolveChatVideoProtected, chatVideoUrls)
            fun gen_handleVideoError_fn(id: String) {
                handleVideoErrorImpl.invoke(id)
            }
            val handleVideoError = ::gen_handleVideoError_fn
            val handleVideoFullscreenChangeImpl = GenPagesMessageChatCompanionSetupHandleVideoFullscreenChange(videoFullscreen)
            fun gen_handleVideoFullscreenChange_fn(vf: UniVideoFullScreenChangeEvent) {
                handleVideoFullscreenChangeImpl.invoke(vf)
            }
            val handleVideoFullscreenChange = ::gen_handleVideoFullscreenChange_fn
            val handleVideoMsgTapImpl = GenPagesMessageChatCompanionSetupHandleVideoMsgTap(rowPressFired, pageTapSwallowed, multiGuard, retrySendRow, videoFullscreen, getChatVideoElement, stopChatAudio, playingVideoIds, videoLoadingId, videoLoadPercent, isChatCurrent, scheduleChatMediaRefresh, chatVideoResolved, chatVideoRequests, resolveChatVideoProtected, chatVideoUrls, messages)
            fun gen_handleVideoMsgTap_fn(row: ImMsgRow) {
                handleVideoMsgTapImpl.invoke(row)
            }
            val handleVideoMsgTap = ::gen_handleVideoMsgTap_fn
            val handleVideoPausedImpl = GenPagesMessageChatCompanionSetupHandleVideoPaused(playingVideoIds)
            fun gen_handleVideoPaused_fn(id: String) {
                handleVideoPausedImpl.invoke(id)
            }
            val handleVideoPaused = ::gen_handleVideoPaused_fn
            val handleVideoPlayingImpl = GenPagesMessageChatCompanionSetupHandleVideoPlaying(playingVideoIds)
            fun gen_handleVideoPlaying_fn(id: String) {
                handleVideoPlayingImpl.invoke(id)
            }
            val handleVideoPlaying = ::gen_handleVideoPlaying_fn
            val handleVoiceCancelZoneImpl = GenPagesMessageChatCompanionSetupHandleVoiceCancelZone(recordWillCancel)
            fun gen_handleVoiceCancelZone_fn(willCancel: Boolean) {
                handleVoiceCancelZoneImpl.invoke(willCancel)
            }
            val handleVoiceCancelZone = ::gen_handleVoiceCancelZone_fn
            val handleVoiceCardTapImpl = GenPagesMessageChatCompanionSetupHandleVoiceCardTap(voiceDraftFocus, voiceStage)
            fun gen_handleVoiceCardTap_fn() {
                handleVoiceCardTapImpl.invoke()
            }
            val handleVoiceCardTap = ::gen_handleVoiceCardTap_fn
            val handleVoiceDraftBlurImpl = HandleVoiceDraftBlur(voiceDraftFocus)
            fun gen_handleVoiceDraftBlur_fn() {
                handleVoiceDraftBlurImpl.invoke()
            }
            val handleVoiceDraftBlur = ::gen_handleVoiceDraftBlur_fn
            val handleVoiceDraftFocusImpl = HandleVoiceDraftFocus
            fun gen_handleVoiceDraftFocus_fn() {
                handleVoiceDraftFocusImpl.invoke()
            }
            val handleVoiceDraftFocus = ::gen_handleVoiceDraftFocus_fn
            val handleVoiceEditCancelImpl = HandleVoiceEditCancel(pageTapSwallowed, voiceAudioSending, closeVoiceEdit)
            fun gen_handleVoiceEditCancel_fn() {
                handleVoiceEditCancelImpl.invoke()
            }
            val handleVoiceEditCancel = ::gen_handleVoiceEditCancel_fn
            val handleVoiceStopImpl = HandleVoiceStop(convId, dispatchStagedSend, scanMentions, applyRichToRow, applyQuoteToRow, messages, scrollToBottom, sendWithRow)
            fun gen_handleVoiceStop_fn(pcmPath: String) {
                handleVoiceStopImpl.invoke(pcmPath)
            }
            val handleVoiceStop = ::gen_handleVoiceStop_fn
            val handleVoiceEditConfirmImpl = HandleVoiceEditConfirm(pageTapSwallowed, voiceAudioSending, voiceDraftText, convId, closeVoiceEdit, handleVoiceStop)
            fun gen_handleVoiceEditConfirm_fn() {
                handleVoiceEditConfirmImpl.invoke()
            }
            val handleVoiceEditConfirm = ::gen_handleVoiceEditConfirm_fn
            val handleVoiceErrorImpl = HandleVoiceError(voiceStage, closeVoiceEdit, t)
            fun gen_handleVoiceError_fn(err: Any) {
                handleVoiceErrorImpl.invoke(err)
            }
            val handleVoiceError = ::gen_handleVoiceError_fn
            val handleVoiceLiveResultImpl = HandleVoiceLiveResult(voiceDraftText, voicePcmPath, voicePcmDurationMs, voicePcmFileSize, voiceStage, stopVoiceWaveTimer)
            fun gen_handleVoiceLiveResult_fn(pcm: String, text: String, duration: Number, fileSize: Number) {
                handleVoiceLiveResultImpl.invoke(pcm, text, duration, fileSize)
            }
            val handleVoiceLiveResult = ::gen_handleVoiceLiveResult_fn
            val handleVoiceProcessingImpl = HandleVoiceProcessing(voiceStage, recordWillCancel, stopVoiceWaveTimer)
            fun gen_handleVoiceProcessing_fn() {
                handleVoiceProcessingImpl.invoke()
            }
            val handleVoiceProcessing = ::gen_handleVoiceProcessing_fn
            val sendVoiceAudioWithWavImpl = SendVoiceAudioWithWavFn(applyQuoteToRow, quoteTarget, resetQuoteMentionSnapshot, messages, scrollToBottom, closeVoiceEdit, sendAudioWithRow)
            fun gen_sendVoiceAudioWithWav_fn(wav: PcmToWavResult): UTSPromise<Unit> {
                return sendVoiceAudioWithWavImpl.invoke(wav)
            }
            val sendVoiceAudioWithWav = ::gen_sendVoiceAudioWithWav_fn
            val handleVoiceSendAudioImpl = HandleVoiceSendAudio(pageTapSwallowed, voiceAudioSending, voicePcmPath, convId, isChatCurrent, t, sendVoiceAudioWithWav)
            fun gen_handleVoiceSendAudio_fn() {
                handleVoiceSendAudioImpl.invoke()
            }
            val handleVoiceSendAudio = ::gen_handleVoiceSendAudio_fn
            val initWaveformImpl = GenPagesMessageChatSetupInitWaveform(waveformBars, computeWaveBarHeight)
            fun gen_initWaveform_fn() {
                initWaveformImpl.invoke()
            }
            val initWaveform = ::gen_initWaveform_fn
            val updateWaveformImpl = uni.UNI8BF05E4.updateWaveform(waveformBars, computeWaveBarHeight)
            fun gen_updateWaveform_fn() {
                updateWaveformImpl()
            }
            val updateWaveform = ::gen_updateWaveform_fn
            val startVoiceWaveTimerImpl = StartVoiceWaveTimer(voiceWaveTimer, updateWaveform)
            fun gen_startVoiceWaveTimer_fn() {
                startVoiceWaveTimerImpl.invoke()
            }
            val startVoiceWaveTimer = ::gen_startVoiceWaveTimer_fn
            val handleVoiceVisualActiveImpl = HandleVoiceVisualActive(voiceStage, waveformBars, initWaveform, startVoiceWaveTimer, recordWillCancel, stopVoiceWaveTimer)
            fun gen_handleVoiceVisualActive_fn(active: Boolean) {
                handleVoiceVisualActiveImpl.invoke(active)
            }
            val handleVoiceVisualActive = ::gen_handleVoiceVisualActive_fn
            val hostOfImpl = HostOf
            fun gen_hostOf_fn(u: String): String {
                return hostOfImpl.invoke(u)
            }
            val hostOf = ::gen_hostOf_fn
            val imgSpinStyleImpl = ImgSpinStyle(imgSpinArcMs)
            fun gen_imgSpinStyle_fn(turns: Number): UTSJSONObject {
                return imgSpinStyleImpl.invoke(turns)
            }
            val imgSpinStyle = ::gen_imgSpinStyle_fn
            fun gen_isMarkdownAtt_fn(p0: ImMsgAtt): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isMarkdownAtt_fn`(p0)
            }
            val isMarkdownAtt = ::gen_isMarkdownAtt_fn
            fun gen_isMultiSelected_fn(p0: ImMsgRow): Boolean {
                return GenPagesMessageChat.`setup$lambda$388$gen_isMultiSelected_fn`(multiSelectedIds, p0)
            }
            val isMultiSelected = ::gen_isMultiSelected_fn
            fun gen_jumpToMsg_fn(p0: String): UTSPromise<Unit> {
                // jumpToMsg takes the same loading helpers as initHistory, plus pendingJumpId and
                // pageVisible. The pin bar and onJumpEvent call it.
                return GenPagesMessageChat.`setup$lambda$388$gen_jumpToMsg_fn`(entryFollowLatest, cancelSettle, findMsgById, loading, loadFailed, messages, hasMore, rc(pendingJumpId), rc(t), pageVisible, applyPendingJump, convId, msgPageSize, isChatCurrent, readBool, isChatActive, releasePrependAnchor, rc(cancelPrependAnchor), scrollAnchor, mergeSyncedMessages, reportReadIfNeeded, maxSeq, refreshReadStatus, p0)
            }
            val jumpToMsg = ::gen_jumpToMsg_fn
            fun gen_lineClassOf_fn(p0: ImRichLine, p1: Boolean): String {
                return GenPagesMessageChat.`setup$lambda$388$gen_lineClassOf_fn`(p0, p1)
            }
            val lineClassOf = ::gen_lineClassOf_fn
            val loadContactRemarksImpl = GenPagesMessageChatLoadContactRemarks(isGroupLike, convId, contactRemarks, contactRemarkTick, isChatCurrent, readNumber, readString)
            fun gen_loadContactRemarks_fn(): UTSPromise<Unit> {
                return loadContactRemarksImpl.invoke()
            }
            val loadContactRemarks = ::gen_loadContactRemarks_fn
            val loadConvInfoImpl = GenPagesMessageChatLoadConvInfo(convId, isChatCurrent, peerUserIdFromDetail, readString, convSpaceId, isGroupLike, myRole, readNumber, convDisbanded, allowMemberPin, readReceiptOn, titleName)
            fun gen_loadConvInfo_fn(): UTSPromise<Unit> {
                return loadConvInfoImpl.invoke()
            }
            val loadConvInfo = ::gen_loadConvInfo_fn
            val loadMyInfoImpl = GenPagesMessageChatLoadMyInfo(myUserId, myDisplayName, myAvatar, resolveChatAvatarUrl, isChatCurrent, readString)
            fun gen_loadMyInfo_fn(): UTSPromise<Unit> {
                return loadMyInfoImpl.invoke()
            }
            val loadMyInfo = ::gen_loadMyInfo_fn
            val loadRevokeWindowImpl = GenPagesMessageChatLoadRevokeWindow(isChatCurrent, readNumber, revokeWindowSec)
            fun gen_loadRevokeWindow_fn(): UTSPromise<Unit> {
                return loadRevokeWindowImpl.invoke()
            }
            val loadRevokeWindow = ::gen_loadRevokeWindow_fn
            val makeSubpageTabImpl = GenPagesMessageChatMakeSubpageTab(translate)
            fun gen_makeSubpageTab_fn(key: String, title: String, icon: String): ChatSubpageTab {
                return makeSubpageTabImpl.invoke(key, title, icon)
            }
            val makeSubpageTab = ::gen_makeSubpageTab_fn
            val mdAttTitleImpl = GenPagesMessageChatMdAttTitle()
            fun gen_mdAttTitle_fn(att: ImMsgAtt): String {
                return mdAttTitleImpl.invoke(att)
            }
            val mdAttTitle = ::gen_mdAttTitle_fn
            val stagedRpxToPxImpl = StagedRpxToPx()
            fun gen_stagedRpxToPx_fn(value: Number): Number {
                return stagedRpxToPxImpl.invoke(value)
            }
            val stagedRpxToPx = ::gen_stagedRpxToPx_fn
            val measureStagedRowImpl = MeasureStagedRow(stagedRpxToPx, stagedRowWidthPx)
            fun gen_measureStagedRow_fn(p1: Number) {
                measureStagedRowImpl.invoke(p1)
            }
            val measureStagedRow = ::gen_measureStagedRow_fn
            val msgRowClassImpl = MsgRowClass(highlightId, listSettled)
            fun gen_msgRowClass_fn(p1: ImMsgRow): String {
                return msgRowClassImpl.invoke(p1)
            }
            val msgRowClass = ::gen_msgRowClass_fn
            val multiCheckClsImpl = MultiCheckCls(canForwardMsg, isMultiSelected)
            fun gen_multiCheckCls_fn(p1: ImMsgRow): String {
                return multiCheckClsImpl.invoke(p1)
            }
            val multiCheckCls = ::gen_multiCheckCls_fn
            val navGroupWelcomeImpl = SetupNavGroupWelcome(pageTapSwallowed, convId, titleName)
            fun gen_navGroupWelcome_fn(p: String) {
                navGroupWelcomeImpl.invoke(p)
            }
            val navGroupWelcome = ::gen_navGroupWelcome_fn
            val onAtPickEventImpl = SetupOnAtPickEvent(pendingFocusAfterAtPick, appendMentionText)
            fun gen_onAtPickEvent_fn(evt: Any) {
                onAtPickEventImpl.invoke(evt)
            }
            val onAtPickEvent = ::gen_onAtPickEvent_fn
            val onJumpEventImpl = SetupOnJumpEvent(rc(pendingJumpId), jumpToMsg)
            fun gen_onJumpEvent_fn(payload: Any) {
                onJumpEventImpl.invoke(payload)
            }
            val onJumpEvent = ::gen_onJumpEvent_fn
            val onPeerRemarkUpdatedImpl = SetupOnPeerRemarkUpdated(readString, convId, myUserId, isGroupLike, contactRemarks, contactRemarkTick, titleName)
            fun gen_onPeerRemarkUpdated_fn(payload: Any) {
                onPeerRemarkUpdatedImpl.invoke(payload)
            }
            val onPeerRemarkUpdated = ::gen_onPeerRemarkUpdated_fn
            val openWelcomeManageImpl = SetupOpenWelcomeManage(navGroupWelcome)
            fun gen_openWelcomeManage_fn() {
                openWelcomeManageImpl.invoke()
            }
            val openWelcomeManage = ::gen_openWelcomeManage_fn
            val openWelcomeMembersImpl = SetupOpenWelcomeMembers(navGroupWelcome)
            fun gen_openWelcomeMembers_fn() {
                openWelcomeMembersImpl.invoke()
            }
            val openWelcomeMembers = ::gen_openWelcomeMembers_fn
            val openWelcomeNoticeImpl = SetupOpenWelcomeNotice(navGroupWelcome)
            fun gen_openWelcomeNotice_fn() {
                openWelcomeNoticeImpl.invoke()
            }
            val openWelcomeNotice = ::gen_openWelcomeNotice_fn
            val pieStyleImpl = PieStyleFn
            fun gen_pieStyle_fn(idStr: String, centerX: Number): UTSJSONObject {
                return pieStyleImpl.invoke(idStr, centerX)
            }
            val pieStyle = ::gen_pieStyle_fn
            val readPieDegOfImpl = ReadPieDegOf(readInfoOf)
            fun gen_readPieDegOf_fn(row: ImMsgRow, count: Number): Number {
                return readPieDegOfImpl.invoke(row, count)
            }
            val readPieDegOf = ::gen_readPieDegOf_fn
            val pieLeftStyleOfImpl = PieLeftStyleOfFn(readInfoOf, pieStyle, readPieDegOf)
            fun gen_pieLeftStyleOf_fn(mm: ImMsgRow, idx: Number): UTSJSONObject {
                return pieLeftStyleOfImpl.invoke(mm, idx)
            }
            val pieLeftStyleOf = ::gen_pieLeftStyleOf_fn
            val pieRightStyleOfImpl = PieRightStyleOfFn(readInfoOf, pieStyle, readPieDegOf)
            fun gen_pieRightStyleOf_fn(mm: ImMsgRow, idx: Number): UTSJSONObject {
                return pieRightStyleOfImpl.invoke(mm, idx)
            }
            val pieRightStyleOf = ::gen_pieRightStyleOf_fn
            val pinNameOfImpl = PinNameOfFn(myUserId, myDisplayName, members, isGroupLike, titleName, t)
            fun gen_pinNameOf_fn(p: ImPinInfo): String {
                return pinNameOfImpl.invoke(p)
            }
            val pinNameOf = ::gen_pinNameOf_fn
            val pinInfoTextOfImpl = PinInfoTextOfFn(pinInfoOf, pinNameOf, isGroupLike)
            fun gen_pinInfoTextOf_fn(m: ImMsgRow): String {
                return pinInfoTextOfImpl.invoke(m)
            }
            val pinInfoTextOf = ::gen_pinInfoTextOf_fn
            val pressToolImpl = SetupPressTool(toolPressedKey, rc(toolPressedTimer))
            fun gen_pressTool_fn(key: String) {
                pressToolImpl.invoke(key)
            }
            val pressTool = ::gen_pressTool_fn
            val pressedReadClsImpl = SetupPressedReadCls(pressTouchId)
            fun gen_pressedReadCls_fn(id: String): String {
                return pressedReadClsImpl.invoke(id)
            }
            val pressedReadCls = ::gen_pressedReadCls_fn
            val quotePreviewImpl = SetupQuotePreview(t1)
            fun gen_quotePreview_fn(m: ImMsgRow): String {
                return quotePreviewImpl.invoke(m)
            }
            val quotePreview = ::gen_quotePreview_fn
            val reactionNameOfImpl = SetupReactionNameOf(t1)
            fun gen_reactionNameOf_fn(r: ImReaction): String {
                return reactionNameOfImpl.invoke(r)
            }
            val reactionNameOf = ::gen_reactionNameOf_fn
            val reactionChipsOfImpl = SetupReactionChipsOf(reactionNameOf, myUserId)
            fun gen_reactionChipsOf_fn(m: ImMsgRow): UTSArray<ImReactionChip> {
                return reactionChipsOfImpl.invoke(m)
            }
            val reactionChipsOf = ::gen_reactionChipsOf_fn
            val readAllOfImpl = SetupReadAllOf(readInfoOf)
            fun gen_readAllOf_fn(m: ImMsgRow, sendMs: Number): Boolean {
                return readAllOfImpl.invoke(m, sendMs)
            }
            val readAllOf = ::gen_readAllOf_fn
            val readCountOfImpl = ReadCountOf(readInfoOf)
            fun gen_readCountOf_fn(row: ImMsgRow, count: Number): Number {
                return readCountOfImpl.invoke(row, count)
            }
            val readCountOf = ::gen_readCountOf_fn
            fun gen_readOption_fn(target: Any?, key: String): String {
                return GenPagesMessageChat.`setup$lambda$388$gen_readOption_fn`(target, key)
            }
            val readOption = ::gen_readOption_fn
            val readTickStyleOfImpl = ReadTickStyleOf(readInfoOf)
            fun gen_readTickStyleOf_fn(row: ImMsgRow, count: Number): String {
                return readTickStyleOfImpl.invoke(row, count)
            }
            val readTickStyleOf = ::gen_readTickStyleOf_fn
            fun gen_releaseChatImages_fn() {
                GenPagesMessageChat.releaseChatImagesFn(chatImageUrls, chatImageRequests, chatImageAkOrigins, chatImageAkRetried, avatarBlobUrls, avatarDisplayCache, avatarAttemptedUrls, avatarRequests)
            }
            val releaseChatImages = ::gen_releaseChatImages_fn
            fun gen_releaseChatVideos_fn() {
                GenPagesMessageChat.releaseChatVideosFn(chatVideoUrls, chatVideoResolved, chatVideoRequests, videoRetryIds)
            }
            val releaseChatVideos = ::gen_releaseChatVideos_fn
            fun gen_releaseTool_fn() {
                GenPagesMessageChat.releaseToolFn(toolPressedTimer, toolPressedKey)
            }
            val releaseTool = ::gen_releaseTool_fn
            fun gen_removeStagedImage_fn(previewPath: String) {
                GenPagesMessageChat.removeStagedImageFn(stagedImages, previewPath)
            }
            val removeStagedImage = ::gen_removeStagedImage_fn
            fun gen_requestChatVideoFullscreen_fn(chatId: String) {
                GenPagesMessageChat.requestChatVideoFullscreenFn(rc(getChatVideoElement), chatId)
            }
            val requestChatVideoFullscreen = ::gen_requestChatVideoFullscreen_fn
            val rowClsImpl = RowClsRef(isMine, rc(pinInfoOf))
            fun gen_rowCls_fn(row: ImMsgRow): String {
                return rowClsImpl.invoke(row)
            }
            val rowCls = ::gen_rowCls_fn
            val scheduleImgSpinSteadyTickImpl = ScheduleImgSpinSteadyTickRef(imgSpinTimer, imgSpinArcMs, IMG_SPIN_PERIOD_MS, IMG_SPIN_CYCLES_PER_TICK, imgSpinDeg)
            fun gen_scheduleImgSpinSteadyTick_fn() {
                scheduleImgSpinSteadyTickImpl.invoke()
            }
            val scheduleImgSpinSteadyTick = ::gen_scheduleImgSpinSteadyTick_fn
            val scheduleIosKbApplyImpl = ScheduleIosKbApplyRef(iosKbDebounceTimer, keyboardHeight, cancelIosKbShortHold, clearKbWatchdog, iosKbShortHoldTimer, applyKeyboardHeight)
            fun gen_scheduleIosKbApply_fn(height: Number) {
                scheduleIosKbApplyImpl.invoke(height)
            }
            val scheduleIosKbApply = ::gen_scheduleIosKbApply_fn
            val segClassOfImpl = SetupSegClassOf
            fun gen_segClassOf_fn(seg: ImSeg, oc: Boolean, quickCls: String): String {
                return segClassOfImpl.invoke(seg, oc, quickCls)
            }
            val segClassOf = ::gen_segClassOf_fn
            val setExpandPanelImpl = SetExpandPanelFn(expandPanel, rc(expandPanelSwitchTs))
            fun gen_setExpandPanel_fn(p: String) {
                setExpandPanelImpl.invoke(p)
            }
            val setExpandPanel = ::gen_setExpandPanel_fn
            val setPanelImpl = SetPanelFn(panelMode, rc(panelSwitchTs), applyKeyboardHeight)
            fun gen_setPanel_fn(mode: String) {
                setPanelImpl.invoke(mode)
            }
            val setPanel = ::gen_setPanel_fn
            val settleP2pAgentCheckImpl = SettleP2pAgentCheck(p2pAgentCheckPending, p2pAgentCheckSettled)
            fun gen_settleP2pAgentCheck_fn() {
                settleP2pAgentCheckImpl.invoke()
            }
            val settleP2pAgentCheck = ::gen_settleP2pAgentCheck_fn
            val stopChatAudioOnHideIfNeededImpl = StopChatAudioOnHideIfNeeded(playingAudioId, stopAudioOnHideTimer, stopChatAudio)
            fun gen_stopChatAudioOnHideIfNeeded_fn() {
                stopChatAudioOnHideIfNeededImpl.invoke()
            }
            val stopChatAudioOnHideIfNeeded = ::gen_stopChatAudioOnHideIfNeeded_fn
            val sysTextImpl = SysTextAction(isMine, myUserId, t1)
            fun gen_sysText_fn(row: ImMsgRow): String {
                return sysTextImpl.invoke(row)
            }
            val sysText = ::gen_sysText_fn
            val textClassOfImpl = TextClassOfAction(isMine, isUrlMsg)
            fun gen_textClassOf_fn(row: ImMsgRow): String {
                return textClassOfImpl.invoke(row)
            }
            val textClassOf = ::gen_textClassOf_fn
            val toggleEmojiPanelImpl = ToggleEmojiPanelAction(pageTapSwallowed, voiceMode, panelMode, loadRecentEmojis, setPanel)
            fun gen_toggleEmojiPanel_fn() {
                toggleEmojiPanelImpl.invoke()
            }
            val toggleEmojiPanel = ::gen_toggleEmojiPanel_fn
            val toggleExpandEmojiImpl = ToggleExpandEmojiAction(expandPanel, loadRecentEmojis, setExpandPanel)
            fun gen_toggleExpandEmoji_fn() {
                toggleExpandEmojiImpl.invoke()
            }
            val toggleExpandEmoji = ::gen_toggleExpandEmoji_fn
            val toggleExpandFontImpl = ToggleExpandFontAction(setExpandPanel, expandPanel, keyboardHeight, expandFocusRequest)
            fun gen_toggleExpandFont_fn() {
                toggleExpandFontImpl.invoke()
            }
            val toggleExpandFont = ::gen_toggleExpandFont_fn
            val toggleExpandPanelImpl = ToggleExpandPanelAction(pageTapSwallowed, expanded, closeExpandSheet, voiceMode, panelMode, expandPanel, expandFocusRequest, startAndroidImePolling)
            fun gen_toggleExpandPanel_fn() {
                toggleExpandPanelImpl.invoke()
            }
            val toggleExpandPanel = ::gen_toggleExpandPanel_fn
            val togglePlusPanelImpl = uni.UNI8BF05E4.togglePlusPanel(pageTapSwallowed, voiceMode, setPanel, panelMode)
            fun gen_togglePlusPanel_fn() {
                togglePlusPanelImpl()
            }
            val togglePlusPanel = ::gen_togglePlusPanel_fn
            fun gen_voiceAsrStateOf_fn(m: ImMsgRow, sender: Number): Number {
                return uni.UNI8BF05E4.voiceAsrStateOf(m, sender)
            }
            val voiceAsrStateOf = ::gen_voiceAsrStateOf_fn
            fun gen_voiceAsrTextOf_fn(m: ImMsgRow, sender: Number): String {
                return uni.UNI8BF05E4.voiceAsrTextOf(m, sender)
            }
            val voiceAsrTextOf = ::gen_voiceAsrTextOf_fn
            val voiceBarHImpl = uni.UNI8BF05E4.voiceBarH(voiceBarBase, playingAudioId)
            fun gen_voiceBarH_fn(m: ImMsgRow, sender: Number, index: Number): Number {
                return voiceBarHImpl(m, sender, index)
            }
            val voiceBarH = ::gen_voiceBarH_fn

            // Side pages of the chat, as the tab row shows them.
            val subpageTabs = _uA(makeSubpageTab("pins", "Mobile.Message.pinTitle", "pin"), makeSubpageTab("files", "Mobile.Message.groupFiles", "folder"))
            // Pushes from the IM socket and the pages the chat opens.
            val onImReceived = fun(p: Any?) { if (p != null) handleImMessageReceived(p) }
            // Each push handler is kept as a named value so that onUnload can pass the same
            // instances to off. A null payload is dropped before the handler runs.
            val onImRevoked = fun(p: Any?) { if (p != null) handleImMessageRevoked(p) }
            val onImEdited = fun(p: Any?) { if (p != null) handleImMessageEdited(p) }
            val onImReaction = fun(p: Any?) { if (p != null) handleImMessageReaction(p) }
            val onImRead = fun(p: Any?) { if (p != null) handleImReadNotified(p) }
            val onImUnread = fun(p: Any?) { if (p != null) handleImConvUnread(p) }
            val onImSynced = fun(p: Any?) { if (p != null) handleImMessagesSynced(p) }
            val onImState = fun(p: Any?) { if (p != null) handleImConnectionState(p) }
            val onImAgent = fun(p: Any?) { if (p != null) handleImAgentStatus(p) }
            // A renamed conversation shows its new name in the head.
            val onImConvUpdated = fun(p: Any?) {
                // A payload that is not a JSON object ends the handler. The title changes only for
                // this conversation and only to a non-empty name.
                val body = p as? UTSJSONObject ?: return
                val name = readString(body, "name")
                if (readString(body, "convId") == convId.value && name.length > 0) titleName.value = name
            }
            // Events from the pages this chat opens. As with the IM handlers, null payloads are
            // dropped.
            val onJumpPicked = fun(p: Any?) { if (p != null) onJumpEvent(p) }
            val onAtPicked = fun(p: Any?) { if (p != null) onAtPickEvent(p) }
            val onRemarkPicked = fun(p: Any?) { if (p != null) onPeerRemarkUpdated(p) }
            // Runs once with the route options. The event handlers are registered before any load
            // starts, so pushes that arrive while history is loading reach the page. loadMyInfo's
            // promise is stored before initHistory, which receives it.
            onLoad(fun(options: OnLoadOptions) {
                convId.value = readOption(options, "convId")
                // An unparsable convType, such as an empty string, gives NaN and falls back to 1.
                // "2" gives 2, which makes the page group-like.
                val type = parseFloat(readOption(options, "convType"))
                convType.value = if (isNaN(type)) 1 else type
                titleName.value = readOption(options, "name")
                peerAvatar.value = readOption(options, "avatar")
                // The draft key is "IM_CHAT_DRAFT_" plus convId, for example "IM_CHAT_DRAFT_c1". A
                // stored value that is not a String is ignored, and nothing is read at all when
                // convId is empty.
                if (convId.value.length > 0) {
                    val draft = getStorageSync("IM_CHAT_DRAFT_" + convId.value)
                    if (draft is String) inputText.value = draft
                    voiceMode.value = getStorageSync(inputMethodKey()) == "voice"
                }
                // Taken after the draft is restored, so the snapshot matches the text the input
                // starts with.
                inputSnapshot.element = inputText.value
                eventBus.on(IM_EVENT.MessageReceived, onImReceived)
                eventBus.on(IM_EVENT.MessageRevoked, onImRevoked)
                eventBus.on(IM_EVENT.MessageEdited, onImEdited)
                eventBus.on(IM_EVENT.MessageReaction, onImReaction)
                eventBus.on(IM_EVENT.ReadNotified, onImRead)
                eventBus.on(IM_EVENT.ConversationUnread, onImUnread)
                eventBus.on(IM_EVENT.MessagesSynced, onImSynced)
                eventBus.on(IM_EVENT.ConnectionState, onImState)
                eventBus.on(IM_EVENT.AgentStatus, onImAgent)
                eventBus.on(IM_EVENT.ConversationUpdated, onImConvUpdated)
                `$on`(IM_CHAT_JUMP_EVENT, onJumpPicked)
                `$on`(IM_AT_PICK_EVENT, onAtPicked)
                `$on`(IM_PEER_REMARK_EVENT, onRemarkPicked)
                myInfoPending.element = loadMyInfo()
                loadConvInfo()
                loadPinnedIds()
                loadRevokeWindow()
                loadContactRemarks()
                // Only group-like conversations load members. In a chat of two, memberCount does
                // not depend on them.
                if (isGroupLike.value) loadMembers()
                initHistory()
            })
            // Work put off while the page was hidden is replayed here in this order: pending
            // media, the deferred anchor, a pending jump, an owed read refresh, and finally the
            // latest sync, once the list has settled.
            onShow(fun() {
                pageVisible.element = true
                activeChatSession = pageSessionStamp
                // Cancels the timer slot that stopChatAudioOnHideIfNeeded receives in onHide.
                clearStopAudioOnHideTimer()
                // What waited while the page was hidden happens now.
                if (deferredMediaIds.size > 0) {
                    // The ids are copied and the set is cleared before the loop.
                    // insertMessageBySeq receives the same set and may put an id back, which a
                    // later clear would otherwise drop.
                    val ids = UTSArray(deferredMediaIds.toList())
                    deferredMediaIds.clear()
                    for (id in ids) {
                        val row = findMsgById(id)
                        // An id whose row is no longer in the list is skipped. The false flag is
                        // the one the deferred path always passes.
                        if (row != null) insertMessageBySeq(row, false)
                    }
                }
                if (deferredAnchor.element.length > 0) scrollToAnchorWithSettle(deferredAnchor.element)
                if ((pendingJumpId.element ?: "").length > 0) applyPendingJump()
                if (readRefreshOwed.element) scheduleReadRefresh()
                // Before the first load settles, initHistory is still in charge of the list, so
                // the sync, the pin reload and the read report wait.
                if (listSettled.value) {
                    silentSyncLatest()
                    loadPinnedIds()
                    reportReadIfNeeded(maxSeq())
                }
                if (pendingFocusAfterAtPick.element) {
                    pendingFocusAfterAtPick.element = false
                    focusChatInput()
                }
            })
            // Hiding saves the draft right away rather than waiting for the input timer, and stops
            // audio and pauses videos.
            onHide(fun() {
                pageVisible.element = false
                flushChatDraft()
                stopChatAudioOnHideIfNeeded()
                pauseChatVideos()
            })
            onUnload(fun() {
                // pageDisposed goes first, so isChatCurrent, which is built from it, turns false
                // before anything else is released.
                pageDisposed.element = true
                flushChatDraft()
                // Cleared only if no other chat page has written its own stamp since.
                if (activeChatSession == pageSessionStamp) activeChatSession = ""
                // Each off call passes the same function instance that onLoad registered; a new
                // lambda here would not match it.
                eventBus.off(IM_EVENT.MessageReceived, onImReceived)
                eventBus.off(IM_EVENT.MessageRevoked, onImRevoked)
                eventBus.off(IM_EVENT.MessageEdited, onImEdited)
                eventBus.off(IM_EVENT.MessageReaction, onImReaction)
                eventBus.off(IM_EVENT.ReadNotified, onImRead)
                eventBus.off(IM_EVENT.ConversationUnread, onImUnread)
                eventBus.off(IM_EVENT.MessagesSynced, onImSynced)
                eventBus.off(IM_EVENT.ConnectionState, onImState)
                eventBus.off(IM_EVENT.AgentStatus, onImAgent)
                eventBus.off(IM_EVENT.ConversationUpdated, onImConvUpdated)
                `$off`(IM_CHAT_JUMP_EVENT, onJumpPicked)
                `$off`(IM_AT_PICK_EVENT, onAtPicked)
                `$off`(IM_PEER_REMARK_EVENT, onRemarkPicked)
                destroyChatAudio()
                releaseChatImages()
                releaseChatVideos()
                releaseChatVideoRefs()
                // Both flags are shared outside this page, so the page resets them on leaving.
                aiContentHintVisible.value = false
                chatLocateLoadingVisible.value = false
                clearChatUiTimers()
                clearFlashTimers()
                clearImgSpinTimers()
                clearAgentClockTimers()
                stopAndroidImePolling()
                stopAsrAnimTimer()
                stopVoiceWaveTimer()
                clearKbWatchdog()
                cancelIosKbDebounce()
                cancelIosKbShortHold()
                releaseTool()
                releasePrependAnchor()
                settleP2pAgentCheck()
            })
            // The typed text: "@" opens the member picker; the draft is kept a moment later.
            val onInputText = fun(event: UniInputEvent) {
                inputText.value = event.detail.value
                handleInputTyped()
                if (!numberEquals(chatDraftSaveTimer.element, 0)) clearTimeout(chatDraftSaveTimer.element)
                // Restarting an 800 ms timer on each input saves the draft once typing pauses:
                // inputs at 0, 300 and 600 ms each clear the earlier timer, and a single save runs
                // at 1400 ms. The callback sets the slot back to 0 first, so the next input does
                // not clear a timer that has already fired.
                chatDraftSaveTimer.element = setTimeout(fun() {
                    chatDraftSaveTimer.element = 0
                    flushChatDraft()
                }, 800)
            }
            // A chat of two always counts 2. A group counts the loaded members, so it counts 0
            // until loadMembers has filled the list.
            val memberCount = fun(): Number {
                return if (isGroupLike.value) members.value.length else 2
            }
            // A file message's own file as an attachment.
            val fileAttOf = fun(row: ImMsgRow): ImMsgAtt {
                // A single attachment built from the row's own file fields; displayUrl and mime
                // stay empty.
                val a = ImMsgAtt()
                a.kind = "file"
                a.url = row.url
                a.fileName = row.fileName
                a.size = row.fileSize
                return a
            }
            // Attachments: images open the viewer, files open or download.
            val renderAtts = fun(row: ImMsgRow, atts: UTSArray<ImMsgAtt>): UTSArray<Any> {
                // Items are keyed by index, and their ids are "att-" or "file-" plus the row id
                // and the index, so the same attachment keeps the same id across renders.
                return RenderHelpers.renderList(atts, fun(att: ImMsgAtt, i: Number, _x: Number, _c: Any?): Any {
                    if (att.kind == "image") {
                        return _cE("view", _uM("key" to i, "id" to "att-" + row.id + "-" + i.toString(), "class" to "msg-att", "onClick" to fun() { handleAttImageTap(row, att) }), _uA(
                            if (att.displayUrl.length > 0) _cE("image", _uM("class" to "msg-att__img", "src" to att.displayUrl, "mode" to "widthFix", "onError" to fun() { handleAttImageRenderError(att) }, "onLoad" to fun() { handleAttImageRenderLoaded(att) })) else _cE("text", _uM("class" to "msg-att__ph"), t("Mobile.Message.quoteImage") + " " + att.fileName)
                        ))
                    }
                    // The label uses the file name, or mdAttTitle when the name is empty. For
                    // example, "a.pdf" with size 0 shows only "📄 a.pdf".
                    return _cE("text", _uM("key" to i, "id" to "file-" + row.id + "-" + i.toString(), "class" to "msg-file__name", "onClick" to fun() { handleLinkAttTap(att) }), "📄 " + (if (att.fileName.length > 0) att.fileName else mdAttTitle(att)) + (if (att.size.toDouble() > 0) " · " + formatFileSize(att.size) else ""))
                })
            }
            // One bubble's content by its type.
            val renderBody = fun(row: ImMsgRow): Any {
                // Resolved on every call, since renderBody runs once per row. The bar is keyed to
                // the player through "chat-video-" plus the row id, the same id the time-update
                // handler writes the current time and duration under.
                val _component_chat_video_bar = resolveEasyComponent("chat-video-bar", GenComponentsChatVideoBarChatVideoBarClass)
                val mine = isMine(row)
                // Checked before the type, so a revoked row of any type renders only its system
                // text.
                if (row.revoked) return _cE("text", _uM("class" to "msg-sys"), sysText(row))
                // image, video, voice, file, merge and card each get their own branch. Any other
                // type, including text, falls through to the text branch; system rows never get
                // here, because renderRow handles them first. A voice row shows ■ while it is
                // playing; while ASR is in state 1 it shows asrAnimTick + 1 ellipses, for example
                // tick 2 gives three, and otherwise it shows the recognised text if there is any.
                return when (row.msgType) {
                    "image" -> _cE("view", _uM("id" to "img-" + row.id, "class" to "msg-image", "onClick" to fun() { handleImageMsgTap(row) }), _uA(
                        if (row.displayUrl.length > 0) _cE("image", _uM("class" to "msg-image__img", "src" to row.displayUrl, "mode" to "widthFix", "onError" to fun() { handleImageRenderError(row) }, "onLoad" to fun() { handleImageRenderLoaded(row) })) else _cE("text", _uM("class" to "msg-image__ph"), t("Mobile.Message.quoteImage"))
                    ))
                    "video" -> _cE("view", _uM("id" to "video-" + row.id, "class" to "msg-video", "onClick" to fun() { handleVideoMsgTap(row) }), _uA(
                        _cE("text", _uM("class" to "msg-video__label"), t("Mobile.Message.digestVideo") + (if (videoLoadingId.value == row.id) " " + videoLoadPercent.value.toString() + "%" else "")),
                        if (row.displayUrl.length > 0) _cE("video", _uM("id" to "chat-video-" + row.id, "class" to "msg-video__player", "src" to row.displayUrl, "onPlay" to fun() { handleVideoPlaying(row.id) }, "onPause" to fun() { handleVideoPaused(row.id) }, "onEnded" to fun() { handleVideoEnded(row.id) }, "onError" to fun() { handleVideoError(row.id) }, "onFullscreenchange" to fun(e: UniVideoFullScreenChangeEvent) { handleVideoFullscreenChange(e) }, "onTimeupdate" to fun(e: UniVideoTimeUpdateEvent) { chatVideoCurrentRef("chat-video-" + row.id).value = e.detail.currentTime; chatVideoDurationRef("chat-video-" + row.id).value = e.detail.duration }, "onLoadedmetadata" to fun(e: UniVideoLoadedMetadataEvent) { chatVideoDurationRef("chat-video-" + row.id).value = e.detail.duration })) else _cC("v-if", true),
                        if (row.displayUrl.length > 0) _cV(_component_chat_video_bar, _uM("playerId" to "chat-video-" + row.id)) else _cC("v-if", true)
                    ))
                    "voice" -> _cE("view", _uM("id" to "voice-" + row.id, "class" to "msg-voice"), _uA(
                        _cE("text", _uM("class" to "msg-voice__label"), (if (playingAudioId.value == row.id) "■ " else "▶ ") + audioDurationLabelOf(row) + " " + RenderHelpers.renderList(voiceBarBase, fun(_b: Number, i: Number, _x: Number, _c: Any?): String { return if (voiceBarH(row, voiceTick.value, i).toDouble() > 9) "▮" else "▯" }).join("")),
                        if (voiceAsrStateOf(row, asrTick.value).toInt() == 1) _cE("text", _uM("class" to "msg-voice__asr"), "…".repeat(asrAnimTick.value.toInt() + 1)) else if (voiceAsrTextOf(row, asrTick.value).length > 0) _cE("text", _uM("class" to "msg-voice__asr"), voiceAsrTextOf(row, asrTick.value)) else _cC("v-if", true)
                    ))
                    "file" -> _cE("view", _uM("class" to "msg-file"), renderAtts(row, if (row.atts.length > 0) row.atts else _uA(fileAttOf(row))))
                    "merge" -> _cE("view", _uM("class" to "msg-merge"), _uA(
                        _cE("text", _uM("class" to "msg-merge__title"), if (row.mergeTitle.length > 0) row.mergeTitle else t("Mobile.Message.mergeForwardFallbackTitle")),
                        _cE("text", _uM("class" to "msg-merge__preview"), row.mergePreview)
                    ))
                    "card" -> _cE("view", _uM("class" to "msg-card"), _uA(
                        _cE("text", _uM("class" to "msg-card__title", "onClick" to fun() { handleCardLinkTap(row) }), row.cardTitle),
                        _cE("text", _uM("class" to "msg-card__desc"), row.cardDesc),
                        _cE("view", _uM("class" to "msg-card__actions"), RenderHelpers.renderList(cardVisibleActions(row), fun(a: ImCardAction, i: Number, _x: Number, _c: Any?): Any {
                            // Only the actions cardVisibleActions keeps are rendered, keyed by
                            // index. The class and text of each action come from its state.
                            return _cE("text", _uM("key" to i, "class" to cardBtnClass(row, a), "onClick" to fun() { handleCardActionTap(row, a) }), cardActionText(a))
                        }))
                    ))
                    else -> _cE("view", _uM("class" to "msg-textwrap"), _uA(
                        if (row.rich) _cE("view", _uM("class" to textClassOf(row)), RenderHelpers.renderList(row.lines, fun(line: ImRichLine, li: Number, _x: Number, _c: Any?): Any {
                            // Lines are keyed by index, and lineClassOf gets whether the row is
                            // mine.
                            return _cE("view", _uM("key" to li, "class" to lineClassOf(line, mine)), _uA(
                                if (line.prefix.length > 0) _cE("text", _uM("class" to "ml__prefix"), line.prefix + (if (line.kind == "ol") ". " else " ")) else _cC("v-if", true),
                                _cE(Fragment, null, RenderHelpers.renderList(line.segs, fun(seg: ImSeg, si: Number, _y: Number, _d: Any?): Any {
                                    // Each segment handles its own tap. The Fragment flag 64 marks
                                    // a list whose children have keys.
                                    return _cE("text", _uM("key" to si, "class" to segClassOf(seg, mine, ""), "onClick" to fun() { handleSegTap(row, seg) }), seg.text)
                                }), 64)
                            ))
                        })) else _cE("text", _uM("class" to textClassOf(row), "onClick" to fun() { if (isUrlMsg(row)) handleLinkTextTap(row) }), displayBodyOf(row)),
                        if (row.atts.length > 0) _cE("view", _uM("class" to "msg-atts"), renderAtts(row, row.atts)) else _cC("v-if", true)
                    ))
                }
            }
            // One message: divider, sender, quote, bubble, reactions, receipts.
            val renderRow = fun(row: ImMsgRow, idx: Number): Any {
                // The divider, read info and chips are computed once per row per render, before
                // either branch.
                val mine = isMine(row)
                val divider = dividerTimeOf(row.sendTime)
                val read = readInfoOf(row, memberCount())
                val chips = reactionChipsOf(row)
                // A system row gets only its divider and its text: no avatar, bubble, reactions or
                // read line.
                if (row.msgType == "system") {
                    return _cE("view", _uM("key" to row.id, "id" to "msg-" + row.id, "class" to msgRowClass(row)), _uA(
                        if (divider.length > 0) _cE("text", _uM("class" to "msg-divider"), divider) else _cC("v-if", true),
                        _cE("text", _uM("class" to "msg-sys"), sysText(row))
                    ))
                }
                // The row's key and element id both come from row.id, so an id that changes from
                // "local-…" to the server id makes the runtime build a new element. The avatar
                // shows "?" when avatarFailedOf holds, and otherwise a letter from myDisplayName
                // for own rows or from senderName for others. The sender name is shown only in
                // groups and only for others' rows. The read line shows readAll when readAllOf
                // holds; otherwise it shows a count plus readSome in groups and unread in a chat
                // of two.
                return _cE("view", _uM("key" to row.id, "id" to "msg-" + row.id, "class" to msgRowClass(row)), _uA(
                    if (divider.length > 0) _cE("text", _uM("class" to "msg-divider"), divider) else _cC("v-if", true),
                    _cE("view", _uM("class" to rowCls(row)), _uA(
                        if (multiSelectMode.value) _cE("text", _uM("id" to "check-" + row.id, "class" to multiCheckCls(row), "onClick" to fun() { toggleMultiSelect(row) }), if (isMultiSelected(row)) "☑" else "☐") else _cC("v-if", true),
                        _cE("text", _uM("class" to "msg-avatar", "style" to _uM("background" to avatarGradient(row.senderName)), "onTouchstart" to fun(e: UniTouchEvent) { handleAvatarPressStart(row, e) }, "onTouchmove" to fun(e: UniTouchEvent) { handleAvatarPressMove(e) }, "onTouchend" to fun() { handleAvatarPressEnd() }, "onClick" to fun() { handleAvatarTap(row) }), if (avatarFailedOf(row)) "?" else avatarLetter(if (mine) myDisplayName.value else row.senderName)),
                        _cE("view", _uM("class" to "msg-main"), _uA(
                            if (isGroupLike.value && !mine) _cE("text", _uM("class" to "msg-sender"), groupSenderName(row, idx)) else _cC("v-if", true),
                            if (isPinnedMsg(row)) _cE("text", _uM("class" to "msg-pin"), "📌 " + pinInfoTextOf(row)) else _cC("v-if", true),
                            _cE("view", _uM("id" to "bubble-" + row.id, "class" to bubbleCls(row), "onTouchstart" to fun(e: UniTouchEvent) { handleBubbleTouchStart(row, e) }, "onTouchmove" to fun(e: UniTouchEvent) { handleBubbleTouchMove(e) }, "onTouchend" to fun() { handleBubbleTouchEnd() }, "onClick" to fun() { handleBubbleTap(row) }), _uA(
                                if (row.quoteMsgId.length > 0) _cE("text", _uM("id" to "quote-" + row.id, "class" to "msg-quote", "onClick" to fun() { handleQuoteTap(row) }), "❝ " + quotePreview(row)) else _cC("v-if", true),
                                renderBody(row),
                                if (row.edited && !row.revoked) _cE("text", _uM("class" to "msg-edited"), t("Mobile.Message.edited")) else _cC("v-if", true)
                            )),
                            if (chips.length > 0) _cE("view", _uM("class" to "msg-reactions"), RenderHelpers.renderList(chips, fun(chip: ImReactionChip, ci: Number, _x: Number, _c: Any?): Any {
                                // Chip ids are "react-" plus the row id and the chip index.
                                return _cE("text", _uM("key" to ci, "id" to "react-" + row.id + "-" + ci.toString(), "class" to (if (chip.mine) "chip chip--mine" else "chip"), "onClick" to fun() { handleReactionChipTap(row, chip) }), chip.label)
                            })) else _cC("v-if", true),
                            if (row.status == "sending") _cE("text", _uM("class" to "msg-state"), "…") else if (row.status == "failed") _cE("text", _uM("id" to "fail-" + row.id, "class" to "msg-state msg-state--failed", "onClick" to fun() { handleSendFailTap(row) }), "⚠ " + t("Mobile.Message.resend")) else _cC("v-if", true),
                            if (numberEquals(row.agentStatus, 1)) _cE("text", _uM("class" to "msg-agent", "style" to agentClockStyle(Date.now())), "⏱") else if (numberEquals(row.agentStatus, 3)) _cE("text", _uM("class" to "msg-agent msg-agent--failed", "onClick" to fun() { handleAgentFailTap(row) }), "⚠") else _cC("v-if", true),
                            if (mine && read.known && !row.revoked) _cE("text", _uM("id" to "read-" + row.id, "class" to "msg-read " + pressedReadCls(row.id), "style" to readTickStyleOf(row, memberCount()), "onClick" to fun() { handleReadTap(row) }), if (readAllOf(row, memberCount())) t("Mobile.Message.readAll") else if (isGroupLike.value) readCountOf(row, memberCount()).toString() + " " + t("Mobile.Message.readSome") else t("Mobile.Message.unread")) else _cC("v-if", true),
                            if (timeRevealedId.value == row.id) _cE("text", _uM("class" to "msg-time"), formatMsgTime(row.sendTime)) else _cC("v-if", true)
                        ))
                    ))
                ))
            }
            // The render function. Everything it reads comes from refs, so any change to them
            // renders the whole page again. In the plus panel, camera and file clear panelMode
            // before picking, while album leaves that to handleImageToolTap; the @ tool appears
            // only in groups.
            return fun(): Any? {
                val _component_msg_action_sheet = resolveEasyComponent("msg-action-sheet", chatMsgActionSheetClass)
                val _component_msg_select_copy_sheet = resolveEasyComponent("msg-select-copy-sheet", chatMsgSelectCopySheetClass)
                val _component_confirm_modal = resolveEasyComponent("confirm-modal", GenComponentsConfirmModalConfirmModalClass)
                val _component_chat_subpage_tabs = resolveEasyComponent("chat-subpage-tabs", GenComponentsChatSubpageTabsChatSubpageTabsClass)
                val _component_chat_ai_hint = resolveEasyComponent("chat-ai-hint", GenComponentsChatAiHintChatAiHintClass)
                val _component_chat_locate_loading = resolveEasyComponent("chat-locate-loading", GenComponentsChatLocateLoadingChatLocateLoadingClass)
                val list = messages.value
                // Replies to an agent's work are AI content: the hint shows under the list.
                val hasAgentWork = list.some(fun(r: ImMsgRow): Boolean { return !numberEquals(r.agentStatus, 0) })
                // The shared flag is written only when the result changes, not on every render.
                if (aiHintShown.element != hasAgentWork) {
                    aiHintShown.element = hasAgentWork
                    aiContentHintVisible.value = hasAgentWork
                }
                // The page-level touch handlers see every touch, and their result is what the many
                // pageTapSwallowed checks read. The pin bar shows the first pin only, and only
                // when there is one.
                return _cE("view", _uM("class" to "chat-page", "onTouchstart" to fun(e: UniTouchEvent) { handlePageTouchStart(e) }, "onTouchend" to fun(e: UniTouchEvent) { handlePageTouchEnd(e) }), _uA(
                    _cE("view", _uM("class" to "chat-head"), _uA(
                        _cE("text", _uM("id" to "chat-back", "class" to "chat-head__back", "onClick" to fun() { navigateBack(NavigateBackOptions(delta = 1)) }), "‹"),
                        _cE("text", _uM("class" to "chat-head__title"), titleName.value),
                        if (isGroupLike.value) _cE("text", _uM("id" to "chat-group-info", "class" to "chat-head__more", "onClick" to fun() { handleOpenGroupInfo() }), "···") else _cC("v-if", true)
                    )),
                    _cV(_component_chat_subpage_tabs, _uM("tabs" to subpageTabs, "active" to "", "showSearch" to true, "onSelect" to fun(id: String) { handleSubpageSelect(id) }, "onSearch" to fun() { handleSubpageSelect("search") })),
                    if (pinnedPins.value.length > 0) _cE("text", _uM("id" to "chat-pin-bar", "class" to "chat-pinbar", "onClick" to fun() { jumpToMsg(pinnedPins.value[0].msgId) }), "📌 " + pinNameOf(pinnedPins.value[0]) + ": " + pinnedPins.value[0].digest) else _cC("v-if", true),
                    if (convDisbanded.value) _cE("text", _uM("class" to "chat-banner"), t("Mobile.Message.groupDisbanded")) else _cC("v-if", true),
                    _cE("view", _uM("class" to "chat-body"), _uA(
                    _cE("scroll-view", _uM("id" to "chat-list", "class" to "chat-list", "direction" to "vertical", "scroll-into-view" to scrollAnchor.value, "onScroll" to fun() { handleChatScroll() }, "onScrolltoupper" to fun() { handleLoadOlder() }, "onClick" to fun() { handleBodyTap() }), _uA(
                        if (loading.value && list.length == 0) _cE("text", _uM("class" to "chat-state"), t("Mobile.Message.loading")) else _cC("v-if", true),
                        if (loadFailed.value) _cE("text", _uM("id" to "chat-retry", "class" to "chat-state", "onClick" to fun() { handleRetry() }), t("Mobile.Message.loadFailed")) else _cC("v-if", true),
                        if (hasMore.value && list.length > 0) _cE("text", _uM("id" to "chat-older", "class" to "chat-state", "onClick" to fun() { handleLoadOlder() }), if (loadingOlder.value) t("Mobile.Message.loading") else t("Mobile.Message.loadOlder")) else _cC("v-if", true),
                        if (!loading.value && !loadFailed.value && list.length == 0) _cE("text", _uM("class" to "chat-state"), t("Mobile.Message.emptyMessages")) else _cC("v-if", true),
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(row: ImMsgRow, idx: Number, _x: Number, _c: Any?): Any {
                            // Each row is rendered through renderRow, which keys it by row.id. The
                            // Fragment flag 128 marks a keyed list. The empty chat-bottom view
                            // after it is the last element of the list.
                            return renderRow(row, idx)
                        }), 128),
                        _cE("view", _uM("id" to "chat-bottom", "class" to "chat-bottom"))
                    )),
                    _cV(_component_chat_locate_loading)
                    )),
                    _cV(_component_chat_ai_hint),
                    if (showJumpLatest.value) _cE("text", _uM("id" to "chat-jump-latest", "class" to "chat-jump", "onClick" to fun() { handleJumpLatest() }), "↓") else _cC("v-if", true),
                    if (multiSelectMode.value) _cE("view", _uM("class" to "chat-multi"), _uA(
                        _cE("text", _uM("class" to "chat-multi__count"), tCount("Mobile.Message.multiSelectedCount", multiSelectedIds.value.length)),
                        _cE("text", _uM("id" to "multi-one", "class" to "chat-multi__btn", "onClick" to fun() { handleMultiForward("single") }), t("Mobile.Message.multiOneByOneForward")),
                        _cE("text", _uM("id" to "multi-merge", "class" to "chat-multi__btn", "onClick" to fun() { handleMultiForward("merge") }), t("Mobile.Message.multiMergeForward")),
                        _cE("text", _uM("id" to "multi-cancel", "class" to "chat-multi__btn", "onClick" to fun() { exitMultiSelect() }), t("Mobile.Common.cancel"))
                    )) else _cE("view", _uM("class" to "chat-compose"), _uA(
                        if (quoteTarget.value != null || editTarget.value != null) _cE("view", _uM("class" to "chat-composebar"), _uA(
                            _cE("text", _uM("class" to "chat-composebar__text"), if (editTarget.value != null) t("Mobile.Message.editing") + ": " + editTarget.value!!.text else t("Mobile.Message.quoteTitle") + " " + quoteTarget.value!!.senderName + ": " + quoteTarget.value!!.preview),
                            _cE("text", _uM("id" to "chat-compose-close", "class" to "chat-composebar__close", "onClick" to fun() { handleComposeBarClose() }), "✕")
                        )) else _cC("v-if", true),
                        if (stagedImages.value.length > 0) _cE("view", _uM("class" to "chat-staged"), RenderHelpers.renderList(stagedImages.value, fun(img: StagedImage, i: Number, _x: Number, _c: Any?): Any {
                            // Staged items are keyed by id, while the remove buttons carry ids by
                            // index, "staged-remove-" plus the index.
                            return _cE("view", _uM("key" to img.id, "class" to "chat-staged__item"), _uA(
                                _cE("image", _uM("class" to "chat-staged__img", "src" to img.path, "onClick" to fun() { handleStagedImageTap(img.id) })),
                                _cE("text", _uM("id" to "staged-remove-" + i.toString(), "class" to "chat-staged__remove", "onClick" to fun() { removeStagedImage(img.path) }), "✕")
                            ))
                        })) else _cC("v-if", true),
                        if (voiceStage.value == "edit") _cE("view", _uM("class" to "chat-voicecard", "onClick" to fun() { handleVoiceCardTap() }), _uA(
                            _cE("input", _uM("class" to "chat-voicecard__text", "modelValue" to voiceDraftText.value, "focus" to voiceDraftFocus.value, "onInput" to fun(e: UniInputEvent) { voiceDraftText.value = e.detail.value }, "onFocus" to fun() { handleVoiceDraftFocus() }, "onBlur" to fun() { handleVoiceDraftBlur() })),
                            _cE("text", _uM("id" to "voice-cancel", "class" to "chat-voicecard__btn", "onClick" to fun() { handleVoiceEditCancel() }), t("Mobile.Common.cancel")),
                            _cE("text", _uM("id" to "voice-send-audio", "class" to "chat-voicecard__btn", "onClick" to fun() { handleVoiceSendAudio() }), t("Mobile.Message.sendVoice")),
                            _cE("text", _uM("id" to "voice-send-text", "class" to "chat-voicecard__btn", "onClick" to fun() { handleVoiceEditConfirm() }), t("Mobile.Message.sendMessage"))
                        )) else _cC("v-if", true),
                        _cE("view", _uM("class" to "chat-inputbar"), _uA(
                            _cE("text", _uM("id" to "chat-voice-toggle", "class" to "chat-tool", "onClick" to fun() { toggleVoiceMode() }), if (voiceMode.value) "⌨" else "🎤"),
                            if (voiceMode.value) _cV(GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonClass, _uM("class" to "chat-hold", "liveAsr" to true, "onResult" to fun(text: String, rec: UTSJSONObject?) {
                                // Live recognition hands the recording on with its text; otherwise the text is sent.
                                if (rec != null) handleVoiceLiveResult(rec.getString("tempFilePath", ""), text, rec.getNumber("duration", 0), rec.getNumber("fileSize", 0)) else handleVoiceStop(text)
                            }, "onStateChange" to fun(state: String) {
                                // The recording state maps onto four handlers: "recording" leaves
                                // the cancel zone and starts the visual, "cancel" enters the
                                // cancel zone, "recognizing" goes to processing, and any other
                                // state stops the visual.
                                when (state) { "recording" -> { handleVoiceCancelZone(false); handleVoiceVisualActive(true) }; "cancel" -> handleVoiceCancelZone(true); "recognizing" -> handleVoiceProcessing(); else -> handleVoiceVisualActive(false) }
                            }, "onError" to fun(err: Any?) { handleVoiceError(err ?: "") })) else _cE("input", _uM("id" to "chat-input", "class" to "chat-input", "modelValue" to inputText.value, "placeholder" to t("Mobile.Message.inputPlaceholder"), "focus" to focusRequest.value, "confirm-type" to "send", "onInput" to onInputText, "onFocus" to fun() { handleInputFocus() }, "onBlur" to fun() { handleInputBlur() }, "onConfirm" to fun() { handleSend() }), null, 40, _uA("modelValue", "focus")),
                            _cE("text", _uM("id" to "chat-aa", "class" to "chat-tool", "onClick" to fun() { handleAaKeyTap() }), "Aa"),
                            _cE("text", _uM("id" to "chat-emoji", "class" to "chat-tool", "onClick" to fun() { toggleEmojiPanel() }), "☺"),
                            if (canSend.value) _cE("text", _uM("id" to "chat-send", "class" to "chat-send", "onClick" to fun() { handleSend() }), t("Mobile.Message.send")) else _cE("text", _uM("id" to "chat-plus", "class" to "chat-tool", "onClick" to fun() { togglePlusPanel() }), "+")
                        )),
                        if (panelMode.value == "font") _cE("view", _uM("class" to "chat-panel chat-font"), RenderHelpers.renderList(_uA("bold", "italic", "strike", "underline", "ol", "ul"), fun(k: String, i: Number, _x: Number, _c: Any?): Any {
                            // bold, italic, strike and underline light up from their mark refs; ol
                            // and ul light up when listKind equals the key.
                            val on = when (k) { "bold" -> markBold.value; "italic" -> markItalic.value; "strike" -> markStrike.value; "underline" -> markUnderline.value; else -> listKind.value == k }
                            // ol and ul go to handleListTap; the other four keys go to
                            // handleMarkToggle.
                            return _cE("text", _uM("key" to k, "id" to "mark-" + k, "class" to (if (on) "chat-mark chat-mark--on" else "chat-mark"), "onClick" to fun() { if (k == "ol" || k == "ul") handleListTap(k) else handleMarkToggle(k) }), k)
                        })) else _cC("v-if", true),
                        if (panelMode.value == "emoji") _cE("view", _uM("class" to "chat-panel chat-emojis"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(chunkEmojiRows(buildQuickEmojis(), 8), fun(rowE: UTSArray<String>, ri: Number, _x: Number, _c: Any?): Any {
                                // The emoji panel asks chunkEmojiRows for rows of 8 from
                                // buildQuickEmojis, and keys each row and cell by index.
                                return _cE("view", _uM("key" to ri, "class" to "chat-emojis__row"), RenderHelpers.renderList(rowE, fun(e: String, ei: Number, _y: Number, _d: Any?): Any {
                                    return _cE("text", _uM("key" to ei, "class" to "chat-emoji", "onClick" to fun() { handleEmojiTap(e) }), e)
                                }))
                            }), 128),
                            _cE("text", _uM("id" to "emoji-backspace", "class" to "chat-emoji", "onClick" to fun() { handleEmojiBackspace() }), "⌫")
                        )) else _cC("v-if", true),
                        if (panelMode.value == "plus") _cE("view", _uM("class" to "chat-panel chat-plus"), _uA(
                            _cE("text", _uM("id" to "tool-album", "class" to "chat-plus__item", "onClick" to fun() { pressTool("album"); handleImageToolTap() }), t("Mobile.Chat.uploadImageAlt")),
                            _cE("text", _uM("id" to "tool-camera", "class" to "chat-plus__item", "onClick" to fun() { pressTool("camera"); panelMode.value = ""; handlePickImage("camera") }), t("Mobile.Chat.takePhoto")),
                            _cE("text", _uM("id" to "tool-file", "class" to "chat-plus__item", "onClick" to fun() { pressTool("file"); panelMode.value = ""; handlePickFile() }), t("Mobile.Chat.uploadFileAlt")),
                            if (isGroupLike.value) _cE("text", _uM("id" to "tool-mention", "class" to "chat-plus__item", "onClick" to fun() { handleMentionKeyTap() }), "@") else _cC("v-if", true)
                        )) else _cC("v-if", true)
                    )),
                    if (svgPreviewSrc.value.length > 0) _cE("view", _uM("class" to "chat-svg", "onClick" to fun() { closeSvgPreview() }), _uA(
                        _cE("image", _uM("class" to "chat-svg__img", "src" to svgPreviewSrc.value))
                    )) else _cC("v-if", true),
                    _cV(_component_msg_action_sheet, _uM("ref_key" to "actionSheetRef", "ref" to actionSheetRef, "actions" to sheetActions.value, "quickEmojis" to buildQuickEmojis(), "allEmojis" to quickEmojis, "onSelect" to fun(key: String) { handleSheetSelect(key) }, "onClosed" to fun() { handleSheetClosed() }), null, 8, _uA("actions", "quickEmojis")),
                    _cV(_component_msg_select_copy_sheet, _uM("ref_key" to "selectCopyRef", "ref" to selectCopyRef, "text" to selectCopyText.value, "onClosed" to fun() { handleSelectCopyClosed() }), null, 8, _uA("text")),
                    _cV(_component_confirm_modal, _uM("ref_key" to "confirmModalRef", "ref" to confirmModalRef, "onConfirm" to fun() { handleDeleteConfirmOk() }, "onCancel" to fun() { handleDeleteConfirmCancel() }), null, 512)
                ))
            }
        }

        /**
         * The page declares no props, injections or emitted events; it takes its input from the
         * route options in onLoad.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from styles0 through _nCS, and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every access builds a new map. In the code shown, only the lazy styles
         * reads it, and only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // row--mine reverses the row direction, which puts the avatar after the message
                // column; bubble--mine and chip--mine share one background colour, and
                // msg-row--flash gives the highlight background.
                return _uM("chat-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fa")), "chat-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff")), "chat-head__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#17171a")), "chat-pinbar" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "fontSize" to "24rpx", "backgroundColor" to "#fff8e6")), "chat-body" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "chat-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "chat-state" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx", "textAlign" to "center", "fontSize" to "24rpx", "color" to "#9a98a5")), "msg-divider" to _pS(_uM("textAlign" to "center", "fontSize" to "22rpx", "color" to "#b0aebc", "marginTop" to "16rpx")), "msg-sys" to _pS(_uM("textAlign" to "center", "fontSize" to "24rpx", "color" to "#9a98a5", "marginTop" to "12rpx")), "row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx")), "row--mine" to _pS(_uM("flexDirection" to "row-reverse")), "msg-avatar" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderRadius" to "36rpx", "textAlign" to "center", "lineHeight" to "72rpx", "color" to "#ffffff")), "msg-main" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginLeft" to "16rpx", "marginRight" to "16rpx", "maxWidth" to "520rpx")), "msg-sender" to _pS(_uM("fontSize" to "22rpx", "color" to "#9a98a5")), "bubble" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "borderRadius" to "16rpx", "backgroundColor" to "#ffffff")), "bubble--mine" to _pS(_uM("backgroundColor" to "#e4e0ff")), "msg-quote" to _pS(_uM("fontSize" to "22rpx", "color" to "#6b6878", "marginBottom" to "8rpx")), "msg-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#22212a")), "msg-reactions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to "8rpx")), "chip" to _pS(_uM("marginRight" to "8rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx", "borderRadius" to "20rpx", "fontSize" to "22rpx", "backgroundColor" to "#ffffff")), "chip--mine" to _pS(_uM("backgroundColor" to "#e4e0ff")), "msg-read" to _pS(_uM("fontSize" to "20rpx", "color" to "#9a98a5")), "msg-state--failed" to _pS(_uM("color" to "#ff4d4f", "fontSize" to "22rpx")), "chat-compose" to _pS(_uM("backgroundColor" to "#ffffff", "paddingBottom" to "12rpx")), "chat-inputbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingLeft" to "16rpx")), "chat-input" to _pS(_uM("flexGrow" to 1, "height" to "72rpx", "paddingLeft" to "16rpx", "borderRadius" to "12rpx", "backgroundColor" to "#f3f2f8")), "chat-tool" to _pS(_uM("width" to "64rpx", "textAlign" to "center", "fontSize" to "32rpx")), "chat-send" to _pS(_uM("paddingLeft" to "20rpx", "paddingRight" to "20rpx", "color" to "#6a5cf6", "fontSize" to "28rpx")), "chat-panel" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "16rpx", "paddingLeft" to "16rpx", "paddingRight" to "16rpx")), "chat-plus__item" to _pS(_uM("marginRight" to "32rpx", "fontSize" to "26rpx")), "chat-emoji" to _pS(_uM("width" to "80rpx", "textAlign" to "center", "fontSize" to "40rpx")), "chat-multi" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "backgroundColor" to "#ffffff")), "chat-composebar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingLeft" to "24rpx", "fontSize" to "22rpx", "color" to "#6b6878")), "chat-jump" to _pS(_uM("position" to "absolute", "right" to "32rpx", "bottom" to "200rpx", "fontSize" to "32rpx")), "msg-row--flash" to _pS(_uM("backgroundColor" to "#fff3c4")))
            }
    }
}
