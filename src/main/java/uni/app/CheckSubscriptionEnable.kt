/*
 * Stores the awaited result of the checkSubscriptionEnable callable into the given ref.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

internal suspend fun checkSubscriptionEnable(isSubscriptionEnabled: Ref<Boolean>): Unit {
    isSubscriptionEnabled.value = checkSubscriptionEnable.invoke().await()
}
