/*
 * Opens the system share panel for a URL that the caller resolves. The caller keeps the debounce
 * timestamp, which this code reads and writes only through the getter and setter lambdas. A share
 * failure reported by the panel falls back to the caller's clipboard copy, while a thrown error
 * only logs and shows a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

// 使用系统分享面板发起分享
// 短时间内重复点击不会多次弹起分享面板
// 流程：await getShareUrl -> debounce -> 记录打开时间 -> shareWithSystem
suspend fun launchSystemShare(
    getShareUrl: () -> UTSPromise<String>,
    getLastSharePanelOpenAt: () -> Number,
    setLastSharePanelOpenAt: (Number) -> Unit,
    getShareTitle: () -> String,
    copyShareLinkToClipboard: (url: String, message: String) -> Unit
) {
    try {
        // 1) 取 shareUrl
        val shareUrl = getShareUrl().await();

        // 2) 防抖 短时间内重复点击不弹多次分享面板
        val now = Date.now();
        // The check runs after the URL await, so time spent fetching counts toward the window, and
        // a tap inside the window returns silently with no toast.
        if (now - getLastSharePanelOpenAt() < SHARE_DEBOUNCE_WINDOW_MS) {
            return;
        }
        // This is recorded before the share call, so a failed share still blocks further taps
        // until the window has passed.
        setLastSharePanelOpenAt(now);

        // 3) 组装分享参数并调用系统分享面板
        val title = getShareTitle();
        shareWithSystem(
            ShareWithSystemOptions(
                "text",
                title,
                shareUrl,
                fail = { err ->
                    // errCode 为 1310600 时不做任何处理
                    if (!numberEquals(err.errCode, 1310600)) {
                        // Any other error code logs and copies the already-resolved shareUrl with
                        // a translated message, so the user still gets the link.
                        console.warn("[useShareLink] shareWithSystem failed:", err);
                        // 兜底：复制分享链接到剪切板
                        copyShareLinkToClipboard(
                            shareUrl,
                            t("Mobile.Share.shareFallbackCopied") as String
                        );
                    }
                }
            )
        );
    } catch (error: Throwable) {
        // This is reached when awaiting getShareUrl or a call in the try throws; nothing is copied
        // here, and only a translated toast is shown for 2000 ms.
        console.error("系统分享失败:", error);
        showToast(ShowToastOptions(title = t("Mobile.Share.shareFailed") as String, icon = "none", duration = 2000));
    }
}
