/*
 * Zero-argument callable that returns the UTSPromise of Boolean produced by the button's static
 * permission function, which receives the native-bridge check and the shared
 * recordPermissionCached box.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class EnsureRecordPermission (private val isNativeBridge: KFunction<Boolean>, private val recordPermissionCached: Ref.BooleanRef): Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_ensureRecordPermission_fn`(isNativeBridge, recordPermissionCached)
    }
}
