package com.garralix.xyts.mvp.model.entity

/**
 * A home function icon: its id, image and whether it is an empty slot in the sort list.
 */
class HomeIconBean {
    var id = 0
    var image = ""
    var isEmpty = false
}
