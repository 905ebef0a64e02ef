/*
 * Subclasses Guava's TypeToken so the generic type ArrayList<VideoListItem> stays available at
 * runtime.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import com.google.common.reflect.TypeToken
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem

import java.util.ArrayList

class VideoListTypeToken : TypeToken<ArrayList<VideoListItem>>()
