/*
 * Resolves an avatar into a 120 by 120 display URL and publishes it to currentAvatar, using
 * defaultAvatar for empty input or failed resolution. A shared sequence counter lets only the most
 * recent call write its result, so overlapping calls cannot show an older image.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

internal suspend fun applyUserAvatar(avatar: String, lastRawAvatar: Ref<String>, currentAvatar: Ref<String>, avatarResolveSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>): Unit {
    val raw = if (avatar.length > 0) {
        avatar
    } else {
        defaultAvatar
    }
    // Skips re-resolving when the same source was already requested and something is displayed.
    if (raw == lastRawAvatar.value && currentAvatar.value.length > 0) {
        return
    }
    avatarResolveSeq.element = (avatarResolveSeq.element).inc()
    val seq = avatarResolveSeq.element
    lastRawAvatar.value = raw
    try {
        val display = resolveDisplayImageUrl(raw, 120, 120).await()
        // A newer call has started meanwhile; its result wins.
        if (!numberEquals(seq, avatarResolveSeq.element)) {
            return
        }
        if (display == currentAvatar.value) {
            return
        }
        currentAvatar.value = display
    }
    catch (e: Throwable) {
        if (numberEquals(seq, avatarResolveSeq.element)) {
            currentAvatar.value = defaultAvatar
        }
    }
}
