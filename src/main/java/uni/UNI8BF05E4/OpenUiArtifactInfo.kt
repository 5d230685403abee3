/*
 * Holds an artifact id, title and mode as mutable strings that start empty.
 */
package uni.UNI8BF05E4

class OpenUiArtifactInfo {
    public var artifactId: String = ""
    public var title: String = ""
    public var mode: String = ""
}
