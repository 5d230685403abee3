/*
 * Tree node for files and folders. type defaults to "file", and children holds nested FileNode
 * instances, starting empty. The other fields carry path, size, content and link data. status and
 * parentPath are the only nullable fields and default to null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class FileNode {
    open var id: String = ""

    open var name: String = ""

    open var type: String = "file"

    open var path: String = ""

    open var children: UTSArray<FileNode> = utsArrayOf()

    open var binary: Boolean = false

    open var size: Number = 0

    open var sizeExceeded: Boolean = false

    open var fullPath: String = ""

    open var content: String = ""

    open var lastModified: Number = 0

    open var fileProxyUrl: String = ""

    open var isLink: Boolean = false

    open var status: String? = null

    open var parentPath: String? = null
}
