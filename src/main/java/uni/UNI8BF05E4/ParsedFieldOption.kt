/*
 * Pairs a label string with a value string, used as a ParsedField option.
 */
package uni.UNI8BF05E4

open class ParsedFieldOption (
  var label: String,
  var value: String,
)
