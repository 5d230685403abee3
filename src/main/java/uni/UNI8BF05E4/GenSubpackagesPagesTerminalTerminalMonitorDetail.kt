/*
 * Loads one monitoring record by the id passed in page options and shows it as a header card, two
 * tabs, an audio/transcript player and a scrollable text view. onLoad reads `id` and `autoplay`,
 * sets the navigation bar title and starts fetchDetail. fetchDetail brackets the request with
 * `detailReady` and `loadFailed`, copies the response fields into reactive refs and turns
 * `utterances` into an AudioTranscriptSegment list. The render function then picks the loading,
 * failed-with-retry or detail view from those two flags. The tab buttons, the player's play event
 * and the autoplay option all write the same `activeTab` ref, which decides the player's layout
 * and whether the content view is drawn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.parseInt
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose companion holds the setup function, the style table and the component options; all
 * per-page state lives in refs created inside setup.
 */
open class GenSubpackagesPagesTerminalTerminalMonitorDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Creates the reactive state and helper functions, registers the onLoad hook and returns
         * the render function, which closes over all of them.
         */
        var setup = fun(__props: GenSubpackagesPagesTerminalTerminalMonitorDetail): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalMonitorDetail;
            val _cache = __ins.renderCache;
            // Wraps the shared translator so that every lookup passes empty params and an empty
            // fallback.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "");
            };
            // Zero means no usable id was given; fetchDetail treats any value at or below zero as
            // a load failure and sends no request.
            val monitoringId = ref<Number>(0);
            val autoplay = ref(false);
            // Together with `loadFailed`, picks the view: not ready shows loading, ready and
            // failed shows the retry view, otherwise the detail view.
            val detailReady = ref(false);
            val loadFailed = ref(false);
            val title = ref("");
            val status = ref("");
            val statusLabel = ref("");
            // Appended to "head-status-" to form the status text's class; fetchDetail sets it to
            // active, ended, incomplete or unknown, and the style table has colours only for the
            // first three.
            val statusLevel = ref("unknown");
            val startedAt = ref("");
            val endedAt = ref("");
            val transcript = ref("");
            // A value of 0 hides the duration part of the header meta line.
            val durationMs = ref<Number>(0);
            val hasAudio = ref(false);
            // Only decides which empty-content message the content tab shows when `transcript` is
            // empty.
            val statusFailed = ref(false);
            val segments = ref(_uA<AudioTranscriptSegment>());
            // Holds either "content" or "transcript"; only these two values are written by this
            // page.
            val activeTab = ref("content");
            // Milliseconds as "m:ss"
            fun formatDuration(ms: Number): String {
                // Whole seconds are taken first, so 125000 ms gives seconds 125, m 2, s 5 and the
                // result "2:05"; 59999 ms floors to 59 seconds and gives "0:59".
                val seconds = Math.floor(ms / 1000);
                val m = Math.floor(seconds / 60);
                val s = seconds % 60;
                val ss = if (s < 10) {
                    "0" + s.toString(10);
                } else {
                    "" + s.toString(10);
                }
                ;
                return m.toString(10) + ":" + ss;
            }
            // Date and time span from two date-time strings, e.g. "MM-DD HH:mm-HH:mm"
            fun formatMeta(start: String, end: String): String {
                // Reads fixed character positions, so a start shorter than 16 characters is
                // returned unchanged rather than sliced.
                if (start.length < 16) {
                    return start;
                }
                ;
                // Characters 5–9 of the start supply the date part and characters 11–15 the time,
                // so a 19-character start with a 19-character end yields "<5–9> <11–15>-<end
                // 11–15>".
                val d = start.substring(5, 10);
                val tm = start.substring(11, 16);
                // An end shorter than 16 characters, including an empty one, leaves only the
                // start's date and time.
                val et = if (end.length >= 16) {
                    end.substring(11, 16);
                } else {
                    "";
                }
                ;
                if (et != "") {
                    return "$d $tm-$et";
                }
                ;
                return "$d $tm";
            }
            fun setActiveTab(tab: String) {
                activeTab.value = tab;
            }
            // Passed to the player as its play handler; it switches to the transcript tab so the
            // player opens at full size.
            fun onPlay() {
                if (activeTab.value != "transcript") {
                    activeTab.value = "transcript";
                }
                ;
            }
            fun fetchDetail(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // With no valid id both flags are set at once, so the retry view appears
                    // without a request; pressing retry returns here again until the id changes.
                    if (monitoringId.value <= 0) {
                        detailReady.value = true;
                        loadFailed.value = true;
                        return@w;
                    }
                    ;
                    // Resetting both flags first makes a retry from the failed view go back to the
                    // loading view while the request runs.
                    detailReady.value = false;
                    loadFailed.value = false;
                    try {
                        val res = apiVoxMonitoringDetail(monitoringId.value).await();
                        val resCode = apiResCode(res);
                        // A non-success code shows the server's message, or the translated
                        // fallback when it is empty, and marks the load failed; the finally block
                        // still sets `detailReady`.
                        if (resCode != SUCCESS_CODE) {
                            val resMessage = apiResMessage(res);
                            showToast(ShowToastOptions(title = if (resMessage != "") {
                                resMessage;
                            } else {
                                t("Mobile.Terminal.fetchMonitorFailed");
                            }
                            , icon = "none"));
                            loadFailed.value = true;
                            return@w;
                        }
                        ;
                        val payload = apiResData(res);
                        // A null payload leaves `detail` null, which the else branch at the end
                        // treats as a failure.
                        val detail = if (payload != null) {
                            payload as UTSJSONObject;
                        } else {
                            null;
                        }
                        if (detail != null) {
                            val runId = detail["runId"];
                            // Each text field is built by string concatenation, so a missing key
                            // becomes "" and a numeric value becomes its base-10 text.
                            title.value = if (runId != null) {
                                "" + runId.toString_number_nullable(10);
                            } else {
                                "";
                            }
                            val statusVal = detail["status"];
                            status.value = if (statusVal != null) {
                                "" + statusVal.toString_number_nullable(10);
                            } else {
                                "";
                            }
                            // The status is upper-cased before matching, so "ended" and "ENDED"
                            // both map to the ended label.
                            val rawStatus = status.value.toUpperCase();
                            when (rawStatus) {
                                "ACTIVE" -> {
                                    statusLabel.value = t("Mobile.Terminal.monitorStatusActive");
                                    statusLevel.value = "active";
                                }
                                "ENDED" -> {
                                    statusLabel.value = t("Mobile.Terminal.monitorStatusEnded");
                                    statusLevel.value = "ended";
                                }
                                "INCOMPLETE" -> {
                                    statusLabel.value = t("Mobile.Terminal.monitorStatusIncomplete");
                                    statusLevel.value = "incomplete";
                                }
                                else -> {
                                    // An unrecognised status is shown as its raw text with level
                                    // "unknown"; an empty status gives an empty label, which hides
                                    // the status text in the header.
                                    statusLabel.value = status.value;
                                    statusLevel.value = "unknown";
                                }
                            }
                            ;
                            // Only INCOMPLETE counts as failed, which switches the empty-content
                            // message to the processing-failed text.
                            statusFailed.value = rawStatus == "INCOMPLETE";
                            val startVal = detail["startedAt"];
                            startedAt.value = if (startVal != null) {
                                "" + startVal.toString_number_nullable(10);
                            } else {
                                "";
                            }
                            val endVal = detail["endedAt"];
                            endedAt.value = if (endVal != null) {
                                "" + endVal.toString_number_nullable(10);
                            } else {
                                "";
                            }
                            val transcriptVal = detail["transcript"];
                            transcript.value = if (transcriptVal != null) {
                                "" + transcriptVal.toString_number_nullable(10);
                            } else {
                                "";
                            }
                            val dur = detail["audioDurationMs"];
                            durationMs.value = if (dur != null) {
                                // A value that is not a Number makes this cast throw, and the
                                // catch block below then marks the whole load failed.
                                dur as Number;
                            } else {
                                0;
                            }
                            val af = detail["audioFileUrl"];
                            // Only whether a non-empty URL exists is kept; the URL itself is not
                            // stored, and the player is given `monitoringId` as its id.
                            hasAudio.value = af != null && ("" + af.toString_number_nullable(10)) != "";
                            val utterancesVal = detail["utterances"];
                            // A missing `utterances` key gives an empty list, so `segments` ends
                            // up empty rather than keeping older entries.
                            val utterances: UTSArray<Any> = if (utterancesVal != null) {
                                utterancesVal as UTSArray<Any>;
                            } else {
                                _uA<Any>();
                            }
                            val parsed: UTSArray<AudioTranscriptSegment> = _uA();
                            run u@{
                                var i: Number = 0;
                                while(i < utterances.length){
                                    // Each element must be a JSON object or the cast throws;
                                    // missing fields default to the loop index for seq, "" for
                                    // speaker and text, and 0 for startMs and endMs.
                                    val raw = utterances[i] as UTSJSONObject;
                                    val seqVal = raw["seq"];
                                    val spkVal = raw["speaker"];
                                    val txtVal = raw["text"];
                                    val stVal = raw["startMs"];
                                    val edVal = raw["endMs"];
                                    parsed.push(AudioTranscriptSegment(seq = if (seqVal != null) {
                                        seqVal as Number;
                                    } else {
                                        i;
                                    }
                                    , speaker = if (spkVal != null) {
                                        "" + spkVal.toString_number_nullable(10);
                                    } else {
                                        "";
                                    }
                                    , text = if (txtVal != null) {
                                        "" + txtVal.toString_number_nullable(10);
                                    } else {
                                        "";
                                    }
                                    , startMs = if (stVal != null) {
                                        stVal as Number;
                                    } else {
                                        0;
                                    }
                                    , endMs = if (edVal != null) {
                                        edVal as Number;
                                    } else {
                                        0;
                                    }
                                    ));
                                    i++;
                                }
                            }
                            // The list is replaced as a whole, so a reload drops segments from the
                            // previous response.
                            segments.value = parsed;
                            // Autoplay opens the transcript tab only when the record has audio;
                            // otherwise the page stays on the content tab.
                            if (autoplay.value && hasAudio.value) {
                                activeTab.value = "transcript";
                            }
                            ;
                        } else {
                            // A success code with no data object is still shown as a failure.
                            loadFailed.value = true;
                        };
                    } catch (e: Throwable) {
                        // Any thrown error, whether from the request or from a cast above, is
                        // logged and ends in the failed view.
                        loadFailed.value = true;
                        console.error("fetchMonitoringDetail error", e);
                    } finally{
                        // Runs after every path past the id guard, including the early return for
                        // a non-success code, so the loading view always ends.
                        detailReady.value = true;
                    }
                }
                );
            }
            // A missing or empty `id` option leaves `monitoringId` at 0, which fetchDetail treats
            // as a failure; `autoplay` is true only for the exact string "1".
            onLoad(fun(options: Any?) {
                if (options != null) {
                    val o = options as UTSJSONObject;
                    val idStr = o["id"];
                    if (idStr != null && ("" + idStr.toString_number_nullable(10)) != "") {
                        // The id is parsed as an integer from its string form.
                        monitoringId.value = parseInt("" + idStr.toString_number_nullable(10));
                    }
                    ;
                    val ap = o["autoplay"];
                    autoplay.value = ap != null && ("" + ap.toString_number_nullable(10)) == "1";
                }
                ;
                // The title is set before the fetch starts; the promise from fetchDetail is not
                // awaited here.
                setCurrentPageNavigationBarTitle();
                fetchDetail();
            }
            );
            // Rebuilds the page tree from the current ref values; the keys 0, 1 and 2 separate the
            // loading, failed and detail branches.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass);
                val _component_audio_transcript_player = resolveEasyComponent("audio-transcript-player", GenComponentsAudioTranscriptPlayerAudioTranscriptPlayerClass);
                // The navigation bar is drawn in every state, above whichever branch is chosen.
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(_cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Terminal.monitorDetail"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA("title")), if (isTrue(!detailReady.value)) {
                    _cE("view", _uM("key" to 0, "class" to "state-box flex-1"), _uA(_cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Terminal.loading")), 1)));
                } else if (isTrue(loadFailed.value)) {
                    // The retry button calls fetchDetail directly, which resets the flags and
                    // repeats the request with the same id.
                    _cE("view", _uM("key" to 1, "class" to "state-box flex-1"), _uA(_cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Terminal.fetchMonitorFailed")), 1), _cE("view", _uM("class" to "retry-btn", "hover-class" to "retry-btn-active", "onClick" to ::fetchDetail), _uA(_cE("text", _uM("class" to "retry-text"), _tD(t("Mobile.Common.retry")), 1)))));
                } else {
                    // The title falls back to the translated untitled text when `runId` was
                    // missing or empty.
                    _cE(Fragment, _uM("key" to 2), _uA(_cE("view", _uM("class" to "top-fixed"), _uA(_cE("view", _uM("class" to "head-card"), _uA(_cE("text", _uM("class" to "head-title"), _tD(if (title.value != "") {
                        title.value;
                    } else {
                        t("Mobile.Terminal.untitledMonitoring");
                    }
                    ), 1), _cE("view", _uM("class" to "head-meta"), _uA(_cE("text", _uM("class" to "head-meta-text"), _tD(formatMeta(startedAt.value, endedAt.value)), 1), if (durationMs.value > 0) {
                        // Duration and status each get a leading middle-dot separator, so they
                        // read as extra parts after the time span.
                        _cE("text", _uM("key" to 0, "class" to "head-meta-text"), " \u00B7 " + _tD(formatDuration(durationMs.value)), 1);
                    } else {
                        _cC("v-if", true);
                    }
                    , if (statusLabel.value != "") {
                        // The status colour comes from the "head-status-" class plus
                        // `statusLevel`; an "unknown" level has no style entry and keeps the
                        // default meta colour.
                        _cE("text", _uM("key" to 1, "class" to _nC(_uA("head-meta-text", "head-status-" + statusLevel.value))), " \u00B7 " + _tD(statusLabel.value), 3);
                    } else {
                        _cC("v-if", true);
                    }
                    )))), _cE("view", _uM("class" to "tab-row"), _uA(_cE("view", _uM("class" to _nC(_uA("tab-btn", if (activeTab.value == "content") {
                        "tab-btn-on";
                    } else {
                        "";
                    }
                    )), "onClick" to fun(){
                        // Each tab button only sets `activeTab`; the content view and the player
                        // layout follow from that value on the next render.
                        setActiveTab("content");
                    }), _uA(_cE("text", _uM("class" to _nC(_uA("tab-text", if (activeTab.value == "content") {
                        "tab-text-on";
                    } else {
                        "";
                    }
                    ))), _tD(t("Mobile.Terminal.monitorContentTab")), 3)), 10, _uA("onClick")), _cE("view", _uM("class" to _nC(_uA("tab-btn", if (activeTab.value != "transcript") {
                        "";
                    } else {
                        "tab-btn-on";
                    }
                    )), "onClick" to fun(){
                        setActiveTab("transcript");
                    }), _uA(_cE("text", _uM("class" to _nC(_uA("tab-text", if (activeTab.value == "transcript") {
                        "tab-text-on";
                    } else {
                        "";
                    }
                    ))), _tD(t("Mobile.Terminal.transcriptTab")), 3)), 10, _uA("onClick")))))), if (isTrue(hasAudio.value || segments.value.length > 0)) {
                        // The player appears when there is audio or at least one segment; on the
                        // content tab it shrinks to the bar class and hides its transcript, and it
                        // shows play controls only when audio exists.
                        _cV(_component_audio_transcript_player, _uM("key" to 0, "class" to _nC(if (activeTab.value == "transcript") {
                            "player-host flex-1";
                        } else {
                            "player-host player-host--bar";
                        }
                        ), "meeting-id" to monitoringId.value, "segments" to segments.value, "duration-ms" to durationMs.value, "has-audio" to hasAudio.value, "autoplay" to autoplay.value, "show-player" to hasAudio.value, "show-transcript" to (activeTab.value == "transcript"), "visible" to (activeTab.value == "transcript"), "record-type" to "monitoring", "onPlay" to ::onPlay), null, 8, _uA("class", "meeting-id", "segments", "duration-ms", "has-audio", "autoplay", "show-player", "show-transcript", "visible"));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (activeTab.value == "content") {
                        // The content view exists only on the content tab and shows the full
                        // transcript text, or an empty message chosen by `statusFailed`.
                        _cE("scroll-view", _uM("key" to 1, "class" to "content-scroll flex-1", "direction" to "vertical", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "content-card"), _uA(if (transcript.value != "") {
                            _cE("text", _uM("key" to 0, "class" to "content-text"), _tD(transcript.value), 1);
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "empty-text"), _tD(if (statusFailed.value) {
                                t("Mobile.Terminal.processFailed");
                            } else {
                                t("Mobile.Terminal.noMonitorContent");
                            }
                            ), 1);
                        }
                        )), _cE("view", _uM("class" to "bottom-space"))));
                    } else {
                        _cC("v-if", true);
                    }
                    ), 64);
                }
                ));
            }
            ;
        }
        ;
        /**
         * Built once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules for this page; the status colours exist only for active, ended and
                // incomplete, and several entries apply only inside the state box, head card, tab
                // row or content card.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "state-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "state-text" to _uM(".state-box " to _uM("fontSize" to "28rpx", "color" to "#999999")), "retry-btn" to _uM(".state-box " to _uM("marginTop" to "24rpx", "paddingTop" to "14rpx", "paddingRight" to "36rpx", "paddingBottom" to "14rpx", "paddingLeft" to "36rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "rgba(81,71,255,0.1)")), "retry-btn-active" to _uM(".state-box " to _uM("opacity" to 0.7)), "retry-text" to _uM(".state-box " to _uM("fontSize" to "26rpx", "color" to "#5147ff")), "top-fixed" to _pS(_uM("flexShrink" to 0)), "content-scroll" to _pS(_uM("minHeight" to 0)), "player-host" to _pS(_uM("minHeight" to 0, "width" to "100%")), "player-host--bar" to _pS(_uM("flexShrink" to 0, "flexGrow" to 0)), "head-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "head-title" to _uM(".head-card " to _uM("fontSize" to "34rpx", "fontWeight" to 700, "color" to "#1a1a1a")), "head-meta" to _uM(".head-card " to _uM("marginTop" to "12rpx")), "head-meta-text" to _uM(".head-card .head-meta " to _uM("fontSize" to "24rpx", "color" to "#666666")), "head-status-active" to _uM(".head-card .head-meta " to _uM("color" to "#ff9500")), "head-status-ended" to _uM(".head-card .head-meta " to _uM("color" to "#08a960")), "head-status-incomplete" to _uM(".head-card .head-meta " to _uM("color" to "#dd524d")), "tab-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "tab-btn" to _uM(".tab-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "tab-btn-on" to _uM(".tab-row " to _uM("backgroundColor" to "rgba(81,71,255,0.1)")), "tab-text" to _uM(".tab-row " to _uM("fontSize" to "28rpx", "color" to "#666666")), "tab-text-on" to _uM(".tab-row " to _uM("color" to "#5147ff", "fontWeight" to 600)), "content-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "20rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "content-text" to _uM(".content-card " to _uM("fontSize" to "28rpx", "color" to "#1a1a1a", "lineHeight" to 1.7)), "empty-text" to _uM(".content-card " to _uM("fontSize" to "26rpx", "color" to "#999999")), "bottom-space" to _pS(_uM("height" to "40rpx")));
            }
        /**
         * The page declares no props, emits, injections or local components; the two child
         * components are resolved by name in the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
