package uni.UNI8BF05E4

// Function reference to the local gen_prefixMinus_fn of setup.
internal object PrefixMinus : (String) -> String {
  /**
   * Single shared instance; the input string is forwarded unchanged to the setup function.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_prefixMinus_fn`(p1)
}
