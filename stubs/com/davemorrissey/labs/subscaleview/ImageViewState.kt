// Stand-in for SubsamplingScaleImageView's view state: the scale and the source point at the view's centre.
package com.davemorrissey.labs.subscaleview

import android.graphics.PointF

class ImageViewState(val scale: Float, val center: PointF)
