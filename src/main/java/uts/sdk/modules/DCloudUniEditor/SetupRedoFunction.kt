/*
 * Packages the id generator, callback map and script evaluator into a Function2, so that each call
 * reaches UniEditorComponent's redo helper.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupRedoFunction(private val generateCallbackId: KFunction<Number>, private val callbackMap: Map<Number, UTSJSONObject>, private val evalJS: KFunction<Unit>): Function2<UTSJSONObject?, Number?, Unit> {
    /**
     * Both arguments may be null and are forwarded unchecked, along with the three captured
     * references.
     */
    override fun invoke(options: UTSJSONObject?, callbackID: Number?): Unit
        = UniEditorComponent.`setup$lambda$24$redo`(generateCallbackId, callbackMap, evalJS, options, callbackID)
}
