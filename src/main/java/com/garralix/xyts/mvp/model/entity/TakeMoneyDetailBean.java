package com.garralix.xyts.mvp.model.entity;

/**
 * A withdrawal's detail. No field is read yet.
 */
public class TakeMoneyDetailBean {
}
