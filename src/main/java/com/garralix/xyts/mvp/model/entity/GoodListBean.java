/*
 * Holds one goods record as plain fields with getters and setters, and no method reads any field
 * other than its own. The getters for detailPic, name, picture and title return an empty string in
 * place of null, so callers can show them without a null check. The Object-typed fields and the
 * boxed price are returned exactly as stored and may be null. Setters accept any value without
 * checking it.
 */
package com.garralix.xyts.mvp.model.entity;

public class GoodListBean {

	private Object createTime;
	private String detailPic;
	private int id;
	private Object isUp;
	private int minNum;
	private String name;
	private String picture;
	private int point;
	/**
	 * A boxed Double, so unlike the int fields it stays null when never set, and getPrice passes
	 * that null on; unboxing it into a double then throws a NullPointerException.
	 */
	private Double price;
	private int productId;
	private Object receObject;
	private String title;
	private Object updateTime;

	public Object getCreateTime() { return createTime; }

	public String getDetailPic() { return detailPic == null ? "" : detailPic; }

	public int getId() { return id; }

	public Object getIsUp() { return isUp; }

	public int getMinNum() { return minNum; }

	public String getName() { return name == null ? "" : name; }

	public String getPicture() { return picture == null ? "" : picture; }

	public int getPoint() { return point; }

	public Double getPrice() { return price; }

	public int getProductId() { return productId; }

	public Object getReceObject() { return receObject; }

	public String getTitle() { return title == null ? "" : title; }

	public Object getUpdateTime() { return updateTime; }

	public void setCreateTime(Object createTime) { this.createTime = createTime; }

	public void setDetailPic(String detailPic) { this.detailPic = detailPic; }

	public void setId(int id) { this.id = id; }

	public void setIsUp(Object isUp) { this.isUp = isUp; }

	public void setMinNum(int minNum) { this.minNum = minNum; }

	public void setName(String name) { this.name = name; }

	public void setPicture(String picture) { this.picture = picture; }

	public void setPoint(int point) { this.point = point; }

	public void setPrice(Double price) { this.price = price; }

	public void setProductId(int productId) { this.productId = productId; }

	public void setReceObject(Object receObject) { this.receObject = receObject; }

	public void setTitle(String title) { this.title = title; }

	public void setUpdateTime(Object updateTime) { this.updateTime = updateTime; }
}
