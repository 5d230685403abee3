/*
 * Interface of non-null settings; textSize alone is typed Any while the rest are strings or
 * booleans.
 */
package uni.UNI8BF05E4

interface LoadingProps {
    var vertical: Boolean
    var type: String
    var mode: String
    var size: String
    var text: String
    var color: String
    var textColor: String
    var textSize: Any
    var animated: Boolean
}
