/*
 * Binds the personal, team and local-provider icon strings, so the sheet's static
 * selectedModelIcon can be called with only a ModelSheetItem and returns its chosen icon string.
 */
package uni.UNI8BF05E4

internal class SelectedModelIconHandler(
    private val personalModelIcon: String,
    private val teamModelIcon: String,
    private val localProviderIcon: String,
) : Function1<GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem, String> {
    override fun invoke(model: GenComponentsConversationInputModelSelectSheetModelSelectSheet.ModelSheetItem): String {
        return GenComponentsConversationInputModelSelectSheetModelSelectSheet.selectedModelIcon(personalModelIcon, teamModelIcon, localProviderIcon, model)
    }
}
