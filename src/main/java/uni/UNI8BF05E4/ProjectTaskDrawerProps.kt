/*
 * Declares one mutable property, isLoggedIn, that every implementer must supply.
 */
package uni.UNI8BF05E4

open interface ProjectTaskDrawerProps {
  var isLoggedIn: Boolean
}
