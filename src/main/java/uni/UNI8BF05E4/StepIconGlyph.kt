package uni.UNI8BF05E4

// Function reference to the local gen_stepIconGlyph_fn of setup.
internal object StepIconGlyph : (String) -> String {
  /**
   * No captured state, so this one object serves wherever (String) -> String is expected.
   */
  override fun invoke(p1: String): String =
    GenSubpackagesComponentsWorkTraceToolNodeDetail.`setup$lambda$13$gen_stepIconGlyph_fn`(p1)
}
