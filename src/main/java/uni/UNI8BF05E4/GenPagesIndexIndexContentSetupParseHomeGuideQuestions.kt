/*
 * Adapts the home guide-question parser to a callable from any value to an array of
 * ExpertGuideQuestionInfo.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexContentSetupParseHomeGuideQuestions(
    internal val strOf: KFunction<String>
) : (Any?) -> UTSArray<ExpertGuideQuestionInfo> {
    /**
     * The captured strOf reference goes along with the raw value on every call.
     */
    override fun invoke(value: Any?): UTSArray<ExpertGuideQuestionInfo> {
        return GenPagesIndexIndexContent.gen_parseHomeGuideQuestions_fn(strOf, value)
    }
}
