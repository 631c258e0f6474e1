/*
 * A selectable filter option whose id, name and selection flag can all be changed.
 */
package com.garralix.xyts.mvp.model.entity

class MachineFeeFilterBean {
    var id=0
    var name=""
    var isSelect=false
}
