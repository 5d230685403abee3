/*
 * Shows the detail of one meeting or monitoring record: the header card, a failure row with a
 * reprocess button, summary and transcript tabs, an audio/transcript player and the summary
 * rendered as Markdown. onLoad reads id, autoplay and recordType from the page options and then
 * starts fetchDetail. fetchDetail calls one of two detail APIs by recordType, copies the response
 * fields into the refs made in setup, hands the summary text to the Markdown parser and builds the
 * segment list for the player. The render function only reads those refs, so every screen change
 * comes from fetchDetail, handleReprocess or the tab handlers writing them. detailReady is set
 * last, so the player is mounted only after a complete, successful parse.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives in the companion setup function and whose look lives in
 * styles0; the constructor only forwards its arguments to Page.
 */
open class GenSubpackagesPagesTerminalTerminalMeetingDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenSubpackagesPagesTerminalTerminalMeetingDetail): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalMeetingDetail
            val _cache = __ins.renderCache
            // One-argument shortcut that forwards to the two-argument t with empty params, so
            // translation calls in this setup never pass params themselves.
            fun t(key: String): String {
                return t(key, emptyI18nParams())
            }
            // Zero means no record was given; fetchDetail returns at once while it is still 0, so
            // onLoad must set it first.
            val meetingId = ref<Number>(0)
            val autoplay = ref(false)
            // 详情接口与 record-type：meeting→会议，monitoring→监控
            val recordType = ref("meeting")
            // Stays false if the request fails, returns a non-success code, returns no data or
            // throws while parsing, so the player is never mounted from a partial response.
            val detailReady = ref(false)
            val title = ref("")
            val startedAt = ref("")
            val endedAt = ref("")
            val participantCount = ref<Number>(0)
            val summary = ref("")
            // Holds summaryStatus for meetings but status for monitoring records, as chosen in
            // fetchDetail.
            val summaryStatus = ref("")
            val fileAsrStatus = ref("")
            val durationMs = ref<Number>(0)
            val hasAudio = ref(false)
            // Only ever set true for meeting records; for monitoring it is forced false no matter
            // what the status fields say.
            val statusFailed = ref(false)
            // 总结正文 → UniAI Markdown
            val msgItem = ref(MsgItem())
            // Counter that is passed to the parser and read inside markdownElList, so a change to
            // its value makes the computed list resolve again.
            val renderTick = ref<Number>(0)
            // Parser bound to msgItem and renderTick, with a supplier that reads the current
            // summary text and two further lambdas that always return false.
            val parser = AiMsgMarkdownParser(
                msgItem,
                renderTick,
                { summary.value },
                { false },
                { false }
            )
            // Reading renderTick.value only registers a dependency; without it the computed would
            // keep a cached list even after the parser had new elements.
            val markdownElList = computed<UTSArray<UniAiMarkdownElItem>>(fun(): UTSArray<UniAiMarkdownElItem> {
                renderTick.value
                return parser.resolveRenderList()
            })
            // Clears the old body, the element list and the parser state before parsing, so
            // elements of an earlier summary never mix with the new one; blank or whitespace-only
            // text skips the parse and leaves the list empty.
            fun renderSummaryMarkdown(text: String) {
                msgItem.value.body = text
                msgItem.value.markdownElList = UTSArray()
                parser.resetForNewMessage()
                if (text.trim().length > 0) {
                    parser.runMarkdownParse(true)
                }
            }
            // 音频播放器中转数据（传给组件）
            val segments = ref<UTSArray<AudioTranscriptSegment>>(UTSArray())
            val activeTab = ref("summary")
            // Whole minutes and zero-padded seconds, with minutes never wrapped into hours: 125000
            // ms gives total 125, minutes 2, seconds 5, so "2:05"; 3725000 ms gives "62:05".
            fun durationLabel(ms: Number): String {
                val total = Math.floor(ms / 1000)
                val minutes = Math.floor(total / 60)
                val seconds = total % 60
                return "" + minutes.toString(10) + ":" + (if (seconds < 10) "0" + seconds.toString(10) else "" + seconds.toString(10))
            }
            // Expects a timestamp whose characters 5–9 are the month-day part and 11–15 the
            // hour:minute part; a start shorter than 16 characters, including an empty one, is
            // returned unchanged, and an end shorter than 16 drops the end time, giving "day
            // start" instead of "day start-end".
            fun dateRangeLabel(start: String, end: String): String {
                val s = start
                if (s.length < 16) {
                    return start
                }
                val day = s.substring(5, 10)
                val st = s.substring(11, 16)
                val et = if (end.length >= 16) end.substring(11, 16) else ""
                if (et != "") {
                    return "$day $st-$et"
                }
                return "$day $st"
            }
            // Zero or negative counts show a dash; otherwise the value is floored and the
            // localized unit appended, so 3.7 becomes "3" plus the unit text.
            fun peopleLabel(count: Number): String {
                if (count.toDouble() <= 0) {
                    return "—"
                }
                return "" + Math.floor(count).toString(10) + t("Mobile.Terminal.peopleUnit")
            }
            fun setTab(tab: String) {
                activeTab.value = tab
            }
            // Handler for the player's play event: it moves the page to the transcript tab so the
            // transcript is visible while the audio plays.
            fun onPlay() {
                if (activeTab.value != "transcript") {
                    activeTab.value = "transcript"
                }
            }
            // On success it marks both statuses PENDING and clears statusFailed locally without
            // fetching again, which hides the failure row at once; on a non-success code it shows
            // the server message or a fallback text; thrown errors are only logged.
            fun handleReprocess(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(apiVoxMeetingReprocess(meetingId.value))
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.reprocessStarted"), icon = "none"))
                            summaryStatus.value = "PENDING"
                            fileAsrStatus.value = "PENDING"
                            statusFailed.value = false
                            return@w
                        }
                        val msg = apiResMessage(res)
                        uni_showToast(ShowToastOptions(title = if (msg != "") msg else t("Mobile.Terminal.reprocessFailed"), icon = "none"))
                    } catch (e: Throwable) {
                        console.error("handleReprocess error", e)
                    }
                })
            }
            // 获取会议 / 监控详情
            fun fetchDetail(): UTSPromise<Unit> {
                // Both endpoints go through the same parsing below, with only the field names
                // differing by recordType.
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(meetingId.value, 0)) {
                        return@w
                    }
                    try {
                        val res = if (recordType.value == "monitoring") {
                            await(apiVoxMonitoringDetail(meetingId.value))
                        } else {
                            await(apiVoxMeetingDetail(meetingId.value))
                        }
                        // A non-success code shows the server message or a fallback text chosen by
                        // recordType, then returns before detailReady is set.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            val msg = apiResMessage(res)
                            val failKey = if (recordType.value == "monitoring") "Mobile.Terminal.fetchMonitorFailed" else "Mobile.Terminal.fetchMeetingsFailed"
                            uni_showToast(ShowToastOptions(title = if (msg != "") msg else t(failKey), icon = "none"))
                            return@w
                        }
                        // A missing data object ends the fetch silently, with no toast and
                        // detailReady left false.
                        val data = apiResData(res) as UTSJSONObject?
                        if (data == null) {
                            return@w
                        }
                        // Monitoring records have no title field, so their runId is shown as the
                        // head title instead.
                        val titleRaw = if (recordType.value == "monitoring") data.get("runId") else data.get("title")
                        // Any non-null value is turned into a string and null into ""; the same
                        // pattern is used for the date, summary and status fields below.
                        title.value = if (titleRaw != null) "" + titleRaw.toString(10) else ""
                        val startRaw = data.get("startedAt")
                        startedAt.value = if (startRaw != null) "" + startRaw.toString(10) else ""
                        val endRaw = data.get("endedAt")
                        endedAt.value = if (endRaw != null) "" + endRaw.toString(10) else ""
                        val pc = data.get("participantCount")
                        if (pc != null) {
                            // Parsing through a string accepts both numbers and numeric strings;
                            // NaN or values of 0 or less become 0, and "4.6" becomes 4.
                            val rawPc = parseFloat("" + pc.toString(10))
                            participantCount.value = if (!isNaN(rawPc) && rawPc > 0) Math.floor(rawPc) else 0
                        } else {
                            participantCount.value = 0
                        }
                        // 监控摘要存 transcript，会议存 summary
                        val summaryRaw = if (recordType.value == "monitoring") data.get("transcript") else data.get("summary")
                        summary.value = if (summaryRaw != null) "" + summaryRaw.toString(10) else ""
                        // Rendered right after the summary is stored, so the Markdown list matches
                        // the text the template checks with summary.value != "".
                        renderSummaryMarkdown(summary.value)
                        val statusRaw = if (recordType.value == "monitoring") data.get("status") else data.get("summaryStatus")
                        summaryStatus.value = if (statusRaw != null) "" + statusRaw.toString(10) else ""
                        val asrRaw = data.get("fileAsrStatus")
                        fileAsrStatus.value = if (asrRaw != null) "" + asrRaw.toString(10) else ""
                        val ad = data.get("audioDurationMs")
                        // The value must already be a Number; any other type throws, and the catch
                        // below then leaves detailReady false.
                        durationMs.value = if (ad != null) ad as Number else 0
                        val audioUrl = data.get("audioFileUrl")
                        // True only when the URL field exists and is not an empty string; the URL
                        // itself is not kept.
                        hasAudio.value = audioUrl != null && "" + audioUrl.toString(10) != ""
                        // Either the summary or the ASR status being FAILED counts as failure, but
                        // only for meeting records.
                        statusFailed.value = recordType.value != "monitoring" && (summaryStatus.value == "FAILED" || fileAsrStatus.value == "FAILED")
                        // 转写片段（会议 segments / 监控 utterances）→ 喂给音频播放器组件
                        val segRaw = (if (recordType.value == "monitoring") data.get("utterances") else data.get("segments")) as UTSArray<Any>?
                        val items = segRaw ?: UTSArray()
                        // Every entry must be a JSON object; a missing seq falls back to the loop
                        // index, missing text fields become "" and missing times 0, so the entry
                        // at index 2 with no seq gets seq 2.
                        val segList = UTSArray<AudioTranscriptSegment>()
                        var i: Number = 0
                        while (i < items.length) {
                            val seg = items[i] as UTSJSONObject
                            val seq = seg.get("seq")
                            val speaker = seg.get("speaker")
                            val text = seg.get("text")
                            val startMs = seg.get("startMs")
                            val endMs = seg.get("endMs")
                            segList.push(AudioTranscriptSegment(seq = if (seq != null) seq as Number else i, speaker = if (speaker != null) "" + speaker.toString(10) else "", text = if (text != null) "" + text.toString(10) else "", startMs = if (startMs != null) startMs as Number else 0, endMs = if (endMs != null) endMs as Number else 0))
                            i++
                        }
                        // A new array is assigned instead of being changed in place, so the
                        // player's segments prop sees one complete update.
                        segments.value = segList
                        // 自动播放且有音频与转写片段时，直接切到转写
                        if (autoplay.value && hasAudio.value && segList.length > 0) {
                            // The tab switches only when autoplay was asked for and there is both
                            // audio and at least one segment; otherwise the summary tab stays.
                            activeTab.value = "transcript"
                        }
                        // 全部解析完成后再标记详情就绪
                        detailReady.value = true
                    } catch (e: Throwable) {
                        // Only logged: refs written before the error keep their new values, while
                        // detailReady stays false.
                        console.error("fetchDetail error", e)
                    }
                })
            }
            // Options arrive as a JSON object; id is parsed as an integer, autoplay is on only for
            // exactly "1", and any recordType other than "monitoring" becomes "meeting".
            onLoad(fun(options) {
                if (options != null) {
                    val opt = options as UTSJSONObject
                    val id = opt.get("id")
                    if (id != null && "" + id.toString(10) != "") {
                        meetingId.value = parseInt("" + id.toString(10))
                    }
                    // autoplay=1 时交给播放器自动播放
                    val ap = opt.get("autoplay")
                    autoplay.value = ap != null && "" + ap.toString(10) == "1"
                    val rt = opt.get("recordType")
                    recordType.value = if (rt != null && "" + rt.toString(10) == "monitoring") "monitoring" else "meeting"
                }
                setCurrentPageNavigationBarTitle()
                // Not awaited: the page renders first with empty refs, and the fields fill in when
                // the request finishes.
                fetchDetail()
            })
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_audio_transcript_player = resolveEasyComponent("audio-transcript-player", GenComponentsAudioTranscriptPlayerAudioTranscriptPlayerClass)
                // Root column holding, in order, the nav bar, the fixed header with tabs, the
                // optional player and the optional summary scroll view.
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t(if (recordType.value == "monitoring"
                    ) "Mobile.Terminal.monitorRecords"
                    else "Mobile.Terminal.meetingDetail"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "top-fixed"), _uA(
                        _cE("view", _uM("class" to "head-card"), _uA(
                            _cE("text", _uM("class" to "head-title"), _tD(if (title.value != "") title.value else t("Mobile.Terminal.untitledMeeting")), 1),
                            _cE("view", _uM("class" to "meeting-facts"), _uA(
                                _cE("view", _uM("class" to "meeting-fact-row"), _uA(
                                    _cE("text", _uM("class" to "meeting-fact-label"), _tD(t("Mobile.Terminal.meetingDateLabel")), 1),
                                    _cE("text", _uM("class" to "meeting-fact-value"), _tD(if (dateRangeLabel(startedAt.value, endedAt.value) != "") dateRangeLabel(startedAt.value, endedAt.value) else "—"), 1)
                                )),
                                _cE("view", _uM("class" to "meeting-fact-row"), _uA(
                                    _cE("text", _uM("class" to "meeting-fact-label"), _tD(t("Mobile.Terminal.meetingDurationLabel")), 1),
                                    _cE("text", _uM("class" to "meeting-fact-value"), _tD(if (durationMs.value > 0) durationLabel(durationMs.value) else "—"), 1)
                                )),
                                _cE("view", _uM("class" to "meeting-fact-row"), _uA(
                                    _cE("text", _uM("class" to "meeting-fact-label"), _tD(t("Mobile.Terminal.meetingParticipantsLabel")), 1),
                                    _cE("text", _uM("class" to "meeting-fact-value"), _tD(peopleLabel(participantCount.value)), 1)
                                ))
                            )),
                            if (isTrue(statusFailed.value)) {
                                // The failure row with its reprocess button appears only while
                                // statusFailed is true, so a successful reprocess removes it.
                                _cE("view", _uM("key" to 0, "class" to "head-status-row"), _uA(
                                    _cE("text", _uM("class" to "head-status-fail"), _tD(t("Mobile.Terminal.processFailed")), 1),
                                    _cE("view", _uM("class" to "head-reprocess-btn", "hover-class" to "head-reprocess-active", "onClick" to ::handleReprocess), _uA(
                                        _cE("text", _uM("class" to "head-reprocess-text"), "" + "↻ " + _tD(t("Mobile.Terminal.reprocess")), 1)
                                    ))
                                ))
                            } else {
                                // Placeholder comment node when the failure row is hidden, keeping
                                // the positions of the sibling children the same.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "tab-row"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "tab-btn",
                                if (activeTab.value == "summary") "tab-btn-on" else ""
                            )), "onClick" to fun(){
                                // Each tab button writes activeTab, which decides both the
                                // highlight classes and which of the player and summary areas are
                                // shown.
                                setTab("summary")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "tab-text",
                                    if (activeTab.value == "summary") "tab-text-on" else ""
                                ))), _tD(t("Mobile.Terminal.summaryTab")), 3)
                            ), 10, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "tab-btn",
                                if (activeTab.value == "transcript") "tab-btn-on" else ""
                            )), "onClick" to fun(){
                                setTab("transcript")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "tab-text",
                                    if (activeTab.value == "transcript") "tab-text-on" else ""
                                ))), _tD(t("Mobile.Terminal.transcriptTab")), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    // 音频播放器组件（详情解析完成后再挂载）
                    if (isTrue(detailReady.value && (hasAudio.value || segments.value.length > 0))) {
                        // Mounted once the detail is ready and there is audio or at least one
                        // segment; on the transcript tab it takes the remaining height and shows
                        // the transcript, otherwise it shrinks to a bar. The trailing list names
                        // the props that can change between renders.
                        _cV(_component_audio_transcript_player, _uM("key" to 0, "class" to _nC(if (activeTab.value == "transcript") "player-host flex-1" else "player-host player-host--bar"), "meeting-id" to meetingId.value, "segments" to segments.value, "duration-ms" to durationMs.value, "has-audio" to hasAudio.value, "autoplay" to autoplay.value, "show-player" to hasAudio.value, "show-transcript" to (activeTab.value == "transcript"), "visible" to (activeTab.value == "transcript"), "record-type" to recordType.value, "onPlay" to ::onPlay), null, 8, _uA(
                            "class",
                            "meeting-id",
                            "segments",
                            "duration-ms",
                            "has-audio",
                            "autoplay",
                            "show-player",
                            "show-transcript",
                            "visible",
                            "record-type"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // 总结区：仅「总结」Tab 渲染
                    if (activeTab.value == "summary") {
                        // Shown only on the summary tab; key 1 keeps it apart from the player,
                        // which uses key 0 in the same child list.
                        _cE("scroll-view", _uM("key" to 1, "class" to "content-scroll flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "content-card"), _uA(
                                if (summary.value != "") {
                                    _cE("view", _uM("key" to 0, "class" to "summary-markdown"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(markdownElList.value, fun(el, elIndex, __elIndex, _elCached): Any {
                                            return _cE(Fragment, _uM("key" to el.uniqueId), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(el.datasList, fun(sub, subIndex, __subIndex, _subCached): Any {
                                                    // The key joins both indices, so the second entry of
                                                    // the first element gets "summary-0-1".
                                                    return _cV(unref(GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass), _uM("key" to "" + "summary-" + elIndex.toString(10) + "-" + subIndex.toString(10), "datas" to sub, "item-type" to el.type), null, 8, _uA(
                                                        "datas",
                                                        "item-type"
                                                    ))
                                                }), 128)
                                            ), 64)
                                        }), 128)
                                    ))
                                } else {
                                    // With no summary text this shows the failure text for failed
                                    // meeting records and the no-summary text in every other case.
                                    _cE("text", _uM("key" to 1, "class" to "empty-text"), _tD(if (statusFailed.value) t("Mobile.Terminal.processFailed") else t("Mobile.Terminal.noSummary")), 1)
                                }
                            )),
                            _cE("view", _uM("class" to "bottom-space"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Component options: attributes are inherited, and there are no injections, emits, props
         * or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first use, from the single styles0 table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on each access; keys are class names, and nested keys such as
                // ".head-card " limit a rule to elements inside that parent class.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "top-fixed" to _pS(_uM("flexShrink" to 0)), "content-scroll" to _pS(_uM("minHeight" to 0)), "player-host" to _pS(_uM("minHeight" to 0, "width" to "100%")), "player-host--bar" to _pS(_uM("flexShrink" to 0, "flexGrow" to 0)), "head-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "head-title" to _uM(".head-card " to _uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#1a1a1a")), "meeting-facts" to _uM(".head-card " to _uM("marginTop" to "22rpx", "paddingTop" to "18rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f1f2f4")), "meeting-fact-row" to _uM(".head-card " to _uM("minHeight" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "meeting-fact-label" to _uM(".head-card " to _uM("flexShrink" to 0, "marginRight" to "16rpx", "fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "#969aa1")), "meeting-fact-value" to _uM(".head-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "25rpx", "lineHeight" to "36rpx", "color" to "#4c5057", "fontWeight" to 500, "textAlign" to "right")), "head-status-row" to _uM(".head-card " to _uM("marginTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "head-status-fail" to _uM(".head-card .head-status-row " to _uM("fontSize" to "24rpx", "color" to "#dd524d", "marginRight" to "16rpx")), "head-reprocess-btn" to _uM(".head-card .head-status-row " to _uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5147ff", "borderRightColor" to "#5147ff", "borderBottomColor" to "#5147ff", "borderLeftColor" to "#5147ff")), "head-reprocess-active" to _uM(".head-card .head-status-row " to _uM("backgroundColor" to "rgba(81,71,255,0.08)")), "head-reprocess-text" to _uM(".head-card .head-status-row " to _uM("fontSize" to "22rpx", "color" to "#5147ff")), "tab-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "tab-btn" to _uM(".tab-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "tab-btn-on" to _uM(".tab-row " to _uM("backgroundColor" to "rgba(81,71,255,0.1)")), "tab-text" to _uM(".tab-row " to _uM("fontSize" to "28rpx", "color" to "#666666")), "tab-text-on" to _uM(".tab-row " to _uM("color" to "#5147ff", "fontWeight" to 600)), "content-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "20rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "summary-markdown" to _uM(".content-card " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "column")), "empty-text" to _uM(".content-card " to _uM("fontSize" to "26rpx", "color" to "#999999")), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
    }
}
