/*
 * Holds the display strings of one guide entry; type defaults to "Question" and every other field
 * defaults to an empty string.
 */
package uni.UNI8BF05E4

open class ExpertGuideQuestionInfo {
    open var type: String = "Question"

    open var title: String = ""

    open var info: String = ""

    open var icon: String = ""

    open var url: String = ""

    open var pageUrl: String = ""
}
