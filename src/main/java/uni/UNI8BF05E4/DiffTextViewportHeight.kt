package uni.UNI8BF05E4

// Function reference to the local gen_diffTextViewportHeight_fn of setup.
internal object DiffTextViewportHeight : (String) -> String {
  /**
   * Holds no state; each call just hands the string to the setup function.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_diffTextViewportHeight_fn`(p1)
}
