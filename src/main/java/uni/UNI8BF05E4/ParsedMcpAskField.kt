/*
 * Mutable holder for one parsed field, defaulting to a text widget, empty enum lists, default
 * options and a null property.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class ParsedMcpAskField {
  var name: String = ""
  var widget: String = "text"
  var options: InteractionUiOptions = InteractionUiOptions()
  var enumValues: UTSArray<String> = UTSArray()
  var enumLabels: UTSArray<String> = UTSArray()
  var required: Boolean = false
  var isInteger: Boolean = false
  var property: Any? = null
}
