/*
 * Keeps only the script evaluator and forwards each format name and value to UniEditorComponent's
 * format helper.
 */
package uts.sdk.modules.DCloudUniEditor

import kotlin.reflect.KFunction

internal class SetupFormatFunction(private val evalJS: KFunction<Unit>): Function2<String, Any?, Unit> {
    override fun invoke(name: String, value: Any?): Unit
        = UniEditorComponent.`setup$lambda$24$format`(evalJS, name, value)
}
