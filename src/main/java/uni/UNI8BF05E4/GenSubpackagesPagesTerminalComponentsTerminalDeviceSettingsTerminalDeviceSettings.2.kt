package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECASSARY_NOT_NULL_ASSERTION", "UnsafeCastFromDynamic")
open class GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings(
        __ins: ComponentInternalInstance,
) : VueComponent(__ins) {
        @Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNUSED_PARAMETER")
        open class PushChannel(key: String, label: String, enabled: Boolean) {
            open var key: String = ""
            open var label: String = ""
            open var enabled: Boolean = false
            init {
                this.key = key
                this.label = label
                this.enabled = enabled
            }
        }
        open var deviceId: String by `$props`
        open var disabled: Boolean by `$props`
        open var volumeDisabled: Boolean by `$props`
        /**
         * Builds picker entries in option order, with a label that falls back to voiceId when the
         * name is empty. The default entry always comes last, so an empty option list yields only
         * that entry.
         */
        private fun buildVoiceItems(translate: (key: String) -> String, defaultValue: String, ttsVoiceOptions: Ref<UTSArray<TtsVoiceOption>>): UTSArray<RadioListItem> {
            val items = UTSArray<RadioListItem>()
            run {
                var i: Number = 0
                while(i < ttsVoiceOptions.value.length){
                    val option = ttsVoiceOptions.value[i]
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
         * Ignored while settings are disabled or the picker is open. Only "email" shows email
         * recipients; any other value shows phone recipients.
         */
        private fun onPickerSelect(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, pickerVisible: Ref<Boolean>, selectedValue: Ref<String>, displayText: Ref<String>, emailRecipients: Ref<UTSArray<String>>, phoneRecipients: Ref<UTSArray<String>>, inputText: Ref<String>, inputVisible: Ref<Boolean>, value: String) {
            if (settings.disabled) {
                return
            }
            if (pickerVisible.value) {
                return
            }
            selectedValue.value = value
            displayText.value = if (value == "email") {
                emailRecipients.value.join(", ")
            } else {
                phoneRecipients.value.join(", ")
            }
            // The input is cleared before it becomes visible, so text from an earlier selection
            // never shows.
            inputText.value = ""
            inputVisible.value = true
        }
        private fun updatePushChannels(pushChannels: Ref<UTSArray<PushChannel>>, translate: (key: String) -> String, appEnabled: Boolean, emailEnabled: Boolean, smsEnabled: Boolean, objectEnabled: Boolean, lineEnabled: Boolean) {
            pushChannels.value = _uA(
                PushChannel("appEnabled", translate("Mobile.Terminal.pushChannelApp"), appEnabled),
                PushChannel("emailEnabled", translate("Mobile.Terminal.pushChannelEmail"), emailEnabled)
            )
        }
        private fun handleTouchStart(measure: (e: UniTouchEvent) -> Number, pressStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartDirection: kotlin.jvm.internal.Ref.ObjectRef<Number>, pressStartValue: Ref<Number>, step: Number, pressStartTime: Ref<Number>, pressStartPos: Ref<Number>, e: UniTouchEvent) {
            // With no active touch, or a measured position of zero or below, the saved press state
            // stays as it was.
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
         * Nothing happens while disabled, while the monitor is busy, or when there is nothing to
         * delete (total zero or below).
         */
        private fun confirmDelete(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, monitorBusy: Ref<Boolean>, monitorTotal: Ref<Number>, translate: (key: String) -> String, onDeleteMonitor: () -> UTSPromise<Unit>) {
            if (settings.disabled) {
                return
            }
            if (monitorBusy.value) {
                return
            }
            if (monitorTotal.value <= 0) {
                return
            }
            showModal(ShowModalOptions(
                title = translate("Mobile.Common.confirm"),
                content = translate("Mobile.Terminal.monitorContentDeleteConfirm"),
                confirmText = translate("Mobile.Common.delete"),
                cancelText = translate("Mobile.Common.cancel"),
                success = fun(res: ShowModalSuccess){
                    // The delete callback runs only when the user confirms; cancelling leaves
                    // everything as it was.
                    if (res.confirm) {
                        onDeleteMonitor()
                    }
                }
            ))
        }
        /**
         * This is gated by volumeDisabled, not disabled, so volume can be locked separately from
         * the other settings.
         */
        private fun onVolumeChange(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, volume: Ref<Number>, measure: (e: UniSliderChangeEvent) -> Number, e: UniSliderChangeEvent) {
            if (settings.volumeDisabled) {
                return
            }
            volume.value = measure(e)
        }
        private fun onVolumeChangeScaled(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, volume: Ref<Number>, scale: (pos: Number) -> Number, measure: (e: UniSliderChangeEvent) -> Number, e: UniSliderChangeEvent) {
            if (settings.volumeDisabled) {
                return
            }
            // The slider reading goes through scale before it is stored, so volume holds the
            // scaled value.
            volume.value = scale(measure(e))
        }
        /**
         * Passes the inverted current state. The enabled ref is not changed here; the callback is
         * expected to apply it.
         */
        private fun onToggleEnabled(onToggleEnabled: (enabled: Boolean) -> UTSPromise<Unit>, enabled: Ref<Boolean>) {
            onToggleEnabled(!enabled.value)
        }
        /**
         * Preview stops and the picker closes before any voice is applied, even when no option
         * matches. A value matching no option applies nothing.
         */
        private fun handleTtsVoiceChange(stopTtsVoicePreview: () -> Unit, ttsPickerVisible: Ref<Boolean>, TTS_DEFAULT_VALUE: String, applyTtsVoice: (voiceId: String, name: String) -> UTSPromise<Unit>, translate: (key: String) -> String, ttsVoiceOptions: Ref<UTSArray<TtsVoiceOption>>, value: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                stopTtsVoicePreview()
                ttsPickerVisible.value = false
                // The default entry applies an empty voiceId with the translated default label,
                // not the default value itself.
                if (value == TTS_DEFAULT_VALUE) {
                    applyTtsVoice("", translate("Mobile.Terminal.ttsVoiceDefault")).await()
                    return@w
                }
                var i: Number = 0
                while(i < ttsVoiceOptions.value.length){
                    val option = ttsVoiceOptions.value[i]
                    if (option.voiceId == value) {
                        // The name falls back to voiceId when it is empty, as the picker labels
                        // do.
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
    }
