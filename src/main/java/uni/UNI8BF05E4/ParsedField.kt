/*
 * Mutable holder for one parsed form field: empty strings, false flags, no options and null bounds
 * by default, filled in after construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class ParsedField {
  var name: String = ""
  var label: String = ""
  var widget: String = ""
  var options: UTSArray<ParsedFieldOption> = UTSArray()
  var required: Boolean = false
  var multiple: Boolean = false
  var placeholder: String = ""
  var minimum: Number? = null
  var maximum: Number? = null
  var isInteger: Boolean = false
  var otherValue: String = ""
  var otherField: String = ""
}
