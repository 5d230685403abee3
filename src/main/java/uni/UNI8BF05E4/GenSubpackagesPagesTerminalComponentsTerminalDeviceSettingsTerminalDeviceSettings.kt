/*
 * Implements a uni-app Vue settings panel for one terminal device. It covers a voice broadcast
 * switch, volume and speech-rate sliders, a voice picker with audio preview, push channel toggles
 * with an email recipient editor, a swipe-to-delete list of monitored content with an add/edit
 * popup, and SMS alarm recipients. The companion setup function keeps every value in refs or
 * captured vars. Network work goes through suspend helpers wrapped as UTSPromise, and the view
 * comes from renderTerminalDeviceSettings. Loading is keyed on the deviceId prop: mounting and
 * each later deviceId change run loadDeviceSettings, which starts four fetches only for a
 * non-empty id that differs from the last one loaded. A single shared audio context plays voice
 * previews, and it is stopped and destroyed before a new preview, when the picker closes, when a
 * voice is chosen and on unmount.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * The three props are exposed as properties delegated to $props. The companion setup closure does
 * the work and reaches the private helpers and render methods through the instance it receives as
 * __props.
 */
open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * One row of the push channel list. key is compared with "emailEnabled" to select the
     * email-specific tap and description behaviour. The shown update paths build new PushChannel
     * objects instead of changing enabled in place.
     */
    open class PushChannel {
        open var key: String = ""
        open var label: String = ""
        open var enabled: Boolean = false
        constructor(key: String, label: String, enabled: Boolean) {
            this.key = key
            this.label = label
            this.enabled = enabled
        }
    }
    /**
     * Load key for every fetch: an empty id loads nothing, and each change is picked up by the
     * watcher in setup, which reloads all four settings groups.
     */
    open var deviceId: String by `$props`
    /**
     * Checked before opening the recipient editor, the content editor or the voice picker, before
     * push channel taps and before both delete confirmations. The renderer also uses it to add the
     * config-disabled class to each card.
     */
    open var disabled: Boolean by `$props`
    /**
     * Gates both the volume slider and the speech-rate slider. Their changing handlers return
     * early while it is true, and the renderer passes it as the slider's disabled attribute.
     */
    open var volumeDisabled: Boolean by `$props`
    companion object {
        /**
         * Runs once for each component instance. All state lives in local refs or plain vars
         * captured by the closures below, so two instances share nothing. The returned lambda is
         * the render function and reads the refs again on every render.
         */
        var setup: (__props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings
            val _cache = __ins.renderCache
            // Translation shortcut handed to every helper and to the renderer. It forwards only
            // the key and passes empty params.
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // The props are wrapped in computed values so the renderer receives ComputedRef
            // objects that follow prop updates.
            val isDisabled = computed<Boolean>(fun(): Boolean {
                return __props.disabled
            })
            val isVolumeDisabled = computed<Boolean>(fun(): Boolean {
                return __props.volumeDisabled
            })
            // Starts as on and stays so until the voice settings fetch writes a stored value.
            val voiceBroadcastEnabled = ref<Boolean>(true)
            // Moves the switch thumb by 32rpx converted to px for the current window width
            val voiceSwitchThumbStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val style = UTSJSONObject()
                val info = uni_getSystemInfoSync()
                // Worked values: at the 375 fallback width the thumb moves round(375 / 750 × 32) =
                // 16px, and at a width of 414 it moves round(17.664) = 18px. The value is computed
                // again whenever voiceBroadcastEnabled changes, because that ref is read below.
                val offset = Math.round(((info.windowWidth ?: 375) / 750) * 32)
                style["transform"] = if (voiceBroadcastEnabled.value) "translateX(" + offset.toString(10) + "px)" else "translateX(0px)"
                // The transition is set in both states, so the thumb slides when the switch turns
                // on and when it turns off.
                style["transition"] = "transform 0.2s ease"
                return style
            })
            // Both start at 70. The changing handler writes only volume while the slider is
            // dragged, and lastVolume is written only by the fetch and change helpers it is passed
            // to.
            val volume = ref<Number>(70)
            val lastVolume = ref<Number>(70)
            // Rounds for display only: a volume of 70.4 shows as "70%" and 70.5 as "71%". The ref
            // keeps the raw slider value.
            val volumeText = computed<String>(fun(): String {
                return Math.round(volume.value).toString(10) + "%"
            })
            // The bounds match the rate slider's min 0.5 and max 2.0 in the renderer.
            // normalizeTtsRate uses them to reject values outside that range and fall back to 1.0.
            val defaultTtsRate: Number = 1.0
            val minTtsRate: Number = 0.5
            val maxTtsRate: Number = 2.0
            val ttsRate = ref<Number>(defaultTtsRate)
            val lastTtsRate = ref<Number>(defaultTtsRate)
            // toFixed(1) always shows one decimal, so a rate of 1 reads "1.0x" and 1.5 reads
            // "1.5x".
            val ttsRateText = computed<String>(fun(): String {
                return ttsRate.value.toFixed(1) + "x"
            })
            // An empty ttsVoiceId means the default voice is selected. The voice row shows
            // ttsVoiceName, or the translated default label while the name is empty.
            val ttsVoiceId = ref<String>("")
            val ttsVoiceName = ref<String>("")
            // Bound to the drawer's visible prop. It is set by openVoicePicker and cleared by
            // closeVoicePicker and by voice selection.
            val showVoicePicker = ref<Boolean>(false)
            val ttsVoices = ref(UTSArray<TtsVoiceOption>())
            // For example ttsVoiceId "v1" yields "v1", and an empty id yields the default
            // sentinel, so some drawer entry is always selected.
            val selectedVoiceKey = computed<String>(fun(): String {
                if (ttsVoiceId.value != "") {
                    return ttsVoiceId.value
                }
                // The same sentinel literal is passed to buildVoiceItems and handleTtsVoiceChange, so
                // all three must stay identical for the default voice to be selected.
                return "__default_tts_voice__"
            })
            // Computed again when ttsVoices changes. The default entry is appended last, as is the
            // empty url in voicePreviewUrls, so the two lists line up position by position.
            val voiceOptions = computed {
                __props.buildVoiceItems(tr, "__default_tts_voice__", ttsVoices)
            }
            // One preview url per voice, plus an empty one for the default voice
            val voicePreviewUrls = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val urls = UTSArray<String>()
                var i: Number = 0
                while (i < ttsVoices.value.length) {
                    urls.push(ttsVoices.value[i].previewUrl)
                    i++
                }
                // This empty entry takes the position of the default voice. toggleVoicePreview
                // treats an empty url as stopping the current preview without starting a new one.
                urls.push("")
                return urls
            })
            // Holds the key of the voice being previewed, or empty when nothing plays. It is
            // passed to the drawer as previewing-value.
            val previewingVoiceKey = ref<String>("")
            // Plain var, not a ref: the preview functions hold at most one audio context here, and
            // no render reads it.
            var previewAudio: InnerAudioContext? = null
            // Can be called with nothing playing, and then it only clears the key. The context is
            // stopped before it is destroyed. The field is set to null so callbacks from this
            // context fail the identity check in toggleVoicePreview.
            val stopVoicePreview = fun() {
                if (previewAudio != null) {
                    previewAudio!!.stop()
                    previewAudio!!.destroy()
                    previewAudio = null
                }
                previewingVoiceKey.value = ""
            }
            // A tap on the key that is already previewing stops it. Any other key first stops the
            // running preview, so two clips never overlap. Example: with "v1" playing, tapping
            // "v2" stops and destroys v1 and then starts v2, and a second tap on "v2" stops it.
            val toggleVoicePreview = fun(key: String, url: String) {
                if (previewingVoiceKey.value == key) {
                    stopVoicePreview()
                    return
                }
                stopVoicePreview()
                // The default voice has an empty preview url, so its preview button only stops
                // what was playing.
                if (url == "") {
                    return
                }
                val audio = uni_createInnerAudioContext()
                // The field and the key are set before play starts, so a quick second tap on the
                // same key finds this preview current and stops it.
                previewAudio = audio
                previewingVoiceKey.value = key
                // Both callbacks compare their own context with the current previewAudio. If a
                // newer preview has replaced it, the late event is ignored and does not stop the
                // new clip.
                audio.onEnded { _ ->
                    if (previewAudio != audio) {
                        return@onEnded
                    }
                    stopVoicePreview()
                }
                audio.onError { fail ->
                    if (previewAudio != audio) {
                        return@onError
                    }
                    // On an error the context is logged, torn down through stopVoicePreview, and a
                    // short toast tells the user playback failed.
                    console.error("tts voice preview error", fail)
                    stopVoicePreview()
                    uni_showToast(ShowToastOptions(title = tr("Mobile.Terminal.audioPlayFailed"), icon = "none"))
                }
                // The source is set before play is called on the new context.
                audio.src = url
                audio.play()
            }
            // Empty until fetchPushSettings supplies the flags through applyPushChannels.
            val pushChannels = ref(UTSArray<PushChannel>())
            val emailRecipients = ref(UTSArray<String>())
            // Joins the addresses for the email row's description. An empty list gives an empty
            // string, but in that case the renderer shows the add-email prompt instead.
            val emailRecipientsText = computed<String>(fun(): String {
                return emailRecipients.value.join("\u3001")
            })
            val showRecipientEditor = ref<Boolean>(false)
            // Chooses which list the recipient popup edits. "email" selects email addresses, and
            // any other value is treated as phone numbers by openRecipientEditor and by the
            // popup's labels and limits.
            val recipientType = ref<String>("email")
            val recipientInput = ref<String>("")
            val recipientError = ref<String>("")
            val savingRecipients = ref<Boolean>(false)
            // Every shown path that opens or closes the recipient editor resets this to false. It
            // is then handed to the save and toggle helpers together with the recipient lists.
            val enableAfterSave = ref<Boolean>(false)
            // SMS alarm flag, off until the monitoring settings fetch writes it. It drives the SMS
            // pill's on or off style.
            val alarmEnabled = ref<Boolean>(false)
            val smsRecipients = ref(UTSArray<String>())
            // Masks the middle digits of 11-digit phone numbers
            val smsRecipientsText = computed<String>(fun(): String {
                val masked = UTSArray<String>()
                var i: Number = 0
                while (i < smsRecipients.value.length) {
                    val phone = smsRecipients.value[i]
                    // Only 11-character entries are masked. "13800001111" becomes "138****1111"
                    // (the first three characters, four stars, then from index 7 onward), and a
                    // number of any other length is shown unchanged.
                    masked.push(if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone)
                    i++
                }
                return masked.join("\u3001")
            })
            // Closure that binds the shared refs, so callers pass only the type. The guards and
            // form filling are in the member method of the same name.
            val openRecipientEditor = fun(type: String) {
                __props.openRecipientEditor(__props, savingRecipients, recipientType, recipientInput, emailRecipients, smsRecipients, recipientError, showRecipientEditor, type)
            }
            // Does nothing while a save is running, so the popup cannot close mid-request.
            // recipientInput is left as it is, because openRecipientEditor fills it again on the
            // next open.
            val closeRecipientEditor = fun() {
                if (savingRecipients.value) {
                    return
                }
                showRecipientEditor.value = false
                recipientError.value = ""
                enableAfterSave.value = false
            }
            // Handed to fetchPushSettings as its callback. The whole channel list is rebuilt
            // through updatePushChannels rather than patched.
            val applyPushChannels = fun(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean, fifth: Boolean) {
                __props.updatePushChannels(pushChannels, tr, first, second, third, fourth, fifth)
            }
            // Wraps the suspend loader in a UTSPromise. loadDeviceSettings starts it without
            // awaiting, so the four loads run side by side.
            val fetchPushSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { fetchPushSettings(__props, applyPushChannels, emailRecipients, tr) })
            }
            // Builds a new array with only position index swapped. For [app, email] and index 1
            // the result is [app, channel], and an index outside the list gives an unchanged copy.
            // Assigning a new array changes the ref's value as a whole.
            val replacePushChannel = fun(index: Number, channel: PushChannel) {
                val next = UTSArray<PushChannel>()
                var i: Number = 0
                while (i < pushChannels.value.length) {
                    next.push(if (numberEquals(i, index)) channel else pushChannels.value[i])
                    i++
                }
                pushChannels.value = next
            }
            // Bound to the pill on each push channel row. The toggle helper receives the email
            // list, enableAfterSave, the editor opener and replacePushChannel to write the updated
            // channel back at index.
            val handlePushChannelToggle = fun(channel: PushChannel, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { updatePushChannelToggle(__props, channel, emailRecipients, enableAfterSave, openRecipientEditor, replacePushChannel, index, tr) })
            }
            // Bound to the text area of each push channel row. Nothing happens while the panel is
            // disabled.
            val onPushChannelTap = fun(channel: PushChannel, index: Number) {
                if (__props.disabled) {
                    return
                }
                // A tap on the email row's text opens the email editor instead of toggling, with
                // enableAfterSave cleared first. Any other channel's text tap goes through the
                // same toggle as its pill.
                if (channel.key == "emailEnabled") {
                    enableAfterSave.value = false
                    openRecipientEditor("email")
                    return
                }
                handlePushChannelToggle(channel, index)
            }
            // Used by the SMS row's text area. Like the email row, it clears enableAfterSave
            // before opening the editor, here with the "sms" type.
            val openSmsRecipientEditor = fun() {
                enableAfterSave.value = false
                openRecipientEditor("sms")
            }
            // Filled by the monitoring settings fetch. replaceMonitorContent replaces the whole
            // array when one item changes.
            val monitorContents = ref(UTSArray<MonitorContent>())
            val showContentEditor = ref<Boolean>(false)
            // 0 means the popup is adding new content, and a positive value is the id of the
            // stored item being edited. isEditingContent derives from this.
            val editingContentId = ref<Number>(0)
            val contentTitle = ref<String>("")
            val contentKeywords = ref<String>("")
            val contentSaving = ref<Boolean>(false)
            val contentError = ref<String>("")
            val isEditingContent = computed<Boolean>(fun(): Boolean {
                return editingContentId.value > 0
            })
            // Width in px of the revealed delete action. It matches the swipe-delete view's width
            // of 80 in the styles, so a row is fully open at offset -80.
            val deleteActionWidth: Number = 80
            // Id of the row left open after a swipe, or 0 when none is open. Opening another row
            // overwrites it, so at most one row stays open.
            val openedContentId = ref<Number>(0)
            // Id of the row under the finger during a gesture, or 0 otherwise. While it matches a
            // row, that row follows swipeOffset and its transition is turned off.
            val swipingContentId = ref<Number>(0)
            val swipeOffset = ref<Number>(0)
            // The gesture's start position and start offset are kept in plain vars. Only the touch
            // handlers read them, and they need no re-render.
            var touchStartX: Number = 0
            var touchStartY: Number = 0
            var touchStartOffset: Number = 0
            // Wrapped like the other loaders. The content editor's save and remove helpers receive
            // it as well as loadDeviceSettings.
            val fetchMonitoringSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { fetchMonitoringSettings(__props, alarmEnabled, smsRecipients, monitorContents, tr) })
            }
            // Accepts only strings whose every UTF-16 code is in 48..57, the ASCII digits. The
            // empty string is rejected, so "" and "12a" both fail while "0123" passes.
            val isDigits = fun(value: String): Boolean {
                if (value.length == 0) {
                    return false
                }
                var i: Number = 0
                while (i < value.length) {
                    val code = value.charCodeAt(i)
                    if (code == null) {
                        return false
                    }
                    if (code < 48 || code > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            // 11 digits, starting with 1 and a second digit from 3 to 9
            val isValidPhone = fun(value: String): Boolean {
                // Worked cases: "13912345678" passes because its second code is 57. "12912345678"
                // fails with a second code of 50. A 10-character string fails the length test
                // before any digit check.
                if (value.length == 11 && value.charAt(0) == "1" && isDigits(value)) {
                    val second = value.charCodeAt(1)
                    if (second == null) {
                        return false
                    }
                    if (second >= 51 && second <= 57) {
                        return true
                    }
                }
                return false
            }
            val isValidEmail = fun(value: String): Boolean {
                val at = value.indexOf("@")
                val dot = value.lastIndexOf(".")
                return at > 0 && dot > at + 1 && dot < value.length - 1
            }
            // Splits on commas, semicolons (half and full width) and newlines, trims and removes duplicates
            val parseRecipients = fun(text: String): UTSArray<String> {
                // Every separator is turned into a comma first, so a single split handles them
                // all.
                val parts = text.replace(UTSRegExp("\uff0c", "g"), ",").replace(UTSRegExp("\uff1b", "g"), ",").replace(UTSRegExp(";", "g"), ",").replace(UTSRegExp("\\n", "g"), ",").split(",")
                val result = UTSArray<String>()
                var i: Number = 0
                while (i < parts.length) {
                    // Items are trimmed before the empty test, so blanks between two separators,
                    // such as in "a,,b" or ", ,", are dropped.
                    val item = parts[i].trim()
                    if (item.length == 0) {
                        i++
                        continue
                    }
                    var exists = false
                    var j: Number = 0
                    while (j < result.length) {
                        if (result[j] == item) {
                            exists = true
                            break
                        }
                        j++
                    }
                    if (!exists) {
                        result.push(item)
                    }
                    i++
                }
                return result
            }
            // Both list parsers share the same splitting. Format checks are separate:
            // saveRecipients receives isValidEmail and isValidPhone next to these parsers.
            val parseEmailList = fun(text: String): UTSArray<String> {
                return parseRecipients(text)
            }
            val parsePhoneList = fun(text: String): UTSArray<String> {
                return parseRecipients(text)
            }
            // Sets the email channel's flag and returns the channel as it was before
            val setEmailChannelEnabled = fun(enabled: Boolean): PushChannel? {
                var i: Number = 0
                while (i < pushChannels.value.length) {
                    val channel = pushChannels.value[i]
                    if (channel.key == "emailEnabled") {
                        // The replacement is written through replacePushChannel, so the channel
                        // list gets a new array.
                        replacePushChannel(i, PushChannel(channel.key, channel.label, enabled))
                        // The original object is returned, not the new one, so the caller still
                        // has the earlier enabled flag. The loop stops at the first email channel.
                        return channel
                    }
                    i++
                }
                // Reached when no channel has the email key, for example before push settings have
                // loaded.
                return null
            }
            // The email save helper receives the setter above, the channel list and
            // replacePushChannel, so it can change the email channel's flag along with the
            // recipients.
            val saveEmailRecipients = fun(list: UTSArray<String>): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend { saveEmailRecipients(emailRecipients, enableAfterSave, setEmailChannelEnabled, list, __props, recipientError, tr, pushChannels, replacePushChannel) })
            }
            // The SMS save helper receives alarmEnabled and enableAfterSave together with the
            // parsed phone list.
            val saveSmsRecipients = fun(list: UTSArray<String>): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend { saveSmsRecipients(smsRecipients, alarmEnabled, enableAfterSave, list, __props) })
            }
            // Bound to the recipient popup's save button. It gets both parsers, both validators
            // and both list savers, and recipientType decides which pair applies.
            val saveRecipients = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { saveRecipients(savingRecipients, __props, recipientError, recipientType, parseEmailList, recipientInput, tr, saveEmailRecipients, parsePhoneList, saveSmsRecipients, showRecipientEditor, enableAfterSave, isValidEmail, isValidPhone) })
            }
            // Same copy-and-swap as replacePushChannel: the item at index is replaced and the ref
            // receives a new array.
            val replaceMonitorContent = fun(index: Number, content: MonitorContent) {
                val next = UTSArray<MonitorContent>()
                var i: Number = 0
                while (i < monitorContents.value.length) {
                    next.push(if (numberEquals(i, index)) content else monitorContents.value[i])
                    i++
                }
                monitorContents.value = next
            }
            // Bound to the pill of each content row. The helper writes the changed item back at
            // index through replaceMonitorContent.
            val handleMonitorContentToggle = fun(content: MonitorContent, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { updateMonitorContentToggle(__props, content, replaceMonitorContent, index, tr) })
            }
            // A row being swiped follows the live swipeOffset. An open row sits at -80, and every
            // other row at 0. The swiping check comes first, so a row that is open and being
            // dragged follows the finger.
            val getContentOffset = fun(content: MonitorContent): Number {
                if (numberEquals(swipingContentId.value, content.id)) {
                    return swipeOffset.value
                }
                if (numberEquals(openedContentId.value, content.id)) {
                    return -deleteActionWidth
                }
                return 0
            }
            // Reads the data-content-id attribute set by renderMonitorContentRow, which shows up
            // in dataset as contentId. A missing target, a missing attribute or a non-numeric
            // value all give 0, which matches no stored item.
            val getTouchContentId = fun(event: UniTouchEvent): Number {
                val target = event.currentTarget
                if (target == null) {
                    return 0
                }
                val raw = target.dataset["contentId"]
                if (raw == null) {
                    return 0
                }
                // The raw value is turned into a string before parsing: "12" gives 12, while "abc"
                // gives NaN and falls through to 0.
                val contentId = parseFloat("" + raw.toString(10))
                if (!isNaN(contentId)) {
                    return contentId as Number
                }
                return 0
            }
            // Starts a gesture on a content row. An event with no touches is ignored.
            val onContentTouchStart = fun(event: UniTouchEvent) {
                val contentId = getTouchContentId(event)
                if (numberEquals(event.touches.length, 0)) {
                    return
                }
                touchStartX = event.touches[0].clientX
                touchStartY = event.touches[0].clientY
                // A row that is already open starts from -80, so dragging it right from there
                // closes it. Any other row starts from 0.
                touchStartOffset = if (numberEquals(openedContentId.value, contentId)) -deleteActionWidth else 0
                // Setting the swiping id also turns off this row's transition in the renderer, so
                // it tracks the finger without easing.
                swipingContentId.value = contentId
                swipeOffset.value = touchStartOffset
            }
            // Horizontal swipe only, clamped between -deleteActionWidth and 0
            val onContentTouchMove = fun(event: UniTouchEvent) {
                val contentId = getTouchContentId(event)
                if (!numberEquals(swipingContentId.value, contentId)) {
                    return
                }
                if (numberEquals(event.touches.length, 0)) {
                    return
                }
                val deltaX = event.touches[0].clientX - touchStartX
                // When the vertical move is larger than the horizontal one, the event is ignored
                // and swipeOffset keeps its last value, so scrolling the list does not drag the
                // row.
                if (Math.abs(event.touches[0].clientY - touchStartY) > Math.abs(deltaX)) {
                    return
                }
                // Worked values with a start offset of 0: deltaX -50 gives -50, and deltaX -120 is
                // clamped to -80. Starting open at -80, deltaX +30 gives -50, and +100 gives 20,
                // which is then clamped to 0.
                var offset = touchStartOffset + deltaX
                if (offset < -deleteActionWidth) {
                    offset = -deleteActionWidth
                }
                swipeOffset.value = if (offset > 0) 0 else offset
            }
            val onContentTouchEnd = fun(event: UniTouchEvent) {
                val contentId = getTouchContentId(event)
                if (!numberEquals(swipingContentId.value, contentId)) {
                    return
                }
                // The snap point is half the action width, -40. An offset of -50 leaves the row
                // open. An offset of -30 closes it if it was open, and leaves it closed otherwise.
                if (swipeOffset.value < -deleteActionWidth / 2) {
                    openedContentId.value = contentId
                } else if (numberEquals(openedContentId.value, contentId)) {
                    openedContentId.value = 0
                }
                // Clearing both values hands the row back to getContentOffset, which then places
                // it by openedContentId, either -80 or 0, with the eased transition.
                swipingContentId.value = 0
                swipeOffset.value = 0
            }
            val doDeleteContent = fun(content: MonitorContent, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { doDeleteContent(contentSaving, __props, content, openedContentId, monitorContents, index, tr) })
            }
            // Used by the swipe delete button, which passes the row's own content and index. The
            // popup's delete button uses confirmRemoveContent instead, which works from
            // editingContentId.
            val confirmDeleteContent = fun(content: MonitorContent, index: Number) {
                if (__props.disabled || contentSaving.value) {
                    return
                }
                // Ids of zero or below are not stored on the device, so there is nothing to delete
                // for them.
                if (__props.deviceId == "" || content.id <= 0) {
                    return
                }
                // The modal's success callback also runs when the user cancels, so res.confirm is
                // checked before deleting. The promise from doDeleteContent is not awaited.
                uni_showModal(ShowModalOptions(title = tr("Mobile.Common.confirm"), content = tr("Mobile.Terminal.monitorContentDeleteConfirm"), confirmText = tr("Mobile.Common.delete"), cancelText = tr("Mobile.Common.cancel"), success = fun(res) {
                    if (!res.confirm) {
                        return
                    }
                    doDeleteContent(content, index)
                }))
            }
            // Splits keywords on newlines and half/full width commas and enumeration commas
            val splitKeywords = fun(text: String): UTSArray<String> {
                // Example: "red, blue,,green" gives ["red", "blue", "green"]. Spaces around a
                // keyword are trimmed, and empty pieces between adjacent separators are skipped.
                val keywords = UTSArray<String>()
                var i: Number = 0
                var current = ""
                while (i < text.length) {
                    val ch = text.charAt(i)
                    // The string is walked character by character. A separator ends the current
                    // keyword, and any other character is appended to it.
                    when (ch) {
                        "\n", ",", "\u3001", "\uff0c" -> {
                            val keyword = current.trim()
                            if (keyword.length > 0) {
                                keywords.push(keyword)
                            }
                            current = ""
                        }
                        else -> current = current + ch
                    }
                    i++
                }
                // The last keyword has no separator after it, so it is flushed once the loop ends.
                val last = current.trim()
                if (last.length > 0) {
                    keywords.push(last)
                }
                return keywords
            }
            // Resets every form field so the popup opens in add mode. The title then reads as a
            // new item and no delete button is shown.
            val openAddContent = fun() {
                if (__props.disabled) {
                    return
                }
                editingContentId.value = 0
                contentTitle.value = ""
                contentKeywords.value = ""
                contentError.value = ""
                showContentEditor.value = true
            }
            // Fills the form from the chosen item. Its positive id switches the popup to edit mode
            // and shows the delete button.
            val openEditContent = fun(content: MonitorContent) {
                if (__props.disabled) {
                    return
                }
                editingContentId.value = content.id
                contentTitle.value = content.title
                // The keywords are joined with a plain comma, which splitKeywords splits again on
                // save, so unchanged keywords come back as the same list.
                contentKeywords.value = content.keywords.join(",")
                contentError.value = ""
                showContentEditor.value = true
            }
            // Does nothing while a content request runs. The title and keywords are left as they
            // are, because both open paths overwrite them.
            val closeContentEditor = fun() {
                if (contentSaving.value) {
                    return
                }
                showContentEditor.value = false
                contentError.value = ""
            }
            // Bound to the popup's save button. The helper gets splitKeywords to turn the keyword
            // text into a list and fetchMonitoringSettings to load the list again.
            val saveContent = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { saveContent(__props, contentSaving, contentTitle, contentError, tr, splitKeywords, contentKeywords, editingContentId, showContentEditor, fetchMonitoringSettings) })
            }
            // The trailing Unit discards the helper's own result, so the promise type matches the
            // other Unit loaders.
            val doRemoveContent = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { doRemoveContent(contentSaving, __props, editingContentId, showContentEditor, tr, fetchMonitoringSettings); Unit })
            }
            // Bound to the popup's delete button. The member confirmDelete checks the guards and
            // asks for confirmation before doRemoveContent runs.
            val confirmRemoveContent = fun() {
                __props.confirmDelete(__props, contentSaving, editingContentId, tr, doRemoveContent)
            }
            // Takes the alarm kind; the renderer's SMS pill passes "sms". The helper is also given
            // the SMS list, enableAfterSave and the recipient editor opener.
            val handleAlarmToggle = fun(kind: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { handleAlarmToggle(__props, kind, alarmEnabled, smsRecipients, enableAfterSave, openRecipientEditor, tr) })
            }
            // Returns the slider event's number as it is, shared by the volume and rate handlers.
            val getSliderValue = fun(event: UniSliderChangeEvent): Number {
                return event.detail.value
            }
            // Live update while the slider is dragged. It is ignored while volumeDisabled is set.
            val onVolumeChanging = fun(event: UniSliderChangeEvent) {
                __props.onVolumeChange(__props, volume, getSliderValue, event)
            }
            // Runs when the slider is released, with volume and lastVolume both passed to the
            // change helper.
            val handleVolumeChange = fun(event: UniSliderChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { handleVolumeChange(__props, volume, lastVolume, getSliderValue, event, tr) })
            }
            // Rounds to one decimal place; out-of-range values fall back to the default rate
            val normalizeTtsRate = fun(value: Number): Number {
                if (value >= minTtsRate && value <= maxTtsRate) {
                    // Rounds to one decimal: 1.26 gives round(12.6) / 10 = 1.3. Values outside the
                    // range, such as 0.4 or 2.5, return 1.0 instead of being clamped to the
                    // nearest bound.
                    return Math.round(value * 10) / 10
                }
                return defaultTtsRate
            }
            // Live update while dragging. The stored rate is always normalized, and it is gated by
            // volumeDisabled like the volume slider.
            val onTtsRateChanging = fun(event: UniSliderChangeEvent) {
                __props.onTtsRateChanging(__props, ttsRate, normalizeTtsRate, getSliderValue, event)
            }
            // Release handler. It gets the normalizer as well as both rate refs, so the value it
            // sends is normalized too.
            val handleTtsRateChange = fun(event: UniSliderChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { updateTtsRateChange(__props, ttsRate, lastTtsRate, normalizeTtsRate, getSliderValue, event, tr) })
            }
            // Takes the new target state. toggleVoiceBroadcast computes that state from the
            // current one.
            val applyVoiceBroadcastToggle = fun(enabled: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { applyVoiceBroadcastToggle(__props, voiceBroadcastEnabled, enabled, tr) })
            }
            // Bound to the whole voice switch row. It does not check the disabled prop itself.
            val toggleVoiceBroadcast = fun() {
                __props.onToggleEnabled(applyVoiceBroadcastToggle, voiceBroadcastEnabled)
            }
            // The voice settings helper gets the normalizer and the default rate along with every
            // voice ref it fills, including both volume and both rate refs.
            val fetchVoiceSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { fetchVoiceSettings(__props, voiceBroadcastEnabled, volume, lastVolume, normalizeTtsRate, defaultTtsRate, ttsRate, lastTtsRate, ttsVoiceName, ttsVoiceId, tr) })
            }
            // Fills ttsVoices. voiceOptions and voicePreviewUrls are computed from it.
            val fetchTtsVoices = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { fetchTtsVoices(ttsVoices) })
            }
            // Takes an empty id for the default voice together with the label to show in the voice
            // row.
            val applyTtsVoice = fun(voiceId: String, voiceName: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { applyTtsVoice(ttsVoiceName, ttsVoiceId, voiceId, tr, voiceName, __props) })
            }
            // The picker opens only when the panel is enabled and a device is selected.
            val openVoicePicker = fun() {
                if (__props.disabled) {
                    return
                }
                if (__props.deviceId == "") {
                    return
                }
                showVoicePicker.value = true
            }
            // The preview is stopped before the drawer hides, so no clip keeps playing after it
            // closes.
            val closeVoicePicker = fun() {
                stopVoicePreview()
                showVoicePicker.value = false
            }
            // The drawer's change event passes the chosen key, which is either a voiceId or the
            // default sentinel.
            val selectTtsVoice = fun(key: String): UTSPromise<Unit> {
                return __props.handleTtsVoiceChange(stopVoicePreview, showVoicePicker, "__default_tts_voice__", applyTtsVoice, tr, ttsVoices, key)
            }
            // Reloads everything only when the device id actually changes
            var loadedDeviceId = ""
            // Example: mounting with "A" loads A. A change to "B" loads B, and a change back to
            // "A" loads A again because the remembered id is then "B". An empty id loads nothing
            // and leaves the remembered id as it is.
            val loadDeviceSettings = fun() {
                // The four loaders are started one after another without being awaited, so they
                // run side by side and may finish in any order.
                if (__props.deviceId != "" && loadedDeviceId != __props.deviceId) {
                    loadedDeviceId = __props.deviceId
                    fetchPushSettings()
                    fetchVoiceSettings()
                    fetchTtsVoices()
                    fetchMonitoringSettings()
                }
            }
            // The watcher fires only on changes, not on its first run, so the first load comes
            // from onMounted below. The id check in loadDeviceSettings stops the two from loading
            // the same id twice.
            watch(fun(): String {
                return __props.deviceId
            }, fun(_: String) {
                loadDeviceSettings()
            })
            onMounted(fun() {
                loadDeviceSettings()
            })
            // Releases any preview audio context when the component goes away.
            onUnmounted(fun() {
                stopVoicePreview()
            })
            // Render function. It passes all state and handlers explicitly to
            // renderTerminalDeviceSettings on each render.
            return fun(): Any? {
                return __props.renderTerminalDeviceSettings(tr, isDisabled, toggleVoiceBroadcast, voiceBroadcastEnabled, voiceSwitchThumbStyle, isVolumeDisabled, volume, onVolumeChanging, handleVolumeChange, volumeText, ttsRate, onTtsRateChanging, handleTtsRateChange, ttsRateText, openVoicePicker, ttsVoiceName, pushChannels, monitorContents, openAddContent, openSmsRecipientEditor, smsRecipients, smsRecipientsText, alarmEnabled, showVoicePicker, voiceOptions, selectedVoiceKey, previewingVoiceKey, voicePreviewUrls, closeVoicePicker, selectTtsVoice, toggleVoicePreview, showContentEditor, closeContentEditor, isEditingContent, contentTitle, contentKeywords, contentError, contentSaving, confirmRemoveContent, saveContent, showRecipientEditor, closeRecipientEditor, recipientType, recipientInput, recipientError, savingRecipients, saveRecipients, emailRecipients, emailRecipientsText, onPushChannelTap, handlePushChannelToggle, getContentOffset, swipingContentId, onContentTouchStart, onContentTouchMove, onContentTouchEnd, confirmDeleteContent, openEditContent, handleMonitorContentToggle, handleAlarmToggle)
            }
        }
        /**
         * The style map is built once, on first use, from getStyles0 and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(getStyles0())) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All three props are marked required and also carry defaults of an empty id, false and
         * false.
         */
        var props = _nP(_uM(
            "deviceId" to _uM(
                "type" to "String",
                "required" to true,
                "default" to ""
            ),
            "disabled" to _uM(
                "type" to "Boolean",
                "required" to true,
                "default" to false
            ),
            "volumeDisabled" to _uM(
                "type" to "Boolean",
                "required" to true,
                "default" to false
            )
        ))
        /**
         * Lists the props whose incoming values get type casting, which here is all three.
         */
        var propsNeedCastKeys = _uA(
            "deviceId",
            "disabled",
            "volumeDisabled"
        )
        /**
         * No components are registered here. The slider and RadioListDrawer are resolved inside
         * the render method.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        // Builds the style map for the terminal device settings page.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The outer key is the class name, and the inner key is the ancestor selector chain it
            // applies under. Every rule sits below .terminal-device-settings, so these classes
            // have no effect outside the component's root view.
            return _uM(
                "card-group" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "overflow" to "hidden")
                ),
                "row-item" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)
                ),
                "row-item-active" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "rgba(12,20,102,0.04)")
                ),
                "row-item-disabled" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.45)
                ),
                "row-avatar" to _uM(
                    ".terminal-device-settings .row-item " to _uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#fafafa", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "24rpx")
                ),
                "row-avatar-emoji" to _uM(
                    ".terminal-device-settings .row-item .row-avatar " to _uM("fontSize" to "36rpx")
                ),
                "row-info" to _uM(
                    ".terminal-device-settings .row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")
                ),
                "row-title" to _uM(
                    ".terminal-device-settings .row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a"),
                    ".terminal-device-settings .row-item .row-info .add-text" to _uM("color" to "#5147ff")
                ),
                "row-desc" to _uM(
                    ".terminal-device-settings .row-item .row-info " to _uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "4rpx", "lineHeight" to 1.4),
                    ".terminal-device-settings .row-item .row-info .recipient-missing" to _uM("color" to "#5147ff")
                ),
                "tts-current" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "26rpx", "color" to "#5147ff", "marginRight" to "8rpx")
                ),
                "row-arrow" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")
                ),
                "switch" to _uM(
                    ".terminal-device-settings .row-item " to _uM("width" to "72rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#d9d9d9", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexShrink" to 0, "marginLeft" to "16rpx", "boxSizing" to "border-box"),
                    ".terminal-device-settings .row-item .switch-on" to _uM("backgroundColor" to "#5147ff")
                ),
                "switch-dot" to _uM(
                    ".terminal-device-settings .row-item .switch " to _uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")
                ),
                "pill-on" to _uM(
                    ".terminal-device-settings .row-item " to _uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(81,71,255,0.1)")
                ),
                "pill-on-text" to _uM(
                    ".terminal-device-settings .row-item .pill-on " to _uM("fontSize" to "24rpx", "color" to "#5147ff", "fontWeight" to 600)
                ),
                "pill-off" to _uM(
                    ".terminal-device-settings .row-item " to _uM("paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#f0f0f0")
                ),
                "pill-off-text" to _uM(
                    ".terminal-device-settings .row-item .pill-off " to _uM("fontSize" to "24rpx", "color" to "#999999", "fontWeight" to 600)
                ),
                "settings-slider-box" to _uM(
                    ".terminal-device-settings .row-item " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "48rpx")
                ),
                "settings-slider" to _uM(
                    ".terminal-device-settings .row-item .settings-slider-box " to _uM("width" to "200rpx", "height" to "48rpx", "marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "12rpx")
                ),
                "settings-slider-value" to _uM(
                    ".terminal-device-settings .row-item .settings-slider-box " to _uM("width" to "72rpx", "fontSize" to "24rpx", "color" to "#666666", "textAlign" to "right")
                ),
                "tool-status" to _uM(
                    ".terminal-device-settings .row-item " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginRight" to "8rpx"),
                    ".terminal-device-settings .row-item .tool-status-on" to _uM("color" to "#07c160")
                ),
                "bottom-actions" to _uM(
                    ".terminal-device-settings " to _uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f8")
                ),
                "reprovision-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "12rpx", "paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "reprovision-btn-active" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.7)
                ),
                "reprovision-btn-text" to _uM(
                    ".terminal-device-settings .reprovision-btn " to _uM("fontSize" to "30rpx", "color" to "#5147ff", "fontWeight" to 600)
                ),
                "unbind-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "12rpx", "paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "rgba(221,82,77,0.08)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "unbind-btn-active" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.7)
                ),
                "unbind-btn-text" to _uM(
                    ".terminal-device-settings .unbind-btn " to _uM("fontSize" to "30rpx", "color" to "#dd524d", "fontWeight" to 600)
                ),
                "content-popup-mask" to _uM(
                    ".terminal-device-settings " to _uM("position" to "fixed", "zIndex" to 1000, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "content-popup" to _uM(
                    ".terminal-device-settings " to _uM("width" to "80%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")
                ),
                "content-popup-header" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")
                ),
                "content-popup-title" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#15171f")
                ),
                "content-popup-close" to _uM(
                    ".terminal-device-settings " to _uM("width" to "48rpx", "height" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "content-popup-close-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "52rpx", "lineHeight" to 1, "color" to "#333333")
                ),
                "content-popup-body" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")
                ),
                "content-popup-item" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "24rpx")
                ),
                "content-popup-label" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#1a1a1a", "marginBottom" to "12rpx")
                ),
                "content-popup-required" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#f53f3f", "marginRight" to "6rpx")
                ),
                "content-popup-input" to _uM(
                    ".terminal-device-settings " to _uM("boxSizing" to "border-box", "width" to "100%", "height" to "80rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e6eb", "borderRightColor" to "#e5e6eb", "borderBottomColor" to "#e5e6eb", "borderLeftColor" to "#e5e6eb", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f7f8fa", "color" to "#1d2129", "fontSize" to "28rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx")
                ),
                "content-popup-placeholder" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#c0c0c0")
                ),
                "content-popup-error" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#f53f3f", "fontSize" to "24rpx", "marginTop" to "-8rpx", "marginBottom" to "16rpx")
                ),
                "recipient-help" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to "10rpx", "color" to "#86909c", "fontSize" to "22rpx", "lineHeight" to 1.5)
                ),
                "content-popup-actions" to _uM(
                    ".terminal-device-settings " to _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "8rpx")
                ),
                "content-popup-btn" to _uM(
                    ".terminal-device-settings " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "16rpx")
                ),
                "content-popup-btn-delete" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "rgba(221,82,77,0.1)")
                ),
                "content-popup-btn-cancel" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#f2f3f5")
                ),
                "content-popup-btn-confirm" to _uM(
                    ".terminal-device-settings " to _uM("backgroundColor" to "#5147ff")
                ),
                "content-popup-btn-disabled" to _uM(
                    ".terminal-device-settings " to _uM("opacity" to 0.6)
                ),
                "content-popup-btn-delete-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#dd524d")
                ),
                "content-popup-btn-cancel-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#4e5969")
                ),
                "content-popup-btn-confirm-text" to _uM(
                    ".terminal-device-settings " to _uM("fontSize" to "28rpx", "fontWeight" to 600, "color" to "#ffffff")
                ),
                "swipe-wrap" to _uM(
                    ".terminal-device-settings " to _uM("position" to "relative", "overflow" to "hidden", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)
                ),
                "swipe-delete" to _uM(
                    ".terminal-device-settings " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "width" to 80, "backgroundColor" to "#dd524d", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                ),
                "swipe-delete-text" to _uM(
                    ".terminal-device-settings " to _uM("color" to "#ffffff", "fontSize" to "28rpx")
                ),
                "swipe-content" to _uM(
                    ".terminal-device-settings " to _uM("position" to "relative", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")
                ),
                "overview-section-title" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to "42rpx", "marginRight" to "4rpx", "marginBottom" to "18rpx", "marginLeft" to "4rpx", "color" to "#70747a", "fontSize" to "25rpx", "fontWeight" to 600)
                ),
                "detail-subpage" to _uM(
                    ".terminal-device-settings " to _uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "64rpx", "paddingLeft" to 0, "backgroundColor" to "#f6f7f8")
                ),
                "detail-settings-page" to _uM(
                    ".terminal-device-settings " to _uM("paddingTop" to "4rpx")
                ),
                "settings-section-title" to _uM(
                    ".terminal-device-settings " to _uM("marginLeft" to "28rpx", "marginRight" to "28rpx")
                ),
                "settings-card" to _uM(
                    ".terminal-device-settings " to _uM("marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to 0, "marginLeft" to "28rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "boxShadow" to "0 4rpx 18rpx rgba(31, 38, 50, 0.035)")
                ),
                "settings-card-last" to _uM(
                    ".terminal-device-settings " to _uM("marginBottom" to "44rpx")
                )
            )
        }
    }

        /**
         * One radio item for each voice, in list order, with the default item last. Example:
         * voices [{"v1", name ""}, {"v2", name "Warm"}] give labels "v1", "Warm" and the
         * translated default label, with values "v1", "v2" and defaultValue.
         */
        private fun buildVoiceItems(translate: (key: String) -> String, defaultValue: String, ttsVoiceOptions: Ref<UTSArray<TtsVoiceOption>>): UTSArray<RadioListItem> {
            val items = UTSArray<RadioListItem>()
            run {
                var i: Number = 0
                while(i < ttsVoiceOptions.value.length){
                    val option = ttsVoiceOptions.value[i]
                    // A voice with an empty name is labelled by its voiceId, the same fallback
                    // handleTtsVoiceChange uses for the saved name.
                    items.push(RadioListItem(label = if (option.name.length > 0) {
                        option.name
                    } else {
                        option.voiceId
                    }, value = option.voiceId))
                    i++
                }
            }
            items.push(RadioListItem(label = translate("Mobile.Terminal.ttsVoiceDefault"), value = defaultValue))
            return items
        }

        /**
         * Ignored while settings are disabled or recipients are being saved. Only "email" shows
         * email recipients; any other type shows phone recipients.
         */
        private fun openRecipientEditor(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, savingRecipients: Ref<Boolean>, recipientType: Ref<String>, recipientInput: Ref<String>, emailRecipients: Ref<UTSArray<String>>, phoneRecipients: Ref<UTSArray<String>>, recipientError: Ref<String>, showRecipientEditor: Ref<Boolean>, type: String) {
            if (settings.disabled) {
                return
            }
            if (savingRecipients.value) {
                return
            }
            recipientType.value = type
            recipientInput.value = if (type == "email") {
                emailRecipients.value.join(", ")
            } else {
                phoneRecipients.value.join(", ")
            }
            // The error is cleared before the editor becomes visible, so an error from an earlier
            // edit never shows.
            recipientError.value = ""
            showRecipientEditor.value = true
        }

        private fun updatePushChannels(pushChannels: Ref<UTSArray<PushChannel>>, translate: (key: String) -> String, appEnabled: Boolean, emailEnabled: Boolean, smsEnabled: Boolean, objectEnabled: Boolean, lineEnabled: Boolean) {
            // Replaces the whole list with two new channels, app first and then email, labelled
            // through translate. The email row is recognised later by its "emailEnabled" key.
            pushChannels.value = _uA(
                PushChannel("appEnabled", translate("Mobile.Terminal.pushChannelApp"), appEnabled),
                PushChannel("emailEnabled", translate("Mobile.Terminal.pushChannelEmail"), emailEnabled)
            )
        }

        private fun handleTouchStart(measure: (e: UniTouchEvent) -> Number, pressStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartDirection: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartValue: Ref<Number>, step: Number, pressStartTime: Ref<Number>, pressStartPos: Ref<Number>, e: UniTouchEvent) {
            if (numberEquals(e.touches.length, 0)) {
                return
            }
            val pos = measure(e)
            if (pos <= 0) {
                return
            }
            pressStartX.element = e.touches[0].clientX
            pressStartY.element = e.touches[0].clientY
            pressStartDirection.element = if (numberEquals(pressStartValue.value, pos)) -step else 0
            pressStartTime.value = pos
            pressStartPos.value = pressStartDirection.element
        }

        /**
         * Nothing happens while disabled, while a content request is running, or when no stored
         * content is being edited (id zero or below).
         */
        private fun confirmDelete(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, contentSaving: Ref<Boolean>, editingContentId: Ref<Number>, translate: (key: String) -> String, doRemoveContent: () -> UTSPromise<Unit>) {
            if (settings.disabled) {
                return
            }
            if (contentSaving.value) {
                return
            }
            if (editingContentId.value <= 0) {
                return
            }
            showModal(ShowModalOptions(
                title = translate("Mobile.Common.confirm"),
                content = translate("Mobile.Terminal.monitorContentDeleteConfirm"),
                confirmText = translate("Mobile.Common.delete"),
                cancelText = translate("Mobile.Common.cancel"),
                success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        doRemoveContent()
                    }
                }
            ))
        }

        /**
         * Called on each changing event. It writes the slider value straight into volume without
         * rounding, and volumeText rounds it for display.
         */
        private fun onVolumeChange(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, volume: Ref<Number>, measure: (e: UniSliderChangeEvent) -> Number, e: UniSliderChangeEvent) {
            if (settings.volumeDisabled) {
                return
            }
            volume.value = measure(e)
        }

        private fun onTtsRateChanging(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, ttsRate: Ref<Number>, normalizeTtsRate: (pos: Number) -> Number, measure: (e: UniSliderChangeEvent) -> Number, e: UniSliderChangeEvent) {
            if (settings.volumeDisabled) {
                return
            }
            // The slider reading goes through normalizeTtsRate before it is stored, so ttsRate
            // holds the normalized value.
            ttsRate.value = normalizeTtsRate(measure(e))
        }

        /**
         * Passes the opposite of the current value and does not change the ref itself. For
         * example, with enabled true it calls the apply function with false.
         */
        private fun onToggleEnabled(onToggleEnabled: (enabled: Boolean) -> UTSPromise<Unit>, enabled: Ref<Boolean>) {
            onToggleEnabled(!enabled.value)
        }

        private fun handleTtsVoiceChange(stopTtsVoicePreview: () -> Unit, ttsPickerVisible: Ref<Boolean>, TTS_DEFAULT_VALUE: String, applyTtsVoice: (voiceId: String, name: String) -> UTSPromise<Unit>, translate: (key: String) -> String, ttsVoiceOptions: Ref<UTSArray<TtsVoiceOption>>, value: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The preview is stopped and the picker hidden before anything is awaited, so the
                // drawer closes at once even if applying the voice takes a while.
                stopTtsVoicePreview()
                ttsPickerVisible.value = false
                // The sentinel maps to an empty voice id and the translated default label.
                if (value == TTS_DEFAULT_VALUE) {
                    applyTtsVoice("", translate("Mobile.Terminal.ttsVoiceDefault")).await()
                    return@w
                }
                // Looks up the chosen key among the loaded voices. If no voice matches, nothing is
                // applied, though the picker has already closed.
                var i: Number = 0
                while(i < ttsVoiceOptions.value.length){
                    val option = ttsVoiceOptions.value[i]
                    if (option.voiceId == value) {
                        applyTtsVoice(option.voiceId, if (option.name.length > 0) {
                            option.name
                        } else {
                            option.voiceId
                        }).await()
                        return@w
                    }
                    i++
                }
            })
        }


    /**
     * Builds the whole settings view from the passed-in refs, computed values and callbacks. It
     * keeps no state of its own, so every flag, list and form value is owned and changed by the
     * caller. The numbered string lists after the props name the bound props that the renderer
     * rechecks on update. A newly bound dynamic prop has to be added to its list, or changes to it
     * may not be applied. The volume slider runs from 0 to 100 in whole steps. The rate slider
     * runs from 0.5 to 2.0 in steps of 0.1, which gives 16 positions. Both are disabled through
     * isVolumeDisabled, but the voice switch row above them stays tappable.
     * isDisabled only adds the "config-disabled" class to each card, and the handlers
     * inside stay bound.
     */
    private fun renderTerminalDeviceSettings(translateTerminal: (key: String) -> String, isDisabled: ComputedRef<Boolean>, toggleVoiceBroadcast: () -> Unit, voiceBroadcastEnabled: Ref<Boolean>, voiceBroadcastDotStyle: ComputedRef<UTSJSONObject>, isVolumeDisabled: ComputedRef<Boolean>, volume: Ref<Number>, onVolumeChanging: (e: UniSliderChangeEvent) -> Unit, handleVolumeChange: (e: UniSliderChangeEvent) -> UTSPromise<Unit>, volumeText: ComputedRef<String>, ttsRate: Ref<Number>, onTtsRateChanging: (e: UniSliderChangeEvent) -> Unit, handleTtsRateChange: (e: UniSliderChangeEvent) -> UTSPromise<Unit>, ttsRateText: ComputedRef<String>, openVoicePicker: () -> Unit, ttsVoiceName: Ref<String>, pushChannels: Ref<UTSArray<PushChannel>>, monitorContentList: Ref<UTSArray<MonitorContent>>, openAddContent: () -> Unit, openSmsRecipientEditor: () -> Unit, smsRecipients: Ref<UTSArray<String>>, smsRecipientsPreview: ComputedRef<String>, smsAlarmEnabled: Ref<Boolean>, showVoicePicker: Ref<Boolean>, voiceOptions: ComputedRef<UTSArray<RadioListItem>>, selectedVoiceKey: ComputedRef<String>, previewingVoiceKey: Ref<String>, voicePreviewUrls: ComputedRef<UTSArray<String>>, closeVoicePicker: () -> Unit, selectTtsVoice: (voice: String) -> UTSPromise<Unit>, toggleVoicePreview: (voice: String, action: String) -> Unit, showContentPopup: Ref<Boolean>, closeContentPopup: () -> Unit, isEditingExistingContent: ComputedRef<Boolean>, contentTitleForm: Ref<String>, contentKeywordsForm: Ref<String>, contentFormError: Ref<String>, isSaving: Ref<Boolean>, deleteMonitorContentModal: () -> Unit, saveMonitorContentModal: () -> UTSPromise<Unit>, showRecipientPopup: Ref<Boolean>, closeRecipientPopup: () -> Unit, recipientPopupType: Ref<String>, recipientForm: Ref<String>, recipientFormError: Ref<String>, isSavingRecipient: Ref<Boolean>, saveTerminalRecipientModal: () -> UTSPromise<Unit>, emailRecipients: Ref<UTSArray<String>>, emailRecipientsText: ComputedRef<String>, onPushChannelTap: (pushChannel: PushChannel, index: Number) -> Unit, handleTogglePushChannel: (pushChannel: PushChannel, index: Number) -> UTSPromise<Unit>, getContentOffset: (content: MonitorContent) -> Number, swipingContentId: Ref<Number>, onContentTouchStart: (event: UniTouchEvent) -> Unit, onContentTouchMove: (event: UniTouchEvent) -> Unit, onContentTouchEnd: (event: UniTouchEvent) -> Unit, confirmDeleteContent: (content: MonitorContent, index: Number) -> Unit, openEditContent: (content: MonitorContent) -> Unit, handleMonitorContentToggle: (content: MonitorContent, index: Number) -> UTSPromise<Unit>, handleAlarmToggle: (notifyType: String) -> UTSPromise<Unit>): Any? {
        // The slider is resolved by name, and the drawer through its generated component class.
        val _component_slider = resolveComponent("slider")
        val _component_RadioListDrawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
        // The root view carries the class that every style rule is scoped under.
        return _cE("view", _uM("class" to "terminal-device-settings"), _uA(
            _cE("view", _uM("class" to "detail-subpage detail-settings-page"), _uA(
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.voiceBroadcast")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card",
                    if (isDisabled.value) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE("view", _uM("class" to "row-item", "hover-class" to "row-item-active", "onClick" to toggleVoiceBroadcast), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.voiceSwitch")), 1)
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "switch",
                            _uM("switch-on" to voiceBroadcastEnabled.value)
                        ))), _uA(
                            _cE("view", _uM("class" to "switch-dot", "style" to _nS(voiceBroadcastDotStyle.value)), null, 4)
                        ), 2)
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "row-item",
                        if (isVolumeDisabled.value) {
                            "row-item-disabled"
                        } else {
                            ""
                        }
                    ))), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.voiceVolume")), 1)
                        )),
                        _cE("view", _uM("class" to "settings-slider-box"), _uA(
                            _cV(_component_slider, _uM("class" to "settings-slider", "value" to volume.value, "min" to 0, "max" to 100, "block-size" to 14, "disabled" to isVolumeDisabled.value, "activeColor" to "#00b96b", "backgroundColor" to "#e8e8e8", "onChanging" to onVolumeChanging, "onChange" to handleVolumeChange), null, 8, _uA(
                                "value",
                                "disabled"
                            )),
                            _cE("text", _uM("class" to "settings-slider-value"), _tD(volumeText.value), 1)
                        ))
                    ), 2),
                    _cE("view", _uM("class" to _nC(_uA(
                        "row-item",
                        if (isVolumeDisabled.value) {
                            "row-item-disabled"
                        } else {
                            ""
                        }
                    ))), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.ttsRate")), 1)
                        )),
                        _cE("view", _uM("class" to "settings-slider-box"), _uA(
                            _cV(_component_slider, _uM("class" to "settings-slider", "value" to ttsRate.value, "min" to 0.5, "max" to 2.0, "step" to 0.1, "block-size" to 14, "disabled" to isVolumeDisabled.value, "activeColor" to "#00b96b", "backgroundColor" to "#e8e8e8", "onChanging" to onTtsRateChanging, "onChange" to handleTtsRateChange), null, 8, _uA(
                                "value",
                                "disabled"
                            )),
                            _cE("text", _uM("class" to "settings-slider-value"), _tD(ttsRateText.value), 1)
                        ))
                    ), 2),
                    _cE("view", _uM("class" to "row-item", "hover-class" to "row-item-active", "onClick" to openVoicePicker), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.ttsVoice")), 1)
                        )),
                        _cE("text", _uM("class" to "tts-current"), _tD(if (ttsVoiceName.value != "") {
                            // The voice row shows the stored name, or the translated default label
                            // while ttsVoiceName is empty.
                            ttsVoiceName.value
                        } else {
                            translateTerminal("Mobile.Terminal.ttsVoiceDefault")
                        }
                        ), 1),
                        _cE("text", _uM("class" to "row-arrow"), "›")
                    ))
                ), 2),
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.meetingPush")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card",
                    if (isDisabled.value) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(pushChannels.value, fun(
                        channel,
                        index,
                        _renderIndex,
                        _cached
                    ):Any {
                        // Rows are keyed by channel key, so each of the two channels keeps its own
                        // view across re-renders.
                        return _cE("view", _uM("key" to channel.key, "class" to "row-item"), _uA(
                            _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun(){
                                // Tapping the label area calls onPushChannelTap. The pill on the
                                // right calls a different function, handleTogglePushChannel. Both
                                // get the row index from the rendered list.
                                onPushChannelTap(channel, index)
                            }), _uA(
                                _cE("text", _uM("class" to "row-title"), _tD(channel.label), 1),
                                if (channel.key == "emailEnabled") {
                                    // Only the email channel row shows the recipients preview, or
                                    // a prompt to add an email first while the list is empty.
                                    _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                        "row-desc",
                                        if (numberEquals(emailRecipients.value.length, 0)) {
                                            "recipient-missing"
                                        } else {
                                            ""
                                        }
                                    ))), _tD(if (emailRecipients.value.length > 0) {
                                        // The email row's description shows the joined addresses
                                        // while there are any, and otherwise the prompt to add an
                                        // email.
                                        emailRecipientsText.value
                                    } else {
                                        translateTerminal("Mobile.Terminal.addEmailFirst")
                                    }), 3)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(if (channel.enabled) {
                                "pill-on"
                            } else {
                                "pill-off"
                            }), "hover-class" to "row-item-active", "onClick" to fun(){
                                // The promise from the toggle is dropped, so a failure inside it
                                // does not reach the tap handler.
                                handleTogglePushChannel(channel, index)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(if (channel.enabled) {
                                    "pill-on-text"
                                } else {
                                    "pill-off-text"
                                })), _tD(if (channel.enabled) {
                                    "✓"
                                } else {
                                    "—"
                                }
                                ), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        ))
                    }
                    ), 128)
                ), 2),
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.monitorContent")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card",
                    if (isDisabled.value) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(monitorContentList.value, fun(
                        content,
                        i,
                        _renderIndex,
                        _cached
                    ):Any {
                        // Each content row is built by renderMonitorContentRow, which receives the
                        // list index i that the delete and toggle handlers use.
                        return renderMonitorContentRow(translateTerminal, getContentOffset, swipingContentId, onContentTouchStart, onContentTouchMove, onContentTouchEnd, confirmDeleteContent, openEditContent, handleMonitorContentToggle, content, i, _renderIndex, _cached)
                    }
                    ), 128),
                    _cE("view", _uM("class" to "row-item", "hover-class" to "row-item-active", "onClick" to openAddContent), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title add-text"), _tD(translateTerminal("Mobile.Terminal.addMonitorContent")), 1)
                        ))
                    ))
                ), 2),
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.alarmNotify")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card settings-card-last",
                    if (isDisabled.value) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE("view", _uM("class" to "row-item"), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.alarmChannelApp")), 1)
                        )),
                        _cE("view", _uM("class" to "pill-on"), _uA(
                            _cE("text", _uM("class" to "pill-on-text"), "✓")
                        ))
                    )),
                    _cE("view", _uM("class" to "row-item"), _uA(
                        _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to openSmsRecipientEditor), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.alarmChannelSms")), 1),
                            _cE("text", _uM("class" to _nC(_uA(
                                "row-desc",
                                if (numberEquals(smsRecipients.value.length, 0)) {
                                    "recipient-missing"
                                } else {
                                    ""
                                }
                            ))), _tD(if (smsRecipients.value.length > 0) {
                                // The shared SMS preview is shown only when at least one phone is
                                // in smsRecipients. The same length check adds
                                // "recipient-missing" when the list is empty.
                                smsRecipientsPreview.value
                            } else {
                                // Shown, with the recipient-missing class, while no phone number
                                // is stored.
                                translateTerminal("Mobile.Terminal.addPhoneFirst")
                            }
                            ), 3)
                        )),
                        _cE("view", _uM("class" to _nC(if (smsAlarmEnabled.value) {
                            "pill-on"
                        } else {
                            "pill-off"
                        }), "hover-class" to "row-item-active", "onClick" to fun(){
                            // The SMS pill does not flip smsAlarmEnabled itself. It calls
                            // handleAlarmToggle with "sms", while the text area beside
                            // it opens the SMS recipient editor. The returned promise is discarded.
                            handleAlarmToggle("sms")
                        }), _uA(
                            _cE("text", _uM("class" to _nC(if (smsAlarmEnabled.value) {
                                "pill-on-text"
                            } else {
                                "pill-off-text"
                            })), _tD(if (smsAlarmEnabled.value) {
                                "✓"
                            } else {
                                "—"
                            }
                            ), 3)
                        ), 10, _uA(
                            "onClick"
                        ))
                    ))
                ), 2)
            )),
            _cV(_component_RadioListDrawer, _uM("visible" to showVoicePicker.value, "title" to translateTerminal("Mobile.Terminal.ttsVoice"), "list" to voiceOptions.value, "current-value" to selectedVoiceKey.value, "preview-text" to translateTerminal("Mobile.Terminal.ttsVoicePreview"), "stop-preview-text" to translateTerminal("Mobile.Terminal.ttsVoicePreviewStop"), "previewing-value" to previewingVoiceKey.value, "preview-url-list" to voicePreviewUrls.value, "max-height" to "70%", "onOnClose" to closeVoicePicker, "onOnChange" to selectTtsVoice, "onOnPreview" to toggleVoicePreview), null, 8, _uA(
                "visible",
                "title",
                "list",
                "current-value",
                "preview-text",
                "stop-preview-text",
                "previewing-value",
                "preview-url-list"
            )),
            if (isTrue(showContentPopup.value)) {
                // A tap on the dimmed mask closes the content popup. The inner card has an empty
                // click handler with the stop modifier, so taps inside the card do not reach the
                // mask.
                _cE("view", _uM("key" to 0, "class" to "content-popup-mask", "onClick" to closeContentPopup), _uA(
                    _cE("view", _uM("class" to "content-popup", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "content-popup-header"), _uA(
                            _cE("text", _uM("class" to "content-popup-title"), _tD(if (isEditingExistingContent.value) {
                                translateTerminal("Mobile.Terminal.monitorContentEditTitle")
                            } else {
                                translateTerminal("Mobile.Terminal.monitorContentAddTitle")
                            }
                            ), 1),
                            _cE("view", _uM("class" to "content-popup-close", "onClick" to closeContentPopup), _uA(
                                _cE("text", _uM("class" to "content-popup-close-text"), "×")
                            ))
                        )),
                        _cE("view", _uM("class" to "content-popup-body"), _uA(
                            _cE("view", _uM("class" to "content-popup-item"), _uA(
                                _cE("text", _uM("class" to "content-popup-label"), _uA(
                                    _cE("text", _uM("class" to "content-popup-required"), "*"),
                                    _tD(translateTerminal("Mobile.Terminal.monitorContentTitleLabel"))
                                )),
                                _cE("input", _uM("class" to "content-popup-input", "modelValue" to contentTitleForm.value, "onInput" to fun(e: UniInputEvent){
                                    // Manual two-way binding: each input event copies the field's
                                    // text into the form ref, and modelValue feeds it back.
                                    contentTitleForm.value = e.detail.value
                                }
, "maxlength" to "30", "placeholder" to translateTerminal("Mobile.Terminal.monitorContentTitlePh"), "placeholder-class" to "content-popup-placeholder"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            )),
                            _cE("view", _uM("class" to "content-popup-item"), _uA(
                                _cE("text", _uM("class" to "content-popup-label"), _uA(
                                    _cE("text", _uM("class" to "content-popup-required"), "*"),
                                    _tD(translateTerminal("Mobile.Terminal.monitorContentKeywordsLabel"))
                                )),
                                _cE("input", _uM("class" to "content-popup-input", "modelValue" to contentKeywordsForm.value, "onInput" to fun(e: UniInputEvent){
                                    // Keywords are kept as one raw string here. splitKeywords
                                    // turns it into a list only when saving.
                                    contentKeywordsForm.value = e.detail.value
                                }
, "maxlength" to "200", "placeholder" to translateTerminal("Mobile.Terminal.monitorContentKeywordsPh"), "placeholder-class" to "content-popup-placeholder"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            )),
                            if (contentFormError.value.length > 0) {
                                // The error line appears only while the error text is non-empty.
                                // Both editor open paths clear it.
                                _cE("text", _uM("key" to 0, "class" to "content-popup-error"), _tD(contentFormError.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "content-popup-actions"), _uA(
                                if (isTrue(isEditingExistingContent.value)) {
                                    // The delete button exists only in edit mode. The disabled
                                    // class changes only its look (opacity 0.6), and the click
                                    // stays bound to the confirm handler, which checks
                                    // contentSaving itself.
                                    _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                        "content-popup-btn",
                                        "content-popup-btn-delete",
                                        if (isSaving.value) {
                                            "content-popup-btn-disabled"
                                        } else {
                                            ""
                                        }
                                    )), "onClick" to deleteMonitorContentModal), _uA(
                                        _cE("text", _uM("class" to "content-popup-btn-delete-text"), _tD(translateTerminal("Mobile.Common.delete")), 1)
                                    ), 2)
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "content-popup-btn content-popup-btn-cancel", "onClick" to closeContentPopup), _uA(
                                    _cE("text", _uM("class" to "content-popup-btn-cancel-text"), _tD(translateTerminal("Mobile.Common.cancel")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "content-popup-btn",
                                    "content-popup-btn-confirm",
                                    if (isSaving.value) {
                                        "content-popup-btn-disabled"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to saveMonitorContentModal), _uA(
                                    _cE("text", _uM("class" to "content-popup-btn-confirm-text"), _tD(if (isSaving.value) {
                                        // The save label switches to the saving text while a
                                        // request runs. The save handler stays bound during that
                                        // time.
                                        translateTerminal("Mobile.Common.saving")
                                    } else {
                                        translateTerminal("Mobile.Common.save")
                                    }
                                    ), 1)
                                ), 2)
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            if (isTrue(showRecipientPopup.value)) {
                // Key 1 keeps this popup apart from the content popup at key 0, since both use the
                // same mask and card classes.
                _cE("view", _uM("key" to 1, "class" to "content-popup-mask", "onClick" to closeRecipientPopup), _uA(
                    _cE("view", _uM("class" to "content-popup", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "content-popup-header"), _uA(
                            _cE("text", _uM("class" to "content-popup-title"), _tD(if (recipientPopupType.value == "email") {
                                // The title, label, placeholder and help text each check whether
                                // the type is "email". Any other type gets the SMS wording.
                                translateTerminal("Mobile.Terminal.emailRecipientTitle")
                            } else {
                                translateTerminal("Mobile.Terminal.smsRecipientsTitle")
                            }
                            ), 1),
                            _cE("view", _uM("class" to "content-popup-close", "onClick" to closeRecipientPopup), _uA(
                                _cE("text", _uM("class" to "content-popup-close-text"), "×")
                            ))
                        )),
                        _cE("view", _uM("class" to "content-popup-body"), _uA(
                            _cE("view", _uM("class" to "content-popup-item"), _uA(
                                _cE("text", _uM("class" to "content-popup-label"), _uA(
                                    _cE("text", _uM("class" to "content-popup-required"), "*"),
                                    " " + _tD(if (recipientPopupType.value == "email") {
                                        translateTerminal("Mobile.Terminal.emailRecipientLabel")
                                    } else {
                                        translateTerminal("Mobile.Terminal.smsRecipientsLabel")
                                    }
                                    )
                                )),
                                _cE("input", _uM("class" to "content-popup-input", "modelValue" to recipientForm.value, "onInput" to fun(e: UniInputEvent){
                                    recipientForm.value = e.detail.value
                                }
, "maxlength" to if (recipientPopupType.value == "email") {
                                    // The input allows up to 500 characters for email lists and
                                    // 240 for phone lists. maxlength appears in this input's list
                                    // of bound props, so the limit is applied again when the type
                                    // changes.
                                    500
                                } else {
                                    240
                                }
, "type" to "text", "placeholder" to if (recipientPopupType.value == "email") {
                                    translateTerminal("Mobile.Terminal.emailRecipientPh")
                                } else {
                                    translateTerminal("Mobile.Terminal.smsRecipientsPh")
                                }
, "placeholder-class" to "content-popup-placeholder"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "maxlength",
                                    "placeholder"
                                )),
                                _cE("text", _uM("class" to "recipient-help"), _tD(if (recipientPopupType.value == "email") {
                                    translateTerminal("Mobile.Terminal.emailRecipientsHelp")
                                } else {
                                    translateTerminal("Mobile.Terminal.smsRecipientsHelp")
                                }
                                ), 1)
                            )),
                            if (recipientFormError.value.length > 0) {
                                // Shows the error the save helper wrote. closeRecipientEditor and
                                // openRecipientEditor clear it.
                                _cE("text", _uM("key" to 0, "class" to "content-popup-error"), _tD(recipientFormError.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "content-popup-actions"), _uA(
                                _cE("view", _uM("class" to "content-popup-btn content-popup-btn-cancel", "onClick" to closeRecipientPopup), _uA(
                                    _cE("text", _uM("class" to "content-popup-btn-cancel-text"), _tD(translateTerminal("Mobile.Common.cancel")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "content-popup-btn",
                                    "content-popup-btn-confirm",
                                    if (isSavingRecipient.value) {
                                        "content-popup-btn-disabled"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to saveTerminalRecipientModal), _uA(
                                    _cE("text", _uM("class" to "content-popup-btn-confirm-text"), _tD(if (isSavingRecipient.value) {
                                        // Same saving label swap as the content popup, driven here
                                        // by savingRecipients.
                                        translateTerminal("Mobile.Common.saving")
                                    } else {
                                        translateTerminal("Mobile.Common.save")
                                    }
                                    ), 1)
                                ), 2)
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }

    // Terminal device settings component: row builders for the push channel list and the
    // swipeable monitor content list.

    private fun renderPushChannelRow(emailRecipients: Ref<UTSArray<String>>, recipientsHint: ComputedRef<String>, translate: (key: String) -> String, onRowClick: (channel: PushChannel, index: Number) -> Unit, onToggle: (channel: PushChannel, index: Number) -> UTSPromise<Unit>, channel: PushChannel, index: Number, itemIndex: Number, cached: Any?): Any {
        return _cE("view", _uM("class" to "row-item", "key" to "" + channel.key + ":" + (if (channel.enabled) {
            "1"
        } else {
            "0"
        }) + ""), _uA(
            _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun() {
                onRowClick(channel, index)
            }), _uA(
                _cE("text", _uM("class" to "row-title"), _tD(channel.label), 1),
                if (channel.key == "emailEnabled") {
                    _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                        "row-desc",
                        if (numberEquals(emailRecipients.value.length, 0)) {
                            "recipient-missing"
                        } else {
                            ""
                        }
                    ))), _tD(if (emailRecipients.value.length > 0) {
                        recipientsHint.value
                    } else {
                        translate("Mobile.Terminal.addEmailFirst")
                    }), 3)
                } else {
                    _cC("v-if", true)
                }
            ), 8, _uA(
                "onClick"
            )),
            _cE("view", _uM("class" to _nC(if (channel.enabled) {
                "pill-on"
            } else {
                "pill-off"
            }), "hover-class" to "row-item-active", "onClick" to fun() {
                onToggle(channel, index)
            }), _uA(
                _cE("text", _uM("class" to _nC(if (channel.enabled) {
                    "pill-on-text"
                } else {
                    "pill-off-text"
                })), _tD(if (channel.enabled) {
                    "✓"
                } else {
                    "—"
                }), 3)
            ), 10, _uA(
                "onClick"
            ))
        ))
    }

    /**
     * Builds one swipeable content row. The delete action is positioned absolutely under the row's
     * content, which is moved left by offsetOf(content) px to reveal it. While swipedId matches
     * the row, the transition is none so the row follows the finger, and otherwise it eases over
     * 0.22s to its resting place.
     */
    private fun renderMonitorContentRow(translate: (key: String) -> String, offsetOf: (content: MonitorContent) -> Number, swipedId: Ref<Number>, onTouchStart: (event: UniTouchEvent) -> Unit, onTouchMove: (event: UniTouchEvent) -> Unit, onTouchEnd: (event: UniTouchEvent) -> Unit, onDelete: (content: MonitorContent, index: Number) -> Unit, onOpen: (content: MonitorContent) -> Unit, onToggle: (content: MonitorContent, index: Number) -> UTSPromise<Unit>, content: MonitorContent, index: Number, itemIndex: Number, cached: Any?): Any {
        // The key combines the id and the enabled flag, so toggling an item creates a new row
        // view. For example, id 7 enabled gives "7:1".
        return _cE("view", _uM("class" to "swipe-wrap", "key" to "" + content.id.toString(10) + ":" + (if (content.enabled) {
            "1"
        } else {
            "0"
        }) + ""), _uA(
            _cE("view", _uM("class" to "swipe-delete", "onClick" to fun() {
                // The delete button receives the row's content and its list index and goes through
                // confirmDeleteContent's guards and modal.
                onDelete(content, index)
            }), _uA(
                _cE("text", _uM("class" to "swipe-delete-text"), _tD(translate("Mobile.Common.delete")), 1)
            ), 8, _uA(
                "onClick"
            )),
            _cE("view", _uM("class" to "swipe-content row-item", "data-content-id" to content.id, "style" to _nS(_uM("transform" to ("translateX(" + offsetOf(content).toString(10) + "px)"), "transition" to (if (numberEquals(swipedId.value, content.id)) {
                "none"
            } else {
                "transform 0.22s ease"
            }))), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun() {
                    // A tap on the title or keywords text opens the edit popup for this item.
                    onOpen(content)
                }), _uA(
                    _cE("text", _uM("class" to "row-title"), _tD(content.title), 1),
                    _cE("text", _uM("class" to "row-desc"), _tD(content.keywordsText), 1)
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to _nC(if (content.enabled) {
                    "pill-on"
                } else {
                    "pill-off"
                }), "hover-class" to "row-item-active", "onClick" to withModifiers(fun() {
                    // The stop modifier keeps the toggle tap from bubbling to the enclosing row
                    // views.
                    onToggle(content, index)
                }, _uA(
                    "stop"
                ))), _uA(
                    _cE("text", _uM("class" to _nC(if (content.enabled) {
                        "pill-on-text"
                    } else {
                        "pill-off-text"
                    })), _tD(if (content.enabled) {
                        "✓"
                    } else {
                        "—"
                    }), 3)
                ), 10, _uA(
                    "onClick"
                ))
            ), 44, _uA(
                "data-content-id"
            ))
        ))
    }

    /**
     * One monitored content item. keywords is the list used for editing, and keywordsText is the
     * line shown under the title. A positive id marks an item stored on the device, as checked by
     * the delete paths.
     */
    open class MonitorContent {
        open var id: Number = 0
        open var title: String = ""
        open var keywords: UTSArray<String> = UTSArray<String>()
        /**
         * Shown as it is under the title. Nothing in this component builds it from keywords.
         */
        open var keywordsText: String = ""
        open var enabled: Boolean = false
        constructor(id: Number, title: String, keywords: UTSArray<String>, keywordsText: String, enabled: Boolean){
            this.id = id
            this.title = title
            this.keywords = keywords
            this.keywordsText = keywordsText
            this.enabled = enabled
        }
    }

    /**
     * One selectable TTS voice. An empty name falls back to voiceId for labels, and an empty
     * previewUrl makes its preview button only stop playback.
     */
    open class TtsVoiceOption {
        open var voiceId: String = ""
        open var name: String = ""
        /**
         * Collected in list order into voicePreviewUrls, which must stay aligned with the items
         * from buildVoiceItems.
         */
        open var previewUrl: String = ""
        constructor(voiceId: String, name: String, previewUrl: String){
            this.voiceId = voiceId
            this.name = name
            this.previewUrl = previewUrl
        }
    }
}
