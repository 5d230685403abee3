/*
 * Holds three separate number lists, one for each local flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 本机标记：置顶、归档、收藏。
 */
open class ProjectLocalFlags {
  open var pinned: UTSArray<Number> = UTSArray<Number>()
  open var archived: UTSArray<Number> = UTSArray<Number>()
  open var collected: UTSArray<Number> = UTSArray<Number>()
}
