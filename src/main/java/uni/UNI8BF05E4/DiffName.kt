package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Function reference to the local gen_diffName_fn of setup.
internal class DiffName(
  private val diffParts: KFunction<SandboxFilePathParts>,
) : (String) -> String {
  /**
   * Same capture as DiffBadgeLabel: the stored diffParts travels with every call.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_diffName_fn`(diffParts, p1)
}
