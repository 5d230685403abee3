/*
 * Stateless singleton that exposes the sheet's static tabsRpxToPx helper as a Number-to-Number
 * function value.
 */
package uni.UNI8BF05E4

object TabsRpxToPxFunction : (Number) -> Number {
    override fun invoke(v: Number): Number {
        return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_tabsRpxToPx_fn`(v)
    }
}
