/*
 * Handles a buy action on a product card. Products with a link open a goods detail page with no
 * auth check, while products without one need auth first and then open the order form modal for
 * that product.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent

suspend fun handleBuy(product: GenSubpackagesPagesTerminalTerminal.ProductCardView, checkAuthAndShowPopup: () -> UTSPromise<Boolean>, handleLogin: () -> Unit, selectedProduct: Ref<GenSubpackagesPagesTerminalTerminal.ProductCardView>, orderFormModalRef: Ref<Any?>) {
    if (product.link.length > 0) {
        // link, goodsId and title are URL-encoded so characters such as & or ? in them cannot
        // break the query string.
        val url = "/subpackages/pages/terminal/terminal-goods-detail?url=" + encodeURIComponent(product.link) + "&goodsId=" + encodeURIComponent(product.goodsId) + "&title=" + encodeURIComponent(product.title)
        val opt = NavigateToOptions(url = url)
        navigateTo(opt)
        return
    }
    val hasTokenResult = checkAuthAndShowPopup()
    if (!await(hasTokenResult)) {
        handleLogin()
        return
    }
    // The product is selected before the modal's open method is called; that call is skipped when
    // the modal ref is null.
    selectedProduct.value = product
    (orderFormModalRef.value as VueComponent?)?.`$callMethod`("open", product.goodsId)
}
