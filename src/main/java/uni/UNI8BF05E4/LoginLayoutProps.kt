/*
 * Interface of four nullable properties, logo and title strings plus showNavBar and showBack
 * flags.
 */
package uni.UNI8BF05E4

interface LoginLayoutProps {
    var logo: String?
    var title: String?
    var showNavBar: Boolean?
    var showBack: Boolean?
}
