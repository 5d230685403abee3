package uni.UNI8BF05E4

// Callable reference to the sheet's gen_validFolderName_fn
internal object SetupValidFolderName : (String) -> Boolean {

	override fun invoke(name: String): Boolean {
		// Holds no state, so one shared object serves every caller.
		return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_validFolderName_fn(name)
	}
}
