/*
 * Holds a path split into dir, name and ext, each starting empty.
 */
package uni.UNI8BF05E4

open class SandboxFilePathParts {
	open var dir: String = ""
  open var name: String = ""
  open var ext: String = ""
}
