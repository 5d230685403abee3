package uni.UNI8BF05E4

// Function reference to the local gen_prefixPlus_fn of setup.
internal object PrefixPlus : (String) -> String {
  /**
   * Stateless like PrefixMinus; only the target setup function differs between the two.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_prefixPlus_fn`(p1)
}
