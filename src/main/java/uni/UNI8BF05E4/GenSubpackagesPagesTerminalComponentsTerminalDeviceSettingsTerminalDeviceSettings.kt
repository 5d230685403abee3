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

open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Channels are replaced with new instances rather than mutated, as setEmailChannelEnabled
     * shows, so reactive list updates are seen.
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
    open var deviceId: String by `$props`
    open var disabled: Boolean by `$props`
    open var volumeDisabled: Boolean by `$props`
    companion object {
        var setup: (__props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings
            val _cache = __ins.renderCache
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val isDisabled = computed<Boolean>(fun(): Boolean {
                return __props.disabled
            })
            val isVolumeDisabled = computed<Boolean>(fun(): Boolean {
                return __props.volumeDisabled
            })
            val voiceBroadcastEnabled = ref<Boolean>(true)
            // Moves the switch thumb by 32rpx converted to px for the current window width
            val voiceSwitchThumbStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val style = UTSJSONObject()
                val info = uni_getSystemInfoSync()
                // Example: windowWidth 375 gives round(0.5 * 32) = 16px and 750 gives 32px; a
                // missing width falls back to 375.
                val offset = Math.round(((info.windowWidth ?: 375) / 750) * 32)
                style["transform"] = if (voiceBroadcastEnabled.value) "translateX(" + offset.toString(10) + "px)" else "translateX(0px)"
                style["transition"] = "transform 0.2s ease"
                return style
            })
            // volume and lastVolume both start at 70 and are passed together to the change task
            // and the settings fetch.
            val volume = ref<Number>(70)
            val lastVolume = ref<Number>(70)
            val volumeText = computed<String>(fun(): String {
                return Math.round(volume.value).toString(10) + "%"
            })
            val defaultTtsRate: Number = 1.0
            val minTtsRate: Number = 0.5
            val maxTtsRate: Number = 2.0
            // The rate starts at the default 1.0, inside the 0.5 to 2.0 range that
            // normalizeTtsRate accepts.
            val ttsRate = ref<Number>(defaultTtsRate)
            val lastTtsRate = ref<Number>(defaultTtsRate)
            val ttsRateText = computed<String>(fun(): String {
                return ttsRate.value.toFixed(1) + "x"
            })
            val ttsVoiceId = ref<String>("")
            val ttsVoiceName = ref<String>("")
            val showVoicePicker = ref<Boolean>(false)
            val ttsVoices = ref(UTSArray<TtsVoiceOption>())
            val selectedVoiceKey = computed<String>(fun(): String {
                if (ttsVoiceId.value != "") {
                    return ttsVoiceId.value
                }
                // The same sentinel literal is passed to buildVoiceOptions and chooseTtsVoice, so
                // all three must stay identical for the default voice to be selected.
                return "__default_tts_voice__"
            })
            val voiceOptions = computed {
                buildVoiceOptions(tr, "__default_tts_voice__", ttsVoices)
            }
            // One preview url per voice, plus an empty one for the default voice
            val voicePreviewUrls = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val urls = UTSArray<String>()
                var i: Number = 0
                while (i < ttsVoices.value.length) {
                    urls.push(ttsVoices.value[i].previewUrl)
                    i++
                }
                // The empty url sits after all voice urls, keeping index i aligned with
                // ttsVoices[i]; toggleVoicePreview plays nothing for it and only stops the current
                // preview.
                urls.push("")
                return urls
            })
            val previewingVoiceKey = ref<String>("")
            // Holds the only live preview audio context, or null when nothing is previewing.
            var previewAudio: InnerAudioContext? = null
            val stopVoicePreview = fun() {
                if (previewAudio != null) {
                    previewAudio!!.stop()
                    previewAudio!!.destroy()
                    previewAudio = null
                }
                previewingVoiceKey.value = ""
            }
            val toggleVoicePreview = fun(key: String, url: String) {
                // Tapping the voice that is already previewing acts as a stop button.
                if (previewingVoiceKey.value == key) {
                    stopVoicePreview()
                    return
                }
                // Any running preview is stopped and destroyed first, so at most one audio context
                // exists at a time.
                stopVoicePreview()
                if (url == "") {
                    return
                }
                val audio = uni_createInnerAudioContext()
                previewAudio = audio
                previewingVoiceKey.value = key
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
                    console.error("tts voice preview error", fail)
                    stopVoicePreview()
                    uni_showToast(ShowToastOptions(title = tr("Mobile.Terminal.audioPlayFailed"), icon = "none"))
                }
                audio.src = url
                audio.play()
            }
            val pushChannels = ref(UTSArray<PushChannel>())
            val emailRecipients = ref(UTSArray<String>())
            val emailRecipientsText = computed<String>(fun(): String {
                // Recipients are displayed joined with the ideographic enumeration comma.
                return emailRecipients.value.join("\u3001")
            })
            val showRecipientEditor = ref<Boolean>(false)
            val recipientType = ref<String>("email")
            val recipientInput = ref<String>("")
            val recipientError = ref<String>("")
            val savingRecipients = ref<Boolean>(false)
            val enableAfterSave = ref<Boolean>(false)
            val alarmEnabled = ref<Boolean>(false)
            val smsRecipients = ref(UTSArray<String>())
            // Masks the middle digits of 11-digit phone numbers
            val smsRecipientsText = computed<String>(fun(): String {
                val masked = UTSArray<String>()
                var i: Number = 0
                while (i < smsRecipients.value.length) {
                    val phone = smsRecipients.value[i]
                    // Example: "13812345678" is shown as "138****5678"; numbers of any other
                    // length are shown unchanged.
                    masked.push(if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone)
                    i++
                }
                return masked.join("\u3001")
            })
            val openRecipientEditor = fun(type: String) {
                prepareRecipientEditor(__props, savingRecipients, recipientType, recipientInput, emailRecipients, smsRecipients, recipientError, showRecipientEditor, type)
            }
            val closeRecipientEditor = fun() {
                // The editor cannot be dismissed while a save is in flight; closing also clears
                // enableAfterSave so a later save does not enable a channel.
                if (savingRecipients.value) {
                    return
                }
                showRecipientEditor.value = false
                recipientError.value = ""
                enableAfterSave.value = false
            }
            val applyPushChannels = fun(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean, fifth: Boolean) {
                assignPushChannels(pushChannels, tr, first, second, third, fourth, fifth)
            }
            val fetchPushSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsFetchPushSettingsTask(__props, applyPushChannels, emailRecipients, tr))
            }
            val replacePushChannel = fun(index: Number, channel: PushChannel) {
                val next = UTSArray<PushChannel>()
                var i: Number = 0
                while (i < pushChannels.value.length) {
                    // A new array is built and assigned so the ref change triggers a re-render; an
                    // index outside the list yields an unchanged copy.
                    next.push(if (numberEquals(i, index)) channel else pushChannels.value[i])
                    i++
                }
                pushChannels.value = next
            }
            val handlePushChannelToggle = fun(channel: PushChannel, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsHandlePushChannelToggleTask(__props, channel, emailRecipients, enableAfterSave, openRecipientEditor, replacePushChannel, index, tr))
            }
            val onPushChannelTap = fun(channel: PushChannel, index: Number) {
                if (__props.disabled) {
                    return
                }
                // The email channel is never toggled directly; tapping it opens the recipient
                // editor, with enableAfterSave cleared so saving alone does not switch it on.
                if (channel.key == "emailEnabled") {
                    enableAfterSave.value = false
                    openRecipientEditor("email")
                    return
                }
                handlePushChannelToggle(channel, index)
            }
            val openSmsRecipientEditor = fun() {
                enableAfterSave.value = false
                openRecipientEditor("sms")
            }
            val monitorContents = ref(UTSArray<MonitorContent>())
            val showContentEditor = ref<Boolean>(false)
            val editingContentId = ref<Number>(0)
            val contentTitle = ref<String>("")
            val contentKeywords = ref<String>("")
            val contentSaving = ref<Boolean>(false)
            val contentError = ref<String>("")
            val isEditingContent = computed<Boolean>(fun(): Boolean {
                // Id 0 means the editor is adding new content rather than editing an existing
                // item.
                return editingContentId.value > 0
            })
            // Width of the revealed delete action; open rows sit at -deleteActionWidth.
            val deleteActionWidth: Number = 80
            val openedContentId = ref<Number>(0)
            val swipingContentId = ref<Number>(0)
            val swipeOffset = ref<Number>(0)
            var touchStartX: Number = 0
            var touchStartY: Number = 0
            var touchStartOffset: Number = 0
            val fetchMonitoringSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsFetchMonitoringSettingsTask(__props, alarmEnabled, smsRecipients, monitorContents, tr))
            }
            val isDigits = fun(value: String): Boolean {
                if (value.length == 0) {
                    return false
                }
                var i: Number = 0
                while (i < value.length) {
                    // A null code means the index is out of range and the value is rejected.
                    val code = value.charCodeAt(i)
                    if (code == null) {
                        return false
                    }
                    // 48 to 57 are the character codes of "0" to "9"; an empty string is rejected
                    // above.
                    if (code < 48 || code > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            // 11 digits, starting with 1 and a second digit from 3 to 9
            val isValidPhone = fun(value: String): Boolean {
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
                // Every separator is turned into a half-width comma before one split; the pattern
                // "\\n" matches a newline character.
                val parts = text.replace(UTSRegExp("\uff0c", "g"), ",").replace(UTSRegExp("\uff1b", "g"), ",").replace(UTSRegExp(";", "g"), ",").replace(UTSRegExp("\\n", "g"), ",").split(",")
                val result = UTSArray<String>()
                var i: Number = 0
                while (i < parts.length) {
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
                        replacePushChannel(i, PushChannel(channel.key, channel.label, enabled))
                        // The caller gets the old channel while the list already holds the updated
                        // copy; null means no email channel is loaded.
                        return channel
                    }
                    i++
                }
                return null
            }
            val saveEmailRecipients = fun(list: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsSaveEmailRecipientsTask(emailRecipients, enableAfterSave, setEmailChannelEnabled, list, __props, recipientError, tr, pushChannels, replacePushChannel))
            }
            val saveSmsRecipients = fun(list: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsSaveSmsRecipientsTask(smsRecipients, alarmEnabled, enableAfterSave, list, __props))
            }
            val saveRecipients = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsSaveRecipientsTask(savingRecipients, __props, recipientError, recipientType, parseEmailList, recipientInput, tr, saveEmailRecipients, parsePhoneList, saveSmsRecipients, showRecipientEditor, enableAfterSave, isValidEmail, isValidPhone))
            }
            val replaceMonitorContent = fun(index: Number, content: MonitorContent) {
                val next = UTSArray<MonitorContent>()
                var i: Number = 0
                while (i < monitorContents.value.length) {
                    next.push(if (numberEquals(i, index)) content else monitorContents.value[i])
                    i++
                }
                monitorContents.value = next
            }
            val handleMonitorContentToggle = fun(content: MonitorContent, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsHandleMonitorContentToggleTask(__props, content, replaceMonitorContent, index, tr))
            }
            val getContentOffset = fun(content: MonitorContent): Number {
                // An active swipe takes priority over the opened state for the same row.
                if (numberEquals(swipingContentId.value, content.id)) {
                    return swipeOffset.value
                }
                if (numberEquals(openedContentId.value, content.id)) {
                    return -deleteActionWidth
                }
                return 0
            }
            val getTouchContentId = fun(event: UniTouchEvent): Number {
                val target = event.currentTarget
                if (target == null) {
                    return 0
                }
                val raw = target.dataset["contentId"]
                if (raw == null) {
                    return 0
                }
                // Id 0 is the "no row" value shared by openedContentId and swipingContentId, so a
                // missing or non-numeric data-content-id never matches a real row.
                val contentId = parseFloat("" + raw.toString(10))
                if (!isNaN(contentId)) {
                    return contentId as Number
                }
                return 0
            }
            val onContentTouchStart = fun(event: UniTouchEvent) {
                val contentId = getTouchContentId(event)
                // A touch start without touches changes no swipe state.
                if (numberEquals(event.touches.length, 0)) {
                    return
                }
                touchStartX = event.touches[0].clientX
                touchStartY = event.touches[0].clientY
                // Starting on the already opened row begins from -80, so a rightward drag can
                // close it.
                touchStartOffset = if (numberEquals(openedContentId.value, contentId)) -deleteActionWidth else 0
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
                // A mostly vertical move is ignored so list scrolling is not turned into a swipe;
                // the offset keeps its last value.
                if (Math.abs(event.touches[0].clientY - touchStartY) > Math.abs(deltaX)) {
                    return
                }
                var offset = touchStartOffset + deltaX
                if (offset < -deleteActionWidth) {
                    offset = -deleteActionWidth
                }
                // Example: from a closed row (start 0) a drag of -100 clamps to -80 and +30 clamps
                // to 0; from an opened row (start -80) a drag of +50 gives -30.
                swipeOffset.value = if (offset > 0) 0 else offset
            }
            val onContentTouchEnd = fun(event: UniTouchEvent) {
                val contentId = getTouchContentId(event)
                if (!numberEquals(swipingContentId.value, contentId)) {
                    return
                }
                // Release threshold is half the action width (-40): ending at -50 leaves the row
                // open, ending at -30 closes it if it was the open one and otherwise leaves it
                // closed.
                if (swipeOffset.value < -deleteActionWidth / 2) {
                    openedContentId.value = contentId
                } else if (numberEquals(openedContentId.value, contentId)) {
                    openedContentId.value = 0
                }
                // Clearing the swipe state lets getContentOffset fall back to the opened state,
                // -80 or 0.
                swipingContentId.value = 0
                swipeOffset.value = 0
            }
            val doDeleteContent = fun(content: MonitorContent, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsDoDeleteContentTask(contentSaving, __props, content, openedContentId, monitorContents, index, tr))
            }
            val confirmDeleteContent = fun(content: MonitorContent, index: Number) {
                // Nothing is deleted while the component is disabled or another content request is
                // running.
                if (__props.disabled || contentSaving.value) {
                    return
                }
                // Deletion needs a device and a persisted content id greater than 0.
                if (__props.deviceId == "" || content.id <= 0) {
                    return
                }
                uni_showModal(ShowModalOptions(title = tr("Mobile.Common.confirm"), content = tr("Mobile.Terminal.monitorContentDeleteConfirm"), confirmText = tr("Mobile.Common.delete"), cancelText = tr("Mobile.Common.cancel"), success = fun(res) {
                    // Deletion happens only after the user confirms in the modal.
                    if (!res.confirm) {
                        return
                    }
                    doDeleteContent(content, index)
                }))
            }
            // Splits keywords on newlines and half/full width commas and enumeration commas
            val splitKeywords = fun(text: String): UTSArray<String> {
                val keywords = UTSArray<String>()
                var i: Number = 0
                var current = ""
                while (i < text.length) {
                    val ch = text.charAt(i)
                    // Unlike recipients, semicolons do not separate keywords; empty pieces between
                    // consecutive separators are dropped.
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
                val last = current.trim()
                if (last.length > 0) {
                    keywords.push(last)
                }
                return keywords
            }
            val openAddContent = fun() {
                if (__props.disabled) {
                    return
                }
                // Resetting the id to 0 puts the editor into add mode.
                editingContentId.value = 0
                contentTitle.value = ""
                contentKeywords.value = ""
                contentError.value = ""
                showContentEditor.value = true
            }
            val openEditContent = fun(content: MonitorContent) {
                if (__props.disabled) {
                    return
                }
                editingContentId.value = content.id
                contentTitle.value = content.title
                // Keywords are joined with "," so splitKeywords parses the edited text back into
                // the same list.
                contentKeywords.value = content.keywords.join(",")
                contentError.value = ""
                showContentEditor.value = true
            }
            val closeContentEditor = fun() {
                // Closing is blocked while a save or delete is in flight.
                if (contentSaving.value) {
                    return
                }
                showContentEditor.value = false
                contentError.value = ""
            }
            val saveContent = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsSaveContentTask(__props, contentSaving, contentTitle, contentError, tr, splitKeywords, contentKeywords, editingContentId, showContentEditor, fetchMonitoringSettings))
            }
            val doRemoveContent = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsDoRemoveContentTask(contentSaving, __props, editingContentId, showContentEditor, tr, fetchMonitoringSettings))
            }
            val confirmRemoveContent = fun() {
                confirmRemoveEditingContent(__props, contentSaving, editingContentId, tr, doRemoveContent)
            }
            val handleAlarmToggle = fun(kind: String): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsHandleAlarmToggleTask(__props, kind, alarmEnabled, smsRecipients, enableAfterSave, openRecipientEditor, tr))
            }
            val getSliderValue = fun(event: UniSliderChangeEvent): Number {
                return event.detail.value
            }
            val onVolumeChanging = fun(event: UniSliderChangeEvent) {
                updateVolumeWhileSliding(__props, volume, getSliderValue, event)
            }
            val handleVolumeChange = fun(event: UniSliderChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsHandleVolumeChangeTask(__props, volume, lastVolume, getSliderValue, event, tr))
            }
            // Rounds to one decimal place; out-of-range values fall back to the default rate
            val normalizeTtsRate = fun(value: Number): Number {
                if (value >= minTtsRate && value <= maxTtsRate) {
                    // Example: 1.25 becomes round(12.5) / 10 = 1.3, 2.0 stays 2.0, and 0.4 or 2.5
                    // become 1.0.
                    return Math.round(value * 10) / 10
                }
                return defaultTtsRate
            }
            val onTtsRateChanging = fun(event: UniSliderChangeEvent) {
                updateTtsRateWhileSliding(__props, ttsRate, normalizeTtsRate, getSliderValue, event)
            }
            val handleTtsRateChange = fun(event: UniSliderChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsHandleTtsRateChangeTask(__props, ttsRate, lastTtsRate, normalizeTtsRate, getSliderValue, event, tr))
            }
            val applyVoiceBroadcastToggle = fun(enabled: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsApplyVoiceBroadcastToggleTask(__props, voiceBroadcastEnabled, enabled, tr))
            }
            val toggleVoiceBroadcast = fun() {
                flipVoiceBroadcast(applyVoiceBroadcastToggle, voiceBroadcastEnabled)
            }
            val fetchVoiceSettings = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsFetchVoiceSettingsTask(__props, voiceBroadcastEnabled, volume, lastVolume, normalizeTtsRate, defaultTtsRate, ttsRate, lastTtsRate, ttsVoiceName, ttsVoiceId, tr))
            }
            val fetchTtsVoices = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsFetchTtsVoicesTask(ttsVoices))
            }
            val applyTtsVoice = fun(voiceId: String, voiceName: String): UTSPromise<Unit> {
                return wrapUTSPromise(DeviceSettingsApplyTtsVoiceTask(ttsVoiceName, ttsVoiceId, voiceId, tr, voiceName, __props))
            }
            val openVoicePicker = fun() {
                if (__props.disabled) {
                    return
                }
                // The picker needs a device, since choosing a voice applies it to that device.
                if (__props.deviceId == "") {
                    return
                }
                showVoicePicker.value = true
            }
            val closeVoicePicker = fun() {
                // Closing the picker always stops a running preview, even when none of its voices
                // was chosen.
                stopVoicePreview()
                showVoicePicker.value = false
            }
            val selectTtsVoice = fun(key: String) {
                chooseTtsVoice(stopVoicePreview, showVoicePicker, "__default_tts_voice__", applyTtsVoice, tr, ttsVoices, key)
            }
            // Reloads everything only when the device id actually changes
            var loadedDeviceId = ""
            val loadDeviceSettings = fun() {
                // An empty id never loads, and when mount and the watcher both fire for one id the
                // fetches run only once; the four fetches start without being awaited, so they run
                // concurrently.
                if (__props.deviceId != "" && loadedDeviceId != __props.deviceId) {
                    loadedDeviceId = __props.deviceId
                    fetchPushSettings()
                    fetchVoiceSettings()
                    fetchTtsVoices()
                    fetchMonitoringSettings()
                }
            }
            // The watcher covers later id changes and onMounted covers the initial one;
            // loadedDeviceId prevents loading twice.
            watch(fun(): String {
                return __props.deviceId
            }, fun(_: String) {
                loadDeviceSettings()
            })
            onMounted(fun() {
                loadDeviceSettings()
            })
            // Releases the preview audio context so playback does not continue after the component
            // is gone.
            onUnmounted(fun() {
                stopVoicePreview()
            })
            return fun(): Any? {
                return renderDeviceSettings(tr, isDisabled, toggleVoiceBroadcast, voiceBroadcastEnabled, voiceSwitchThumbStyle, isVolumeDisabled, volume, onVolumeChanging, handleVolumeChange, volumeText, ttsRate, onTtsRateChanging, handleTtsRateChange, ttsRateText, openVoicePicker, ttsVoiceName, pushChannels, monitorContents, openAddContent, openSmsRecipientEditor, smsRecipients, smsRecipientsText, alarmEnabled, showVoicePicker, voiceOptions, selectedVoiceKey, previewingVoiceKey, voicePreviewUrls, closeVoicePicker, selectTtsVoice, toggleVoicePreview, showContentEditor, closeContentEditor, isEditingContent, contentTitle, contentKeywords, contentError, contentSaving, confirmRemoveContent, saveContent, showRecipientEditor, closeRecipientEditor, recipientType, recipientInput, recipientError, savingRecipients, saveRecipients, emailRecipients, emailRecipientsText, onPushChannelTap, handlePushChannelToggle, getContentOffset, swipingContentId, onContentTouchStart, onContentTouchMove, onContentTouchEnd, confirmDeleteContent, openEditContent, handleMonitorContentToggle, handleAlarmToggle)
            }
        }
        private val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All props are required; an empty deviceId means no device, and loading, deleting and the
         * voice picker are then skipped.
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
        var propsNeedCastKeys = _uA(
            "deviceId",
            "disabled",
            "volumeDisabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
