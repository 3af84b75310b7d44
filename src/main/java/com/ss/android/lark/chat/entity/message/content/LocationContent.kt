/*
 * Holds a shared location's coordinates, zoom, preview image and map provider, and reads its name
 * and description from the optional location description.
 */
package com.ss.android.lark.chat.entity.message.content

import com.ss.android.lark.chat.entity.image.ImageSet
import com.ss.android.lark.chat.entity.location.LocationDescription
import com.ss.android.lark.chat.export.entity.message.Content

class LocationContent : Content() {
    var locationDescription: LocationDescription? = null
    var longitude: String? = null
    var latitude: String? = null
    var zoomLevel = 0
    /**
     * 定位的图片信息
     */
    var image: ImageSet? = null
    /**
     * 地图的服务提供商
     */
    var vendor: String? = null
    var isInternal = false

    /**
     * Falls back to an empty string when locationDescription or its field is null, so callers
     * never get null.
     */
    val name: String
        get() = locationDescription?.name ?: ""

    val description: String
        get() = locationDescription?.description ?: ""

    companion object {
        private val serialVersionUID = 1940130775058004397L
    }
}
