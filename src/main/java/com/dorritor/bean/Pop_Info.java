/*
 * Serializable holder for one whole-order promotion: its discount amount as a double, its
 * description, its policy memo and its policy group, each with a setter.
 */
package com.dorritor.bean;

import java.io.Serializable;

/**
 * 整单促销信息
 */
public class Pop_Info implements Serializable {

	private static final long serialVersionUID = 1L;

	public double discountAmount; // 折扣金额
	public String popDescribe; // 描述
	public String popPolicyMemo; // 政策註記
	public String popPolicyGroup; // 政策族群

	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setPopDescribe(String popDescribe) {
		this.popDescribe = popDescribe;
	}

	public void setPopPolicyMemo(String popPolicyMemo) {
		this.popPolicyMemo = popPolicyMemo;
	}

	public void setPopPolicyGroup(String popPolicyGroup) {
		this.popPolicyGroup = popPolicyGroup;
	}
}
