/*
 * Holds the options for a machine delivery step: a top-level moveTagFlag and a list of tag types,
 * each with its own flag, type, number, remark, title and expiry. The nested bean adds an isSelect
 * flag, so a screen can mark choices directly on the objects it received. Both classes are
 * Serializable, and the nested class is static, so the list can be serialized without an outer
 * instance.
 */
package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineDeliverPreBean implements Serializable {


    /**
     * moveTagFlag : 1
     * moveTagTypeList : [{"expireDay":"","moveTagFlag":1,"moveTagType":1,"tagNum":99,"tagRemark":"标签1-99","title":""}]
     */

    private Integer moveTagFlag;
    private List<MoveTagTypeListBean> moveTagTypeList;

    public Integer getMoveTagFlag() {
        return moveTagFlag;
    }

    /**
     * When the field is null, a new empty ArrayList is returned on each call and not stored. Items
     * added to that list are lost, so call setMoveTagTypeList to keep a list.
     */
    public List<MoveTagTypeListBean> getMoveTagTypeList() {
        return moveTagTypeList == null ? new ArrayList<>() : moveTagTypeList;
    }

    public void setMoveTagFlag(Integer moveTagFlag) {
        this.moveTagFlag = moveTagFlag;
    }

    public void setMoveTagTypeList(List<MoveTagTypeListBean> moveTagTypeList) {
        this.moveTagTypeList = moveTagTypeList;
    }

    /**
     * Static, so items can be created and serialized without an enclosing MachineDeliverPreBean.
     */
    public static class MoveTagTypeListBean implements Serializable {
        /**
         * expireDay :
         * moveTagFlag : 1
         * moveTagType : 1
         * tagNum : 99
         * tagRemark : 标签1-99
         * title :
         */

        private String expireDay;
        /**
         * Per-tag flag, kept apart from the outer moveTagFlag; it is boxed, so null means absent.
         */
        private Integer moveTagFlag;
        private Integer moveTagType;
        /**
         * Boxed; unboxing a null tagNum into an int throws NullPointerException.
         */
        private Integer tagNum;
        private String tagRemark;
        private String title;
        private boolean isSelect;//是否选中 不走接口

        public String getExpireDay() {
            // The string getters in this class all map null to "", so the values can go straight
            // into text fields.
            return expireDay == null ? "" : expireDay;
        }

        public Integer getMoveTagFlag() {
            return moveTagFlag;
        }

        public Integer getMoveTagType() {
            return moveTagType;
        }

        public Integer getTagNum() {
            return tagNum;
        }

        public String getTagRemark() {
            return tagRemark == null ? "" : tagRemark;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * False on a new instance; setSelect is the only code shown that changes it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public void setMoveTagFlag(Integer moveTagFlag) {
            this.moveTagFlag = moveTagFlag;
        }

        public void setMoveTagType(Integer moveTagType) {
            this.moveTagType = moveTagType;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTagNum(Integer tagNum) {
            this.tagNum = tagNum;
        }

        public void setTagRemark(String tagRemark) {
            this.tagRemark = tagRemark;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
