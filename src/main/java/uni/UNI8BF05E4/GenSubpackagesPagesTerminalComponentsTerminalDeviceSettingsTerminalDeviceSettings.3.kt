package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings : VueComponent {
    /**
     * One meeting push channel row. key is the row key, label is a translation key passed to
     * translateTerminal, and enabled picks the pill style and mark.
     */
    open class PushChannel(key: String, label: String, enabled: Boolean) {
        open var key: String = key
        open var label: String = label
        open var enabled: Boolean = enabled
    }
    /**
     * Builds the whole settings view from the passed-in refs, computed values and callbacks. It
     * keeps no state of its own, so every flag, list and form value is owned and changed by the
     * caller. The numbered string lists after the props name the bound props that the renderer
     * rechecks on update. A newly bound dynamic prop has to be added to its list, or changes to it
     * may not be applied. The volume slider runs from 0 to 100 in whole steps. The rate slider
     * runs from 0.5 to 2.0 in steps of 0.1, which gives 16 positions. Both are disabled through
     * isVoiceSettingsDisabled, but the voice switch row above them stays tappable.
     * isAlarmConfigDisabled only adds the "config-disabled" class to each card, and the handlers
     * inside stay bound.
     */
    private fun renderTerminalDeviceSettings(translateTerminal: (key: String) -> String, isAlarmConfigDisabled: ComputedRef<Boolean>, toggleVoiceBroadcast: () -> Unit, showVoiceBroadcastGuide: Ref<Boolean>, voiceBroadcastDotStyle: ComputedRef<UTSJSONObject>, isVoiceSettingsDisabled: ComputedRef<Boolean>, syncTtsVoiceVolume: Ref<Number>, handleSyncTtsVoiceVolumeChanging: (e: UniSliderChangeEvent) -> Unit, handleSyncTtsVoiceVolumeChange: (e: UniSliderChangeEvent) -> UTSPromise<Unit>, syncTtsVoiceVolumeDisplay: ComputedRef<String>, syncTtsRate: Ref<Number>, handleSyncTtsRateChanging: (e: UniSliderChangeEvent) -> Unit, handleSyncTtsRateChange: (e: UniSliderChangeEvent) -> UTSPromise<Unit>, syncTtsRateDisplay: ComputedRef<String>, openSyncTtsVoicePicker: () -> Unit, syncTtsVoice: Ref<String>, pushChannels: Ref<UTSArray<PushChannel>>, monitorContentList: Ref<UTSArray<MonitorContent>>, addMonitorContent: () -> Unit, goToPageTerminalPhoneList: () -> Unit, terminalSmsPhonePreview: Ref<UTSArray<String>>, smsRecipientsPreview: ComputedRef<String>, smsAlarmEnabled: Ref<Boolean>, showTssPicker: Ref<Boolean>, tssPickerListComp: ComputedRef<UTSArray<RadioListItem>>, previewingTssVoice: ComputedRef<String>, previewingTssVoiceId: Ref<String>, tssPreviewUrlList: ComputedRef<UTSArray<String>>, closeTssPicker: () -> Unit, handleTssPickerChange: (voice: String) -> UTSPromise<Unit>, handleTssPickerPreview: (voice: String, action: String) -> Unit, showContentPopup: Ref<Boolean>, closeContentPopup: () -> Unit, isEditingExistingContent: ComputedRef<Boolean>, contentTitleForm: Ref<String>, contentKeywordsForm: Ref<String>, contentFormError: Ref<String>, isSaving: Ref<Boolean>, deleteMonitorContentModal: () -> Unit, saveMonitorContentModal: () -> UTSPromise<Unit>, showRecipientPopup: Ref<Boolean>, closeRecipientPopup: () -> Unit, recipientPopupType: Ref<String>, recipientForm: Ref<String>, recipientFormError: Ref<String>, isSavingRecipient: Ref<Boolean>, saveTerminalRecipientModal: () -> UTSPromise<Unit>, pushChannelRecipients: Ref<UTSArray<String>>, pushChannelRecipientsPreview: ComputedRef<String>, togglePushChannel: (pushChannel: PushChannel, index: Number) -> Unit, handleTogglePushChannel: (pushChannel: PushChannel, index: Number) -> UTSPromise<Unit>, getMonitorContentStatus: (content: MonitorContent) -> Number, showMonitorContentStatusTooltip: Ref<Number>, handleMonitorContentMouseEnter: (event: UniTouchEvent) -> Unit, handleMonitorContentMouseLeave: (event: UniTouchEvent) -> Unit, hideMonitorContentStatusTooltip: (event: UniTouchEvent) -> Unit, openContentPopup: (content: MonitorContent, index: Number) -> Unit, handleChannelRowClick: (content: MonitorContent) -> Unit, editMonitorContentModal: (content: MonitorContent, index: Number) -> UTSPromise<Unit>, handleTerminalRecipientEdit: (notifyType: String) -> UTSPromise<Unit>): Any? {
        // The slider is resolved by tag name at render time. The drawer is resolved through its
        // generated component class.
        val _component_slider = resolveComponent("slider")
        val _component_RadioListDrawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
        // Order of children: settings page, voice drawer, content popup, recipient popup. The
        // popups come last so they sit above the page content.
        return _cE("view", _uM("class" to "terminal-device-settings"), _uA(
            _cE("view", _uM("class" to "detail-subpage detail-settings-page"), _uA(
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.voiceBroadcast")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card",
                    if (isAlarmConfigDisabled.value) {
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
                            _uM("switch-on" to showVoiceBroadcastGuide.value)
                        ))), _uA(
                            _cE("view", _uM("class" to "switch-dot", "style" to _nS(voiceBroadcastDotStyle.value)), null, 4)
                        ), 2)
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "row-item",
                        if (isVoiceSettingsDisabled.value) {
                            "row-item-disabled"
                        } else {
                            ""
                        }
                    ))), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.voiceVolume")), 1)
                        )),
                        _cE("view", _uM("class" to "settings-slider-box"), _uA(
                            _cV(_component_slider, _uM("class" to "settings-slider", "value" to syncTtsVoiceVolume.value, "min" to 0, "max" to 100, "block-size" to 14, "disabled" to isVoiceSettingsDisabled.value, "activeColor" to "#00b96b", "backgroundColor" to "#e8e8e8", "onChanging" to handleSyncTtsVoiceVolumeChanging, "onChange" to handleSyncTtsVoiceVolumeChange), null, 8, _uA(
                                "value",
                                "disabled"
                            )),
                            _cE("text", _uM("class" to "settings-slider-value"), _tD(syncTtsVoiceVolumeDisplay.value), 1)
                        ))
                    ), 2),
                    _cE("view", _uM("class" to _nC(_uA(
                        "row-item",
                        if (isVoiceSettingsDisabled.value) {
                            "row-item-disabled"
                        } else {
                            ""
                        }
                    ))), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.ttsRate")), 1)
                        )),
                        _cE("view", _uM("class" to "settings-slider-box"), _uA(
                            _cV(_component_slider, _uM("class" to "settings-slider", "value" to syncTtsRate.value, "min" to 0.5, "max" to 2.0, "step" to 0.1, "block-size" to 14, "disabled" to isVoiceSettingsDisabled.value, "activeColor" to "#00b96b", "backgroundColor" to "#e8e8e8", "onChanging" to handleSyncTtsRateChanging, "onChange" to handleSyncTtsRateChange), null, 8, _uA(
                                "value",
                                "disabled"
                            )),
                            _cE("text", _uM("class" to "settings-slider-value"), _tD(syncTtsRateDisplay.value), 1)
                        ))
                    ), 2),
                    _cE("view", _uM("class" to "row-item", "hover-class" to "row-item-active", "onClick" to openSyncTtsVoicePicker), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.ttsVoice")), 1)
                        )),
                        _cE("text", _uM("class" to "tts-current"), _tD(if (syncTtsVoice.value != "") {
                            // An empty voice name means none has been chosen, and the translated
                            // default label is shown instead.
                            syncTtsVoice.value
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
                    if (isAlarmConfigDisabled.value) {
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
                        // channel.key is the row key, so keys must be unique across pushChannels
                        // for rows to be matched correctly when the list changes.
                        return _cE("view", _uM("key" to channel.key, "class" to "row-item"), _uA(
                            _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to fun(){
                                // Tapping the label area calls togglePushChannel. The pill on the
                                // right calls a different function, handleTogglePushChannel. Both
                                // get the row index from the rendered list.
                                togglePushChannel(channel, index)
                            }), _uA(
                                _cE("text", _uM("class" to "row-title"), _tD(translateTerminal(channel.label)), 1),
                                if (pushChannelRecipients.value.length > 0) {
                                    // Every channel row shows the same shared recipients preview,
                                    // and only while the shared pushChannelRecipients list is
                                    // non-empty. The text does not vary per channel.
                                    _cE("text", _uM("key" to 0, "class" to "row-desc"), _tD(pushChannelRecipientsPreview.value), 1)
                                } else {
                                    // When the condition is false, a placeholder comment node
                                    // takes the branch's place so later siblings keep their
                                    // positions.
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
                                // The promise from handleTogglePushChannel is discarded here, so
                                // any failure must be dealt with inside that function.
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
                    if (isAlarmConfigDisabled.value) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(monitorContentList.value, fun(
                        status,
                        i,
                        _renderIndex,
                        _cached
                    ):Any {
                        // Rows are keyed by list position rather than by any content id, so
                        // removing an entry makes each later row keep its node and get patched
                        // with the next item's data. The status class is built from the number
                        // getMonitorContentStatus returns: a status of 2 gives
                        // "monitor-content-status-2".
                        return _cE("view", _uM("key" to i, "class" to "monitor-content-item", "onClick" to fun(){
                            handleChannelRowClick(status)
                        }), _uA(
                            _cE("view", _uM("class" to "monitor-content-row"), _uA(
                                _cE("view", _uM("class" to "monitor-content-status-icon-wrapper", "onTouchstart" to handleMonitorContentMouseEnter, "onTouchend" to handleMonitorContentMouseLeave, "onTouchcancel" to hideMonitorContentStatusTooltip), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "monitor-content-status-icon",
                                        "monitor-content-status-" + getMonitorContentStatus(status)
                                    ))), null, 2),
                                    if (numberEquals(showMonitorContentStatusTooltip.value, i)) {
                                        // Only the row whose position equals
                                        // showMonitorContentStatusTooltip shows the tooltip, and
                                        // numberEquals compares the two Number values numerically.
                                        // The touch handlers on the wrapper receive only the
                                        // event, not i.
                                        _cE("view", _uM("key" to 0, "class" to "monitor-content-status-tooltip"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 40, _uA(
                                    "onTouchstart",
                                    "onTouchend",
                                    "onTouchcancel"
                                )),
                                _cE("text", _uM("class" to "monitor-content-item-title", "onClick" to fun(){
                                    // This title tap has no stop modifier, so after
                                    // openContentPopup runs the same tap also reaches
                                    // handleChannelRowClick on the surrounding item.
                                    openContentPopup(status, i)
                                }), _tD(status.title), 9, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "monitor-content-actions"), _uA(
                                _cE("view", _uM("class" to "monitor-content-action-btn", "onClick" to withModifiers(fun(){
                                    // The stop modifier keeps this tap from also reaching
                                    // handleChannelRowClick on the surrounding item, so only
                                    // editMonitorContentModal runs. Its returned promise is not
                                    // awaited here.
                                    editMonitorContentModal(status, i)
                                }, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "monitor-content-action-text"), _tD(translateTerminal("Mobile.Common.edit")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128),
                    _cE("view", _uM("class" to "row-item", "hover-class" to "row-item-active", "onClick" to addMonitorContent), _uA(
                        _cE("view", _uM("class" to "row-info"), _uA(
                            _cE("text", _uM("class" to "row-title add-text"), _tD(translateTerminal("Mobile.Terminal.addMonitorContent")), 1)
                        ))
                    ))
                ), 2),
                _cE("text", _uM("class" to "overview-section-title settings-section-title"), _tD(translateTerminal("Mobile.Terminal.alarmNotify")), 1),
                _cE("view", _uM("class" to _nC(_uA(
                    "card-group settings-card settings-card-last",
                    if (isAlarmConfigDisabled.value) {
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
                        _cE("view", _uM("class" to "row-info", "hover-class" to "row-item-active", "onClick" to goToPageTerminalPhoneList), _uA(
                            _cE("text", _uM("class" to "row-title"), _tD(translateTerminal("Mobile.Terminal.alarmChannelSms")), 1),
                            _cE("text", _uM("class" to _nC(_uA(
                                "row-desc",
                                if (numberEquals(terminalSmsPhonePreview.value.length, 0)) {
                                    "recipient-missing"
                                } else {
                                    ""
                                }
                            ))), _tD(if (terminalSmsPhonePreview.value.length > 0) {
                                // The shared SMS preview is shown only when at least one phone is
                                // in terminalSmsPhonePreview. The same length check adds
                                // "recipient-missing" when the list is empty.
                                smsRecipientsPreview.value
                            } else {
                                // An empty phone list shows a prompt to add a phone first.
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
                            // handleTerminalRecipientEdit with "sms", while the text area beside
                            // it opens the phone list page. The returned promise is discarded.
                            handleTerminalRecipientEdit("sms")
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
            _cV(_component_RadioListDrawer, _uM("visible" to showTssPicker.value, "title" to translateTerminal("Mobile.Terminal.ttsVoice"), "list" to tssPickerListComp.value, "current-value" to previewingTssVoice.value, "preview-text" to translateTerminal("Mobile.Terminal.ttsVoicePreview"), "stop-preview-text" to translateTerminal("Mobile.Terminal.ttsVoicePreviewStop"), "previewing-value" to previewingTssVoiceId.value, "preview-url-list" to tssPreviewUrlList.value, "max-height" to "70%", "onOnClose" to closeTssPicker, "onOnChange" to handleTssPickerChange, "onOnPreview" to handleTssPickerPreview), null, 8, _uA(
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
                // Tapping the dimmed mask closes the popup. The inner popup's empty handler with
                // stop keeps taps inside it from reaching the mask. Key 0 here and key 1 on the
                // recipient mask keep the two branches distinct in the shared child list. They are
                // separate flags, so both can render at once.
                _cE("view", _uM("key" to 0, "class" to "content-popup-mask", "onClick" to closeContentPopup), _uA(
                    _cE("view", _uM("class" to "content-popup", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "content-popup-header"), _uA(
                            _cE("text", _uM("class" to "content-popup-title"), _tD(if (isEditingExistingContent.value) {
                                // The title depends only on isEditingExistingContent, which also
                                // decides whether Delete is shown.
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
                                    // Each input event writes the field straight into
                                    // contentTitleForm, and modelValue reads it back. The ref is
                                    // the only copy of the text. Titles are capped at 30
                                    // characters.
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
                                    // Keywords go in one free-text field capped at 200 characters.
                                    // Any splitting into separate words happens outside this view.
                                    contentKeywordsForm.value = e.detail.value
                                }
, "maxlength" to "200", "placeholder" to translateTerminal("Mobile.Terminal.monitorContentKeywordsPh"), "placeholder-class" to "content-popup-placeholder"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            )),
                            if (contentFormError.value.length > 0) {
                                // The error line appears only for a non-empty message, so clearing
                                // the error means setting it to an empty string.
                                _cE("text", _uM("key" to 0, "class" to "content-popup-error"), _tD(contentFormError.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "content-popup-actions"), _uA(
                                if (isTrue(isEditingExistingContent.value)) {
                                    // Delete is offered only when an existing entry is being
                                    // edited. While isSaving is true, only the disabled style
                                    // class is added and the click handler stays attached.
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
                                        // The confirm label reads "saving" for as long as isSaving
                                        // is true. Only the style and text change, and the click
                                        // handler stays bound.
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
                // The placeholder node keeps the recipient popup at the same child position when
                // the content popup is hidden.
                _cC("v-if", true)
            }
            ,
            if (isTrue(showRecipientPopup.value)) {
                // Same mask and stop arrangement as the content popup, closed through
                // closeRecipientPopup.
                _cE("view", _uM("key" to 1, "class" to "content-popup-mask", "onClick" to closeRecipientPopup), _uA(
                    _cE("view", _uM("class" to "content-popup", "onClick" to withModifiers(fun(){}, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "content-popup-header"), _uA(
                            _cE("text", _uM("class" to "content-popup-title"), _tD(if (recipientPopupType.value == "email") {
                                // Any recipientPopupType other than "email" gets the SMS wording.
                                // The same two-way split applies to the label, length limit,
                                // placeholder and help text below.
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
                                        // A space separates the required asterisk from the label
                                        // text.
                                        translateTerminal("Mobile.Terminal.emailRecipientLabel")
                                    } else {
                                        translateTerminal("Mobile.Terminal.smsRecipientsLabel")
                                    }
                                    )
                                )),
                                _cE("input", _uM("class" to "content-popup-input", "modelValue" to recipientForm.value, "onInput" to fun(e: UniInputEvent){
                                    // The typed text goes straight into recipientForm. Checking it
                                    // is left to saveTerminalRecipientModal, which reports
                                    // problems through recipientFormError.
                                    recipientForm.value = e.detail.value
                                }
, "maxlength" to if (recipientPopupType.value == "email") {
                                    // Email allows up to 500 characters and any other type allows
                                    // 240. maxlength is listed among the dynamic props below, so
                                    // the limit changes when recipientPopupType changes.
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
                                // The recipient error line appears only for a non-empty message.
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
                                        // Same saving label switch as the content popup, driven by
                                        // isSavingRecipient.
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
}
