/*
 * Holds the three text values returned by a stall check-in call: the stall name, the recommended
 * goods id and the number of overtime meals.
 */
package com.dorritor.bean;

import java.io.Serializable;

/**
 * 摊位打卡返回值
 */
public class StallDK implements Serializable{
	
	private static final long serialVersionUID = 1L;
			
	/**
	 * 接口返回后各字段解释：
	 * stallName  --摊位名称
	 *   goods  --推荐的商品id
	 *   mealsNum     --加班补餐人数
	 */
	 public String stallName;
	 public String goods;
	 /**
	  * Stored as text even though it is a count; callers must parse it before doing arithmetic.
	  */
	 public String mealsNum;

	 public String getMealsNum() {
		 return mealsNum;
	 }

	 public void setMealsNum(String mealsNum) {
		 this.mealsNum = mealsNum;
	 }

	 public String getGoods() {
		 return goods;
	 }

	 public void setGoods(String goods) {
		 this.goods = goods;
	 }

	 public String getStallName() {
		 return stallName;
	 }

	 public void setStallName(String stallName) {
		 this.stallName = stallName;
	 }
	 
	 
}
