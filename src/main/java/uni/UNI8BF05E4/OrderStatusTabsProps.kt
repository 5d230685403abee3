/*
 * Declares a single required currentStatus string property.
 */
package uni.UNI8BF05E4

interface OrderStatusTabsProps {
    var currentStatus: String
}
