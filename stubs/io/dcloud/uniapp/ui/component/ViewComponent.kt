// Stand-in for uni-app x's native view component class: a marker that element registrations name.
package io.dcloud.uniapp.ui.component

open class ViewComponent
