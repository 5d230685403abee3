/*
 * Contract only; implementers supply a nullable current entry and a mutable list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// MySubscriptionData 当前订阅 + 订阅列表
interface MySubscriptionData {
    var currentSubscription: MySubscriptionItem?
    var subscriptions: UTSArray<MySubscriptionItem>
}
