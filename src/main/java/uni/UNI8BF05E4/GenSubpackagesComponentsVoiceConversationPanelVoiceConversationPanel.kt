/*
 * Shows a play/stop button and a settings button for an assistant reply, and drives speech output
 * for that reply in one of two ways. In auto-play, watchers on the stream props feed the growing
 * text to the stream speaker, gated by activeStreamId. In manual play, playLatestReply synthesizes
 * the reply sentence by sentence and queues each result on the audio player manager. Each stop or
 * manual play bumps manualPlayGeneration, and pending synthesis checks that counter before it
 * queues anything. Settings are loaded on mount, and the player state listener is attached on
 * mount and show and detached on hide and unmount.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A Vue component whose state and behaviour live in the setup closure of its companion object, not
 * in instance fields.
 */
open class GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * All six props read through the component's props map; each falls back to an empty string or
     * false when the parent omits it.
     */
    open var assistantMsgId: String by `$props`
    open var streamText: String by `$props`
    open var thinkText: String by `$props`
    open var streamStatus: String by `$props`
    open var isConversationActive: Boolean by `$props`
    open var conversationKey: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel) -> Any? = fun(`__props`: GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsVoiceConversationPanelVoiceConversationPanel
            val _cache = __ins.renderCache
            // Translations are looked up with no parameters and an empty default string.
            val tFn = useI18n().t
            fun t(key: String): String {
                return tFn(key, emptyI18nParams(), "")
            }
            val isPlaying = ref(false)
            val voiceSettings = ref(VoiceSettings())
            // Filled by the ref binding on the settings modal in the render function; it is null
            // until that modal is mounted.
            val voiceSettingModalRef = ref<Any?>(null)
            // The message id the stream speaker is following; empty means no auto-play stream is
            // active.
            var activeStreamId: String = ""
            // Bumped on every stop/manual play so that pending synthesis results can tell they are stale
            var manualPlayGeneration: Number = 0
            // Only "complete" and "error" count as finished; every other status, the empty default
            // included, counts as still streaming.
            fun isStreamFinished(): Boolean {
                return `__props`.streamStatus == "complete" || `__props`.streamStatus == "error"
            }
            // A stream counts as new only while the conversation is active and the status is
            // "loading" or "incomplete".
            fun isNewAssistantStream(): Boolean {
                if (!`__props`.isConversationActive) {
                    return false
                }
                return `__props`.streamStatus == "loading" || `__props`.streamStatus == "incomplete"
            }
            // Stopping is the shared reset used by every path: it invalidates pending manual
            // synthesis, detaches the auto stream, halts both outputs and clears the button state.
            fun stopAllAudio() {
                manualPlayGeneration = manualPlayGeneration + 1
                activeStreamId = ""
                getVoiceStreamSpeaker().stop()
                getAudioPlayerManager().stop()
                isPlaying.value = false
            }
            // isPlaying mirrors the player's reported state, so the button label follows real
            // playback rather than the calls made here.
            fun setupPlayerStateListener() {
                getAudioPlayerManager().setOnStateChange { state, _ ->
                    isPlaying.value = state == "playing"
                }
            }
            // Sends the full current text each time, not only the new part, along with whether the
            // stream has finished. Calls for a stale or cleared stream id are dropped.
            fun feedCurrentStream() {
                if (activeStreamId.length == 0 || activeStreamId != `__props`.assistantMsgId) {
                    return
                }
                getVoiceStreamSpeaker().onStreamChunk(`__props`.streamText, `__props`.thinkText, isStreamFinished())
            }
            // Speaks the latest reply from its props. Sentences are synthesized one at a time, and
            // each is enqueued only if no stop or newer play has happened and the player session
            // is unchanged.
            fun playLatestReply(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    stopAllAudio()
                    val settings = voiceSettings.value
                    var combined = `__props`.streamText
                    // With includeThinkContent on, the think text comes first, followed by a
                    // newline and then the answer.
                    if (settings.includeThinkContent && `__props`.thinkText.length > 0) {
                        combined = "${`__props`.thinkText}\n${combined}"
                    }
                    val speakable = cleanTextForSpeech(combined, settings, true)
                    val sentences = extractSpeakableSentences(speakable)
                    // For example, 7 extracted sentences with maxSentencesPerMessage 5 gives a
                    // count of 5: index 0 starts the play list and indexes 1 to 4 are enqueued.
                    val sentenceCount = Math.min(sentences.length, getVoiceConfig().maxSentencesPerMessage)
                    if (numberEquals(sentenceCount, 0)) {
                        showToast(ShowToastOptions(title = t("Mobile.Voice.noSpeakableContent"), icon = "none"))
                        return@w
                    }
                    // stopAllAudio above has already bumped the counter; this second bump gives
                    // this run its own generation. For example, 3 becomes 4 and then 5, so a tap
                    // on stop during the await raises it to 6 and this run exits.
                    manualPlayGeneration = manualPlayGeneration + 1
                    val generation = manualPlayGeneration
                    val targetId = `__props`.assistantMsgId
                    val aiResult = await(getTtsService().synthesize(sentences[0], targetId, 0))
                    if (!numberEquals(generation, manualPlayGeneration)) return@w
                    // The returned session id lets later steps tell whether another play list has
                    // replaced this one.
                    val sessionId = getAudioPlayerManager().playList(_uA(aiResult))
                    var index: Number = 1
                    while (index < sentenceCount) {
                        // Checked before synthesis so that no work is started for a cancelled run.
                        if (!numberEquals(generation, manualPlayGeneration) || !numberEquals(getAudioPlayerManager().getSessionId(), sessionId)) return@w
                        val segmentResult = await(getTtsService().synthesize(sentences[index], targetId, index))
                        // Checked again after the await, because a stop or a new session may have
                        // happened while the synthesis was pending.
                        if (!numberEquals(generation, manualPlayGeneration) || !numberEquals(getAudioPlayerManager().getSessionId(), sessionId)) return@w
                        getAudioPlayerManager().enqueue(_uA(segmentResult), sessionId)
                        index++
                    }
                })
            }
            // The same button both stops and starts playback, and the current isPlaying state
            // picks which.
            fun toggleLatestPlayback() {
                if (isPlaying.value) {
                    stopAllAudio()
                    return
                }
                playLatestReply()
            }
            fun openSettings() {
                // Does nothing until the modal ref is set.
                val modalRef = voiceSettingModalRef.value
                if (modalRef != null) {
                    (modalRef as VueComponent).`$callMethod`("open")
                }
            }
            // Mute is applied to the player at once. Turning auto-play off stops only an auto
            // stream, because manual playback runs with activeStreamId empty.
            fun handleSettingsChange(settings: VoiceSettings) {
                voiceSettings.value = cloneVoiceSettings(settings)
                getAudioPlayerManager().setMuted(settings.muted)
                if (!settings.autoPlay && activeStreamId.length > 0) {
                    stopAllAudio()
                }
            }
            // A new assistant message id starts auto-play when auto-play is enabled and the stream
            // is new. The feed call pushes any text that arrived together with the id.
            watch(fun(): String {
                return `__props`.assistantMsgId
            }, fun(nextId: String, prevId: String) {
                if (nextId.length == 0 || !voiceSettings.value.autoPlay) return
                if (!isNewAssistantStream()) return
                stopAllAudio()
                activeStreamId = nextId
                getAudioPlayerManager().setMuted(voiceSettings.value.muted)
                getVoiceStreamSpeaker().begin(nextId, cloneVoiceSettings(voiceSettings.value))
                feedCurrentStream()
            })
            // The text, think text and status watchers all just refeed the stream;
            // feedCurrentStream decides whether the change matters.
            watch(fun(): String {
                return `__props`.streamText
            }, fun(nextText: String, prevText: String) {
                feedCurrentStream()
            })
            watch(fun(): String {
                return `__props`.thinkText
            }, fun(nextText: String, prevText: String) {
                feedCurrentStream()
            })
            watch(fun(): String {
                return `__props`.streamStatus
            }, fun(nextStatus: String, prevStatus: String) {
                feedCurrentStream()
            })
            // Leaving the conversation cuts off an auto stream that is still in progress. A
            // finished auto stream, or manual playback, keeps playing.
            watch(fun(): Boolean {
                return `__props`.isConversationActive
            }, fun(active: Boolean, wasActive: Boolean) {
                if (wasActive && !active && activeStreamId.length > 0 && !isStreamFinished()) {
                    stopAllAudio()
                }
            })
            // Switching to a different conversation always silences any audio.
            watch(fun(): String {
                return `__props`.conversationKey
            }, fun(nextKey: String, prevKey: String) {
                if (nextKey != prevKey) {
                    stopAllAudio()
                }
            })
            // Settings must be loaded before any watcher reads autoPlay or muted; until then the
            // VoiceSettings defaults apply.
            onMounted(fun() {
                voiceSettings.value = loadVoiceSettings()
                setupPlayerStateListener()
            })
            // Re-attaches the state listener each time the page shows, because onHide removes it.
            onShow(fun() {
                setupPlayerStateListener()
            })
            // Release all audio when the page is hidden or the component is unmounted
            onHide(fun() {
                stopAllAudio()
                getAudioPlayerManager().setOnStateChange(null)
            })
            onUnmounted(fun() {
                stopAllAudio()
                getAudioPlayerManager().setOnStateChange(null)
            })
            // The render function rebuilds the icon and the label from isPlaying on each render.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "voice-panel"), _uA(
                    _cE("view", _uM("class" to "panel-row"), _uA(
                        _cE("view", _uM("class" to "play-button", "onClick" to ::toggleLatestPlayback), _uA(
                            _cE("text", _uM("class" to "action-icon"), _tD(if (isPlaying.value) "\u25a0" else "\u25b6"), 1),
                            _cE("text", _uM("class" to "action-label"), _tD(if (isPlaying.value) t("Mobile.Voice.stopPlaying") else t("Mobile.Voice.playLatest")), 1)
                        )),
                        _cE("view", _uM("class" to "settings-button", "onClick" to ::openSettings), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-settings"))
                        ))
                    )),
                    _cV(unref(GenSubpackagesComponentsVoiceSettingModalVoiceSettingModalClass), _uM("ref_key" to "voiceSettingModalRef", "ref" to voiceSettingModalRef, "onChange" to ::handleSettingsChange), null, 512)
                ))
            }
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a new style map; the lazy styles above read it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("voice-panel" to _pS(_uM("flexShrink" to 0, "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "4rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff")), "panel-row" to _pS(_uM("minHeight" to "84rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.08)", "borderRightColor" to "rgba(0,0,0,0.08)", "borderBottomColor" to "rgba(0,0,0,0.08)", "borderLeftColor" to "rgba(0,0,0,0.08)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7f7fa")), "play-button" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "action-icon" to _pS(_uM("fontSize" to "22rpx", "color" to "#6c65f4", "marginRight" to "12rpx")), "action-label" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.65)")), "settings-button" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0.08)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No prop is required. Defaults are the empty string, or false for isConversationActive.
         */
        var props = _nP(_uM("assistantMsgId" to _uM("type" to "String", "required" to false, "default" to ""), "streamText" to _uM("type" to "String", "required" to false, "default" to ""), "thinkText" to _uM("type" to "String", "required" to false, "default" to ""), "streamStatus" to _uM("type" to "String", "required" to false, "default" to ""), "isConversationActive" to _uM("type" to "Boolean", "required" to false, "default" to false), "conversationKey" to _uM("type" to "String", "required" to false, "default" to "")))
        /**
         * Lists every prop so that each one is cast to its declared type.
         */
        var propsNeedCastKeys = _uA(
            "assistantMsgId",
            "streamText",
            "thinkText",
            "streamStatus",
            "isConversationActive",
            "conversationKey"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
