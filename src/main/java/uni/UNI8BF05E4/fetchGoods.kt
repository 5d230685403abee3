/*
 * Loads the product list for the terminal page, but only when hasToken resolves true, and turns
 * each raw JSON item into a ProductCardView with string defaults, a formatted price and a resolved
 * image URL. The mapped list is written to both the reactive products ref and the shared cache,
 * and its first entry becomes the selected product. On a non-success code, empty data or a thrown
 * error, the cache is kept and products is cleared only when the cache is empty, so a list loaded
 * earlier stays on screen.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

suspend fun fetchGoods(hasToken: () -> UTSPromise<Boolean>, products: Ref<UTSArray<GenSubpackagesPagesTerminalTerminal.ProductCardView>>, globalCachedProducts: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<GenSubpackagesPagesTerminalTerminal.ProductCardView>>, selectedProduct: Ref<GenSubpackagesPagesTerminalTerminal.ProductCardView>) {
    val hasTokenResult = hasToken()
    // Without a token both the visible list and the cache are emptied, so a logged-out view shows
    // no stale products.
    if (!await(hasTokenResult)) {
        products.value = UTSArray()
        globalCachedProducts.element = UTSArray()
        return
    }
    try {
        val response = await(apiVoxListGoods())
        if (apiResCode(response) != SUCCESS_CODE) {
            if (numberEquals(globalCachedProducts.element.length, 0)) {
                products.value = UTSArray()
            }
            return
        }
        // A null data field is treated as an empty list and takes the same path as an empty
        // response.
        val list = apiResData(response) as UTSArray<Any?>? ?: UTSArray()
        if (numberEquals(list.length, 0)) {
            if (numberEquals(globalCachedProducts.element.length, 0)) {
                products.value = UTSArray()
            }
            return
        }
        val mappedList = UTSArray<GenSubpackagesPagesTerminalTerminal.ProductCardView>()
        var index: Number = 0
        while (index < list.length) {
            // An element that is not a JSON object makes this cast throw, which ends the whole
            // mapping in the catch below.
            val item = list[index] as UTSJSONObject
            val productView = GenSubpackagesPagesTerminalTerminal.ProductCardView()
            productView.goodsId = if (item["goodsId"] != null) {
                "" + item["goodsId"].toString(10)
            } else {
                ""
            }
            productView.title = if (item["title"] != null) {
                "" + item["title"].toString(10)
            } else {
                ""
            }
            productView.subtitle = if (item["subtitle"] != null) {
                "" + item["subtitle"].toString(10)
            } else {
                ""
            }
            // A missing or null price becomes 0, and priceText is derived from that defaulted
            // value.
            val priceYuan = item["priceYuan"] as Number?
            productView.priceYuan = priceYuan ?: 0
            productView.priceText = formatNumber(productView.priceYuan, 0)
            // Unlike the other string fields, currency falls back to "CNY" instead of an empty
            // string.
            productView.currency = if (item["currency"] != null) {
                "" + item["currency"].toString(10)
            } else {
                "CNY"
            }
            productView.link = if (item["link"] != null) {
                "" + item["link"].toString(10)
            } else {
                ""
            }
            val imageUrlRaw = if (item["imageUrl"] != null) {
                "" + item["imageUrl"].toString(10)
            } else {
                ""
            }
            productView.imageUrlRaw = imageUrlRaw
            // The image is resolved and awaited inside the loop, so items are processed one after
            // another.
            val resolveImageUrl = resolveAppSvgUrl(imageUrlRaw, 88, 88)
            productView.imageUrl = await(resolveImageUrl)
            val highlights = item["highlights"]
            // Highlights are copied only when they form a non-empty array; otherwise the view
            // keeps its own default.
            if (highlights != null && (highlights as UTSArray<*>).length > 0) {
                productView.highlights = highlights as UTSArray<String>
            }
            mappedList.push(productView)
            index++
        }
        // products and the cache hold the same array instance.
        products.value = mappedList
        globalCachedProducts.element = mappedList
        if (mappedList.length > 0) {
            selectedProduct.value = mappedList[0]
        }
    }
    catch (error: Throwable) {
        // Logged errors keep any cached list visible; products is emptied only when nothing was
        // cached.
        console.error("fetchGoods error", error)
        if (numberEquals(globalCachedProducts.element.length, 0)) {
            products.value = UTSArray()
        }
    }
}
