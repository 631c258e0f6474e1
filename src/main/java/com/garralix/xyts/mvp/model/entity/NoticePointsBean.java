/*
 * Holds three int counts plus the group type and title of a first notice. It implements Parcelable
 * so it can travel through Android Bundles and Intents. writeToParcel and the Parcel constructor
 * must handle fields in the same order, four ints then one string, because a Parcel is read back
 * purely by position.
 */
package com.garralix.xyts.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticePointsBean implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray creates a typed array of the requested size.
     */
    public static final Creator<NoticePointsBean> CREATOR = new Creator<NoticePointsBean>() {
        @Override
        public NoticePointsBean createFromParcel(Parcel parcel) {
            return new NoticePointsBean(parcel);
        }

        @Override
        public NoticePointsBean[] newArray(int i) {
            return new NoticePointsBean[i];
        }
    };
    private int benefitNum;
    private int mineNum;
    private int systemNum;
    private int firstNoticeGroupType;
    private String firstNoticeTitle;

    public NoticePointsBean() {}

    public int getBenefitNum() {
        return benefitNum;
    }

    /**
     * getFirstNotice and setFirstNotice read and write the firstNoticeTitle field.
     */
    public String getFirstNotice() {
        return firstNoticeTitle;
    }

    public int getFirstNoticeGroupType() {
        return firstNoticeGroupType;
    }

    public int getMineNum() {
        return mineNum;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setFirstNotice(String firstNoticeTitle) {
        this.firstNoticeTitle = firstNoticeTitle;
    }

    public void setFirstNoticeGroupType(int firstNoticeGroupType) {
        this.firstNoticeGroupType = firstNoticeGroupType;
    }

    public void setMineNum(int mineNum) {
        this.mineNum = mineNum;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(benefitNum);
        parcel.writeInt(mineNum);
        parcel.writeInt(systemNum);
        parcel.writeInt(firstNoticeGroupType);
        parcel.writeString(firstNoticeTitle);
    }

    protected NoticePointsBean(Parcel parcel) {
        benefitNum = parcel.readInt();
        mineNum = parcel.readInt();
        systemNum = parcel.readInt();
        firstNoticeGroupType = parcel.readInt();
        firstNoticeTitle = parcel.readString();
    }
}
