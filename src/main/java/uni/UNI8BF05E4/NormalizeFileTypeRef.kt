/*
 * Holds no state; it wraps the file-type normalization routine, which takes a file type and a file
 * name.
 */
package uni.UNI8BF05E4

internal object NormalizeFileTypeRef: Function2<String, String, String> {
	override fun invoke(fileType: String, fileName: String): String {
		return GenComponentsKnowledgeListViewKnowledgeListView.setupLambda24GenNormalizeFileTypeFn(fileType, fileName)
	}
}
