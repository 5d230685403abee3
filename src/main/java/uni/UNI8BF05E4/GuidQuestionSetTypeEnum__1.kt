/*
 * String-backed enum whose three values each equal their constant name.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

enum class GuidQuestionSetTypeEnum__1(override val value: String) : UTSEnumString {
    Question("Question"),
    Page("Page"),
    Link("Link")
}
