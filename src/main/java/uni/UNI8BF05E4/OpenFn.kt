/*
 * Bundles the holders an open action needs into a six-argument callable; each call passes every
 * captured holder, then p1 to p6 in order, to
 * GenPagesMessageComponentsApplyDetailSheet.setupOpenFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The holders are stored by reference, so anything setupOpenFn writes into an ObjectRef,
 * BooleanRef or Ref is seen by every other function built over the same holders; only
 * avatarResolveRpx and avatarEnterFallbackMs are plain values fixed at construction.
 */
internal class OpenFn(
        private val targetUserId: ObjectRef<String>,
        private val displayName: Ref<String>,
        private val clearAvatarTimers: KFunction<Unit>,
        private val avatarBindSeq: ObjectRef<Number>,
        private val sheetVisible: BooleanRef,
        private val avatarRetryDone: BooleanRef,
        private val pendingAvatarUrl: ObjectRef<String>,
        private val avatarSrc: Ref<String>,
        private val avatarLoaded: Ref<Boolean>,
        private val avatarFailed: Ref<Boolean>,
        private val avatarHasPhoto: Ref<Boolean>,
        private val bindPendingAvatar: KFunction<Unit>,
        private val avatarResolveRpx: Number,
        private val deferAvatarBind: BooleanRef,
        private val avatarEnterFallbackTimer: ObjectRef<Number>,
        private val avatarEnterFallbackMs: Number,
        private val fallbackText: Ref<String>,
        private val applyMsg: Ref<String>,
        private val busy: Ref<Boolean>,
        private val tabBarHiddenBySheet: Ref<Boolean>,
        private val callPopupMethod: KFunction<Unit>
    ) : Function6<String, String, String, String, String, String, Unit> {
    /**
     * The six strings go after the captured state in the same order, so callers must supply them
     * in the order setupOpenFn declares.
     */
    override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: String, p6: String) {
        GenPagesMessageComponentsApplyDetailSheet.setupOpenFn(targetUserId, displayName, clearAvatarTimers, avatarBindSeq, sheetVisible, avatarRetryDone, pendingAvatarUrl, avatarSrc, avatarLoaded, avatarFailed, avatarHasPhoto, bindPendingAvatar, avatarResolveRpx, deferAvatarBind, avatarEnterFallbackTimer, avatarEnterFallbackMs, fallbackText, applyMsg, busy, tabBarHiddenBySheet, callPopupMethod, p1, p2, p3, p4, p5, p6)
    }
}
