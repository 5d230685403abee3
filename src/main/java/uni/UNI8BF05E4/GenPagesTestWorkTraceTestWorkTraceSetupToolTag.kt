/*
 * A stateless function that forwards scene, text, tool and subTool, in order, to genToolTagFn and
 * returns the string it produces.
 */
package uni.UNI8BF05E4

internal object GenPagesTestWorkTraceTestWorkTraceSetupToolTag: Function4<String, String, String, String, String> {
    override fun invoke(scene: String, text: String, tool: String, subTool: String): String {
        return GenPagesTestWorkTraceTestWorkTrace.genToolTagFn(scene, text, tool, subTool)
    }
}
