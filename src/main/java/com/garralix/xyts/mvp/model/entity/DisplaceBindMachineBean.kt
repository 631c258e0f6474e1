package com.garralix.xyts.mvp.model.entity

/**
 * A machine to displace: serial number, status (0 unbound, 1 bound, 2 activated) and whether it
 * is chosen.
 */
class DisplaceBindMachineBean {
    var sn = ""
    var status = 0
    var isChoice = false
}
