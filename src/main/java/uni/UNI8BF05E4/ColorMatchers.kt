/*
 * Groups regular expressions by color notation (a CSS unit pattern, RGB and HSL with alpha
 * variants, HSV and HSB with alpha variants, and four hex patterns) into one UTSObject. Every
 * field is marked JsonNotNull and must be supplied to the constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp

open class ColorMatchers (// UTSRegExp
@JsonNotNull
var CSS_UNIT: UTSRegExp, // RGB / RGBA
@JsonNotNull
var rgb: UTSRegExp, @JsonNotNull
var rgba: UTSRegExp, // HSL / HSLA
@JsonNotNull
var hsl: UTSRegExp, @JsonNotNull
var hsla: UTSRegExp, // HSV / HSB
@JsonNotNull
var hsv: UTSRegExp, @JsonNotNull
var hsva: UTSRegExp, @JsonNotNull
var hsb: UTSRegExp, @JsonNotNull
var hsba: UTSRegExp, // Hex
@JsonNotNull
var hex3: UTSRegExp, @JsonNotNull
var hex6: UTSRegExp, @JsonNotNull
var hex4: UTSRegExp, @JsonNotNull
var hex8: UTSRegExp) : UTSObject()
