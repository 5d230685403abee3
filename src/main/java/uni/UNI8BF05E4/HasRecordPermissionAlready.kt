/*
 * Exposes the record-permission check as a no-argument callable returning a UTSPromise of Boolean;
 * each call forwards the bridge check and the cached-permission box to the component's static
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Binds the captured setup state to the record-permission check.
internal class HasRecordPermissionAlready(private val isNativeBridge: KFunction<Boolean>, private val recordPermissionCached: Ref.BooleanRef): Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_hasRecordPermissionAlready_fn`(this.isNativeBridge, this.recordPermissionCached)
    }
}
