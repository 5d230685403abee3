package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Function reference to the local gen_diffBadgeLabel_fn of setup.
internal class DiffBadgeLabel(
  private val diffParts: KFunction<SandboxFilePathParts>,
) : (String) -> String {
  /**
   * Forwards the diffParts reference given at construction along with each input string.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_diffBadgeLabel_fn`(diffParts, p1)
}
