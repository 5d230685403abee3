/*
 * Describes one product card: title, subtitle, image, price in priceYuan with a currency,
 * highlight lines, button text and link.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppDeviceGoodsView {
    var goodsId: String
    var title: String
    var subtitle: String
    var imageUrl: String
    var priceYuan: Number
    var currency: String
    var highlights: UTSArray<String>
    var buttonText: String
    var link: String
}
