package com.garralix.xyts.mvp.model.entity;

/**
 * A bank the card-identification step lists. No field is read yet.
 */
public class BankListBean {
}
