/*
 * Exposes the component's time-label routine as a reusable string-to-string function object.
 */
package uni.UNI8BF05E4

internal object TimeLabelFormatter : (String) -> String {
  override fun invoke(value: String): String = GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenFormatTimeLabelFn(value)
}
