/*
 * Wraps a captured readString function as a callable that turns a UTSJSONObject into a UTSArray of
 * ConnectorCredentialField by forwarding both to the component's static buildCredentialFields
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupBuildCredentialFieldsFn(private val readString: KFunction<String>) : (UTSJSONObject) -> UTSArray<ConnectorCredentialField> {
    override fun invoke(json: UTSJSONObject): UTSArray<ConnectorCredentialField> {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_buildCredentialFields_fn`(readString, json);
    }
}
