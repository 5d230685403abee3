/*
 * Holds one text match: start and end positions, the matched text and a kind label, all empty or 0
 * by default.
 */
package uni.UNI8BF05E4

open class CustomBlockHit {
    var index: Number = 0
    var endIndex: Number = 0
    var fullMatch: String = ""
    var kind: String = ""
}
