/*
 * One credential input for a connector; secret defaults to true, the other fields to empty
 * strings.
 */
package uni.UNI8BF05E4

open class ConnectorCredentialField {
    var name: String = ""
    var label: String = ""
    var placeholder: String = ""
    var secret: Boolean = true
    var value: String = ""
}
