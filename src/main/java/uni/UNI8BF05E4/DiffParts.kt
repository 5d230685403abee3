package uni.UNI8BF05E4

// Function reference to the local gen_diffParts_fn of setup.
internal object DiffParts : (String) -> SandboxFilePathParts {
  /**
   * Stateless object, so every caller shares one instance; nothing is captured.
   */
  override fun invoke(p1: String): SandboxFilePathParts =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_diffParts_fn`(p1)
}
