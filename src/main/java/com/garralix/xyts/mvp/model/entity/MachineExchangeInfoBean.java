/*
 * Describes an exchange of tickets for a machine product: ticket and machine product ids, ratios,
 * the available ticket count, an input cap, a name and a memo, plus an inputTicketNum the user may
 * enter. It is Parcelable: the protected constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds an instance from a Parcel. inputTicketNum is not
 * written to the parcel, so a rebuilt copy has it null.
 */
package com.garralix.xyts.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MachineExchangeInfoBean implements Parcelable {


    /**
     * ticketProductId : 287
     * machineProductId : 255
     * ratio : 1
     * inputRatio : 10
     * addRatio : 2
     * ticketNum : 99
     * inputMax : 980
     * ticketProductName : 多张1号多机通用（公众号消息推送）
     * memo :
     */

    private int ticketProductId;
    private int machineProductId;
    private int ratio;
    private int inputRatio;
    private int addRatio;
    private int ticketNum;
    private int inputMax;
    private String ticketProductName;
    private String memo;
    /**
     * Boxed so that null means no value has been entered; getInputTicketNum then falls back to
     * inputMax.
     */
    private Integer inputTicketNum;

    /**
     * Reads in the same order writeToParcel writes. Reordering one side without the other mixes up
     * fields; for example, swapping the third and fourth reads would put ticketNum into
     * inputRatio.
     */
    protected MachineExchangeInfoBean(Parcel in) {
        inputMax = in.readInt();
        ticketProductName = in.readString();
        inputRatio = in.readInt();
        ticketNum = in.readInt();
        machineProductId = in.readInt();
        memo = in.readString();
        addRatio = in.readInt();
        ticketProductId = in.readInt();
        ratio = in.readInt();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds one instance, and newArray makes a typed
     * array.
     */
    public static final Creator<MachineExchangeInfoBean> CREATOR = new Creator<MachineExchangeInfoBean>() {
        @Override
        public MachineExchangeInfoBean createFromParcel(Parcel in) {
            return new MachineExchangeInfoBean(in);
        }

        @Override
        public MachineExchangeInfoBean[] newArray(int size) {
            return new MachineExchangeInfoBean[size];
        }
    };

    public int getAddRatio() {
        return addRatio;
    }

    public int getInputMax() {
        return inputMax;
    }

    public int getInputRatio() {
        return inputRatio;
    }

    public Integer getInputTicketNum() {
        // Worked example: with inputMax 980 and nothing set, this returns 980. After
        // setInputTicketNum(5) it returns 5, and setting null brings back the fallback.
        return inputTicketNum == null ? inputMax : inputTicketNum;
    }

    public int getMachineProductId() {
        return machineProductId;
    }

    public String getMemo() {
        return memo;
    }

    public int getRatio() {
        return ratio;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public String getTicketProductName() {
        return ticketProductName;
    }

    public void setAddRatio(int addRatio) {
        this.addRatio = addRatio;
    }

    public void setInputMax(int inputMax) {
        this.inputMax = inputMax;
    }

    public void setInputRatio(int inputRatio) {
        this.inputRatio = inputRatio;
    }

    public void setInputTicketNum(Integer inputTicketNum) {
        this.inputTicketNum = inputTicketNum;
    }

    public void setMachineProductId(int machineProductId) {
        this.machineProductId = machineProductId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }

    public void setTicketProductName(String ticketProductName) {
        this.ticketProductName = ticketProductName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine fields, one for one with the reads in the Parcel constructor.
        dest.writeInt(inputMax);
        dest.writeString(ticketProductName);
        dest.writeInt(inputRatio);
        dest.writeInt(ticketNum);
        dest.writeInt(machineProductId);
        dest.writeString(memo);
        dest.writeInt(addRatio);
        dest.writeInt(ticketProductId);
        dest.writeInt(ratio);
    }
}
