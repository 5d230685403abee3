/*
 * Renders the small toolbar shown under a chat message: a copy button, an optional speak/stop
 * button and a relative-time label that is refreshed every minute. The setup closure owns all
 * state, and its helper lambdas share it: the timers, the three subscription ids and the reactive
 * isSpeaking and pulse flags. On mount it subscribes to change notifications from three speech
 * sources, and each notification calls refreshSpeakingUi, which works out whether this message is
 * being spoken. If the native voice bridge is active, only its state counts; otherwise the stream
 * speaker and the websocket player are checked. Unmounting cancels both timers and every
 * subscription, and toggleSpeech either stops playback for this message or starts new speech.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are delegated to the component's `$props`, so each property read returns the current prop
 * value rather than a copy taken at construction.
 */
open class GenSubpackagesComponentsMsgToolBarMsgToolBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared as Any; the computed `msg` in setup casts it to MsgItem, so a value of any other
     * type throws on first read.
     */
    open var msg: Any by `$props`
    open var isLastMsg: Boolean by `$props`
    open var speakText: String by `$props`
    open var enableVoice: Boolean by `$props`
    companion object {
        /**
         * Runs once per component instance and returns the render function; every lambda below
         * closes over the same local vars, which is how timers and subscription ids reach
         * onUnmounted.
         */
        var setup: (__props: GenSubpackagesComponentsMsgToolBarMsgToolBar) -> Any? = fun(__props): Any? {
            val `$cx` = getCurrentInstance()!!
            val _ctx = `$cx`.proxy as GenSubpackagesComponentsMsgToolBarMsgToolBar
            val _cache = `$cx`.renderCache
            val langData = useI18n()
            val translate = langData.t
            // Calls translate with empty parameters and an empty default and casts the result, so
            // the keys used below yield plain strings for toasts.
            val t = fun(key: String): String {
                return translate(key, emptyI18nParams(), "") as String
            }
            val timeAgo = ref("")
            val isSpeaking = ref(false)
            val pulse = ref(false)
            // A subscription id of 0 means "not subscribed"; onUnmounted only unsubscribes ids
            // above 0 and then resets them to 0.
            var wsSubscriptionId: Number = 0
            var audioSubscriptionId: Number = 0
            var voiceSubscriptionId: Number = 0
            // Null means no pulse interval is running; startPulse checks this so repeated
            // refreshes never start a second interval.
            var pulseTimer: Number? = null
            val msg = computed<MsgItem>(fun(): MsgItem {
                return __props.msg as MsgItem
            })
            // Also forces pulse to false, so the button falls back to full opacity even if the
            // interval stopped on a true tick.
            val stopPulse = fun(){
                if (pulseTimer != null) {
                    clearInterval(pulseTimer!!)
                    pulseTimer = null
                }
                pulse.value = false
            }
            // A create_time of 0 or below is treated as unknown and gives an empty label;
            // otherwise the timestamp is turned into an ISO string for formatTimeAgo.
            val updateTimeAgo = fun(){
                val createTime = msg.value.create_time
                if (createTime <= 0) {
                    timeAgo.value = ""
                } else {
                    timeAgo.value = formatTimeAgo(Date(createTime).toISOString())
                }
            }
            // Unlike pulseTimer this id is a ref, but both are cleared the same way on unmount.
            val timerId = ref<Number?>(null)
            // Updates once at once so the label is not blank for the first minute, then every 60 ×
            // 1000 = 60000 ms; it is called only from onMounted.
            val startTimer = fun(){
                updateTimeAgo()
                timerId.value = setInterval(fun(){
                    updateTimeAgo()
                }, 60 * 1000)
            }
            val stopTimer = fun(){
                if (timerId.value != null) {
                    clearInterval(timerId.value!!)
                    timerId.value = null
                }
            }
            // Shows the dimmed state straight away, then flips pulse every 420 ms; the button
            // class uses pulse only while isSpeaking is true.
            val startPulse = fun(){
                if (pulseTimer == null) {
                    pulse.value = true
                    pulseTimer = setInterval(fun(){
                        pulse.value = !pulse.value!!
                    }, 420)
                }
            }
            val clearSpeakingUi = fun(){
                isSpeaking.value = false
                pulse.value = false
                stopPulse()
            }
            // The native branch returns early, so while the bridge is active the websocket and
            // stream states are ignored even if they still report a message id.
            val refreshSpeakingUi = fun(){
                val targetId = msg.value._id
                if (nativeVoiceBridge.isActive()) {
                    val nativeId = nativeVoiceBridge.getTtsMessageId()
                    val nativeBusy = nativeVoiceBridge.isTtsBusy()
                    // Fallback for the last message only: a busy native id that differs from this
                    // message but maps to it through resolveMessageIdRewrite still counts. For
                    // example, with target "b" and native id "a", a busy bridge and a rewrite of
                    // "a" to "b", the message shows as speaking.
                    val rewrittenNativeMatch = __props.isLastMsg && nativeId.length > 0 && nativeId != targetId && nativeBusy && resolveMessageIdRewrite(nativeId) == targetId
                    val exactNativeMatch = nativeId == targetId || rewrittenNativeMatch
                    // Even an exact id match needs the bridge to be busy, so an idle bridge that
                    // still reports this id gives false.
                    isSpeaking.value = exactNativeMatch && nativeBusy
                    if (isSpeaking.value!!) {
                        startPulse()
                    } else {
                        stopPulse()
                    }
                    return
                }
                // The stream speaker is matched by id in the same way as the native bridge,
                // including the last-message rewrite fallback.
                val wsState = ttsWebSocketPlayer.getState()
                val wsId = ttsWebSocketPlayer.getMessageId()
                val audioId = voiceStreamSpeaker.getMessageId()
                val audioBusy = voiceStreamSpeaker.isBusy()
                val rewrittenAudioMatch = __props.isLastMsg && audioId.length > 0 && audioId != targetId && audioBusy && resolveMessageIdRewrite(audioId) == targetId
                val exactAudioMatch = audioId == targetId || rewrittenAudioMatch
                val audioActive = exactAudioMatch && audioBusy
                // The websocket player matches only by exact id and only in the states connecting,
                // synthesizing or playing; any other state leaves it inactive.
                val wsActive = wsId.length > 0 && wsId == targetId && (wsState == "connecting" || wsState == "synthesizing" || wsState == "playing")
                isSpeaking.value = audioActive || wsActive
                if (isSpeaking.value!!) {
                    startPulse()
                } else {
                    stopPulse()
                }
            }
            // The subscription callbacks ignore their arguments and only recompute the UI. The
            // final refresh after subscribing lets a toolbar that mounts mid-playback show its
            // state at once.
            onMounted(fun(){
                startTimer()
                wsSubscriptionId = ttsWebSocketPlayer.subscribe(fun(_: String, _: String){
                    refreshSpeakingUi()
                })
                audioSubscriptionId = audioPlayerManager.subscribe(fun(_: String, _: String){
                    refreshSpeakingUi()
                })
                voiceSubscriptionId = nativeVoiceBridge.subscribeTts(fun(_: String, _: String, _: String){
                    refreshSpeakingUi()
                })
                refreshSpeakingUi()
            })
            // The key joins the id and isLastMsg, for example "abc|1", so a change in either
            // triggers a refresh; this matters because the rewrite fallback only applies to the
            // last message.
            watch(fun(): String {
                return msg.value._id + "|" + if (__props.isLastMsg) "1" else "0"
            }, fun(){
                refreshSpeakingUi()
            })
            // Stops both intervals and drops every subscription, so no callback reaches
            // refreshSpeakingUi after the component is gone.
            onUnmounted(fun(){
                stopTimer()
                stopPulse()
                if (wsSubscriptionId > 0) {
                    ttsWebSocketPlayer.unsubscribe(wsSubscriptionId)
                    wsSubscriptionId = 0
                }
                if (audioSubscriptionId > 0) {
                    audioPlayerManager.unsubscribe(audioSubscriptionId)
                    audioSubscriptionId = 0
                }
                if (voiceSubscriptionId > 0) {
                    nativeVoiceBridge.unsubscribeTts(voiceSubscriptionId)
                    voiceSubscriptionId = 0
                }
            })
            // An empty body shows a toast and never touches the clipboard; otherwise the success
            // or fail callback picks the toast text and icon.
            val copyText = fun(){
                val msgText = msg.value.body
                if (msgText.length == 0) {
                    uni_showToast(ShowToastOptions(t("Mobile.ThirdParty.UniAiX.invalidMessageContent"), "none"))
                    return
                }
                uni_setClipboardData(SetClipboardDataOptions(data = msgText, success = fun(_: SetClipboardDataSuccess){
                    uni_showToast(ShowToastOptions(t("Mobile.Common.copySuccess"), "success"))
                }, fail = fun(_: IClipBoardError){
                    uni_showToast(ShowToastOptions(t("Mobile.Common.copyFailed"), "none"))
                }))
            }
            // Same matching as refreshSpeakingUi but without the websocket player, and it returns
            // false as soon as the active engine is idle, whatever id it reports.
            val isStreamSpeakingThisMsg = fun(): Boolean {
                val targetId = msg.value._id
                if (nativeVoiceBridge.isActive()) {
                    val nativeId = nativeVoiceBridge.getTtsMessageId()
                    if (!nativeVoiceBridge.isTtsBusy()) {
                        return false
                    }
                    if (nativeId == targetId) {
                        return true
                    }
                    return __props.isLastMsg && nativeId.length > 0 && resolveMessageIdRewrite(nativeId) == targetId
                }
                val audioId = voiceStreamSpeaker.getMessageId()
                if (!voiceStreamSpeaker.isBusy()) {
                    return false
                }
                if (audioId == targetId) {
                    return true
                }
                return __props.isLastMsg && audioId.length > 0 && resolveMessageIdRewrite(audioId) == targetId
            }
            // The suspend block is wrapped into a UTS promise for the click handler; `return@w`
            // ends the block early on each stop, empty-text or started path.
            val toggleSpeech = fun(): Any {
                return wrapUTSPromise<Unit>(suspend w@{
                    if (nativeVoiceBridge.isActive()) {
                        val targetId = msg.value._id
                        // Stops only when this message is the one playing, matched exactly or
                        // through the rewrite fallback; otherwise it falls through and starts
                        // speech for this message.
                        if (isSpeaking.value!!) {
                            val nativeExactMatch = nativeVoiceBridge.getTtsMessageId() == targetId
                            val nativeFallbackMatch = __props.isLastMsg && nativeVoiceBridge.isTtsBusy() && resolveMessageIdRewrite(nativeVoiceBridge.getTtsMessageId()) == targetId
                            if (nativeExactMatch || nativeFallbackMatch) {
                                nativeVoiceBridge.ttsStop()
                                clearSpeakingUi()
                                return@w
                            }
                        }
                        // A non-empty speakText prop wins; otherwise the body is cleaned using the
                        // saved voice settings with thinking content and code blocks left out.
                        var speakText = ""
                        if (__props.speakText.length > 0) {
                            speakText = __props.speakText
                        } else {
                            val defaultSettings = cloneVoiceSettings(loadVoiceSettings())
                            defaultSettings.includeThinkContent = false
                            defaultSettings.includeCodeBlocks = false
                            speakText = cleanTextForSpeech(msg.value.body, defaultSettings, true)
                        }
                        // If nothing speakable remains after cleaning, only a toast is shown and
                        // no engine is called.
                        if (speakText.length == 0) {
                            uni_showToast(ShowToastOptions(t("Mobile.Voice.noSpeakableContent"), "none"))
                            return@w
                        }
                        val nativeSettings = cloneVoiceSettings(loadVoiceSettings())
                        nativeSettings.autoPlay = true
                        nativeSettings.muted = false
                        nativeSettings.includeThinkContent = false
                        nativeSettings.includeCodeBlocks = false
                        // The options map passes autoPlay, muted and both include flags as fixed
                        // values, and only includeLinkUrl and keepEmoji come from the saved
                        // settings.
                        val nativeOptions = _uO()
                        nativeOptions.set("autoPlay", true)
                        nativeOptions.set("muted", false)
                        nativeOptions.set("includeThinkContent", false)
                        nativeOptions.set("includeCodeBlocks", false)
                        nativeOptions.set("includeLinkUrl", nativeSettings.includeLinkUrl)
                        nativeOptions.set("keepEmoji", nativeSettings.keepEmoji)
                        // Refreshes right after the request so the button updates before the
                        // bridge's own notification arrives.
                        nativeVoiceBridge.ttsSpeak(targetId, speakText, nativeOptions)
                        refreshSpeakingUi()
                        return@w
                    }
                    // Called first in the tap handler, before any other work, and again just
                    // before speaking.
                    ttsWebSocketPlayer.unlockInGesture()
                    val targetId = msg.value._id
                    
                    // A match on either the websocket id or the stream speaker stops all three
                    // players, so no engine keeps playing after the user taps stop.
                    if (isSpeaking.value!!) {
                        val wsExactMatch = ttsWebSocketPlayer.getMessageId() == targetId
                        val audioFallbackMatch = isStreamSpeakingThisMsg()
                        if (wsExactMatch || audioFallbackMatch) {
                            voiceStreamSpeaker.stop()
                            ttsWebSocketPlayer.stop()
                            audioPlayerManager.stop()
                            clearSpeakingUi()
                            return@w
                        }
                    }

                    var speakText = ""
                    if (__props.speakText.length > 0) {
                        speakText = __props.speakText
                    } else {
                        val defaultSettings = cloneVoiceSettings(loadVoiceSettings())
                        defaultSettings.includeThinkContent = false
                        defaultSettings.includeCodeBlocks = false
                        speakText = cleanTextForSpeech(msg.value.body, defaultSettings, true)
                    }
                    if (speakText.length == 0) {
                        uni_showToast(ShowToastOptions(t("Mobile.Voice.noSpeakableContent"), "none"))
                        return@w
                    }

                    try {
                        // All three players are stopped before starting, so speech that was
                        // playing for another message ends before this one begins.
                        voiceStreamSpeaker.stop()
                        ttsWebSocketPlayer.stop()
                        audioPlayerManager.stop()

                        val settings = cloneVoiceSettings(loadVoiceSettings())
                        settings.autoPlay = true
                        settings.muted = false
                        settings.includeThinkContent = false
                        settings.includeCodeBlocks = false

                        // Both players are unmuted explicitly, since the cloned settings only set
                        // muted to false for the speaker call.
                        audioPlayerManager.setMuted(false)
                        ttsWebSocketPlayer.setMuted(false)
                        ttsWebSocketPlayer.unlockInGesture()
                        voiceStreamSpeaker.speakPrepared(targetId, settings, speakText)
                        refreshSpeakingUi()
                    }
                    catch (e: Throwable) {
                        console.error("[TTS] start failed", e)
                        clearSpeakingUi()
                    }
                })
            }
            // Builds the copy button, the voice button (only when enableVoice is true) and the
            // time text, in that order.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "tool-bar-container"), _uA(
                    _cE("view", _uM("class" to "tool-btn", "hover-class" to "tool-btn-hover", "hover-start-time" to 20, "hover-stay-time" to 70, "onClick" to copyText), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-Copy", "size" to "36"))
                    )),
                    if (isTrue(_ctx.enableVoice)) {
                        // The active class follows isSpeaking, and the pulse class needs both
                        // flags true, so the button dims to 0.55 opacity on alternate 420 ms ticks
                        // while speaking. The stop and prevent modifiers keep the tap from
                        // reaching parent handlers.
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                            "tool-btn",
                            _uM("tool-btn--active" to isSpeaking.value, "tool-btn--pulse" to (isSpeaking.value && pulse.value))
                        )), "hover-class" to "tool-btn-hover", "hover-start-time" to 20, "hover-stay-time" to 70, "onClick" to withModifiers(toggleSpeech, _uA(
                            "stop",
                            "prevent"
                        ))), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-voice-1", "size" to "36"))
                        ), 2)
                    } else {
                        // A v-if placeholder comment node takes the button's place when voice is
                        // disabled.
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "time"), _tD(timeAgo.value), 1)
                ))
            }
        }
        /**
         * Normalised once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most rules apply only under .tool-bar-container; the hover background carries a
                // leading "!", which marks it important so it wins over the active background.
                return _uM("tool-bar-container" to _pS(_uM("width" to "100%", "marginTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "tool-btn" to _uM(".tool-bar-container " to _uM("width" to "72rpx", "height" to "72rpx", "marginRight" to "2rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "tool-btn--active" to _uM(".tool-bar-container " to _uM("backgroundColor" to "rgba(12,20,102,0.06)")), "tool-btn--pulse" to _uM(".tool-bar-container " to _uM("opacity" to 0.55)), "time" to _uM(".tool-bar-container " to _uM("marginLeft" to "auto", "fontSize" to "28rpx", "color" to "rgba(0,0,0,0.45)", "fontWeight" to 400)), "tool-btn-hover" to _pS(_uM("!backgroundColor" to "#f2f3f7")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * msg is required and has no declared type; the other three props are optional with
         * defaults of false, empty string and true.
         */
        var props = _nP(_uM("msg" to _uM("required" to true), "isLastMsg" to _uM("type" to "Boolean", "required" to false, "default" to false), "speakText" to _uM("type" to "String", "required" to false, "default" to ""), "enableVoice" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        /**
         * Lists the three props that declare a type, for casting to those types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isLastMsg",
            "speakText",
            "enableVoice"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
