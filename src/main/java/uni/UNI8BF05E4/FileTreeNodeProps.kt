/*
 * Property contract for one tree node: its id, name, type and link flag, its nesting level and
 * children, and the selected id and list of expanded folders.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal interface FileTreeNodeProps {
    var nodeId: String

    var nodeName: String

    var nodeType: String

    var nodeIsLink: Boolean

    var fileProxyUrl: String

    var level: Number

    var selectedFileId: String

    var expandedFolders: UTSArray<String>

    var children: UTSArray<Any?>
}
