/*
 * Refreshes the mine page: it sets the title and the flags right away, then awaits hasToken. If a
 * token exists it starts the user, terminal and credits fetches; otherwise it resets those refs to
 * logged-out defaults. Both paths return the system-message badge refresh promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun performLoad(workRepoBlocked: Ref<Boolean>, checkSubscriptionEnable: () -> UTSPromise<Unit>, isAboutUsVisible: Ref<Boolean>, hasToken: () -> UTSPromise<Boolean>, isLoggedIn: Ref<Boolean>, fetchUserInfo: () -> UTSPromise<Unit>, fetchTerminalCount: () -> UTSPromise<Unit>, fetchCreditsSummary: () -> UTSPromise<Unit>, userInfo: Ref<UserInfo?>, myUserIdStr: Ref<String>, resetUserAvatar: (src: String?) -> Unit, terminalCount: Ref<Number>, creditsSummary: Ref<UTSJSONObject?>): UTSPromise<Unit> {
    setCurrentPageNavigationBarTitle();
    workRepoBlocked.value = isWorkCommercialBlockedSync();
    // This promise and the three fetch promises below are not awaited, so they may settle after
    // performLoad returns.
    checkSubscriptionEnable();
    isAboutUsVisible.value = isAboutUsEntryHost();
    val loggedIn = await(hasToken());
    isLoggedIn.value = loggedIn;
    if (loggedIn) {
        fetchUserInfo();
        fetchTerminalCount();
        fetchCreditsSummary();
        return refreshSystemMessageBadge();
    } else {
        userInfo.value = null;
        myUserIdStr.value = "";
        resetUserAvatar(defaultAvatar);
        terminalCount.value = 0;
        creditsSummary.value = null;
        return refreshSystemMessageBadge();
    }
}
