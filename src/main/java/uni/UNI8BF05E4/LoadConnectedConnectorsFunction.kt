/*
 * Bundles a request-id box, the connected-connectors list Ref and a string reader into a
 * no-argument callable that returns gen_loadConnectedConnectors_fn's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * connectorRequestId is a mutable ObjectRef box, so a write to its element made through one holder
 * is seen by every holder of the same box.
 */
internal class LoadConnectedConnectorsFunction(private val connectorRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val connectedConnectors: Ref<UTSArray<GenComponentsConversationInputComposerActionSheetComposerActionSheet.ConnectorMenuAvatar>>, private val readString: KFunction<String>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_loadConnectedConnectors_fn(connectorRequestId, connectedConnectors, readString)
    }
}
