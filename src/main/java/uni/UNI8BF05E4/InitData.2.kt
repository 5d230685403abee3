/*
 * Sets the login flag from the token check, then starts the space-category load without waiting
 * for it, and suspends until the categories are fetched.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import kotlin.reflect.KFunction0

suspend fun initData(
    isLoggedIn: Ref<Boolean>,
    hasToken: () -> UTSPromise<Boolean>,
    ensureSpaceCategories: KFunction0<UTSPromise<Unit>>,
    fetchCategories: () -> UTSPromise<Unit>,
) {
    isLoggedIn.value = hasToken().await()
    // ensureSpaceCategories 不等待，只等待 fetchCategories
    ensureSpaceCategories()
    fetchCategories().await()
}
