/*
 * A one-argument function object that holds six values. invoke passes them in constructor order to
 * a static method of the settings component class, with the incoming string appended last.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class TerminalDeviceSettingsLambda65(private val action: () -> Unit, private val firstRef: Ref<*>, private val text: String, private val handler: (Any?, Any?) -> Unit, private val callback: (Any?) -> Unit, private val secondRef: Ref<*>) : Function1<String, Any?> {
    override fun invoke(value: String): Any? {
        return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.`$r8$lambda$gtvC8iLgad_eKJWFWIY8WwOwyFA`(this.action, this.firstRef, this.text, this.handler, this.callback, this.secondRef, value)
    }
}
