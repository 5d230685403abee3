/*
 * Holds one file's path with its old and new text, all empty by default.
 */
package uni.UNI8BF05E4

class NormalizedFileDiffItem {
    public var path: String = ""
    public var oldText: String = ""
    public var newText: String = ""
}
