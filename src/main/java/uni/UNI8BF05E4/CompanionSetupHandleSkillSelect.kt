/*
 * Forwards each selected skill payload to handleSkillSelect together with the
 * emitExternalSelection function captured when this callable was created.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class CompanionSetupHandleSkillSelect(private val emitExternalSelection: KFunction<Unit>): Function1<UTSJSONObject, Unit> {
    override fun invoke(payload: UTSJSONObject) {
        return GenSubpackagesPagesConversationSearchConversationSearch.setupLambda40_gen_handleSkillSelect_fn(emitExternalSelection, payload)
    }
}
