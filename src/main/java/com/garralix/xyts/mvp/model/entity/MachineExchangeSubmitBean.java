/*
 * Holds a ticket product id and a ticket count, the pair in the JSON shape noted below; both are
 * ints and read 0 when never set.
 */
package com.garralix.xyts.mvp.model.entity;

//"ticketProductId":287,"ticketNum":1
public class MachineExchangeSubmitBean {

    private int ticketProductId;
    private int ticketNum;

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }
}
