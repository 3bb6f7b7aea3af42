/*
 * Serializable holder for one category property, with public fields and setters; setDel and
 * setGoods set the isDel and isGoods flags.
 */
package com.dorritor.bean;

import java.io.Serializable;

/**
 * 商品类别属性
 */
public class CategoryProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	public String propertyCode; // 属性代码
	public String propertyName; // 属性名称
	public boolean isDel; // 是否删除
	public boolean isGoods; // 是否商品

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public void setDel(boolean isDel) {
		this.isDel = isDel;
	}

	public void setGoods(boolean isGoods) {
		this.isGoods = isGoods;
	}
}
