/*
 * Builds a click handler that navigates to the my-QR page, passing avatar URL, user id and display
 * name as encoded query parameters; the refs are read each time the handler runs, not when it is
 * created.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.encodeURIComponent

fun openMyQr(userInfo: Ref<UserInfo?>, myUserIdStr: Ref<String>, displayName: ComputedRef<String>): () -> Unit {
    return (fun(){
        var imageUrl = "";
        val userInfoValue = userInfo.value;
        val headImgUrl = userInfoValue?.headIcon ?: "";
        // A null user or an empty headIcon leaves imageUrl empty, so the page gets imageUrl= with
        // no value.
        if (headImgUrl != "") {
            imageUrl = userInfoValue!!.headIcon;
        }
        val myUserId = myUserIdStr.value;
        uni_navigateTo(OpenURLOptions(url = "/subpackages/pages/scan/my-qr?imageUrl=" + encodeURIComponent(imageUrl) + "&myUserId=" + encodeURIComponent(myUserId) + "&nickname=" + encodeURIComponent(displayName.value), success = null, fail = null, complete = null, animationType = null, animationDuration = null, events = null));
    }
    )
};
