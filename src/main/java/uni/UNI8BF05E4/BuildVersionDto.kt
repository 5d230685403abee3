/*
 * Describes a build's version, package URL, build time, git commit and whether it is the latest.
 */
package uni.UNI8BF05E4

interface BuildVersionDto {
    var latest: Boolean
    var packageUrl: String
    var version: String
    var buildTime: String
    var gitCommit: String
}
