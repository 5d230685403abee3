/*
 * A zero-argument function object that holds a settings component, two refs, a callback and an
 * action. invoke hands all five to the component class's static method and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class TerminalDeviceSettingsLambda47(private val settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, private val firstRef: Ref<*>, private val secondRef: Ref<*>, private val callback: (Any?) -> Unit, private val action: () -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.`$r8$lambda$EeT0ABXSjRlkZIrFifJ0tE1X3vE`(this.settings, this.firstRef, this.secondRef, this.callback, this.action)
    }
}
