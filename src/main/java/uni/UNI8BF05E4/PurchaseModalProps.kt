/*
 * Props shape for a purchase modal holding one untyped onPaymentSuccess value.
 */
package uni.UNI8BF05E4

interface PurchaseModalProps {
	var onPaymentSuccess: Any
}
