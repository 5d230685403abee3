/*
 * Props contract for an order modal: product title, subtitle, price as text, image URL and a list
 * of highlight strings.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface DeskBuddyOrderModalProps {
    var productTitle: String
    var productSubtitle: String
    var productPriceText: String
    var productImageUrl: String
    var productHighlights: UTSArray<String>
}
