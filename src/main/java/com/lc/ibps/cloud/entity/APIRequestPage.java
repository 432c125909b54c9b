/*
 * One-based page number and page size, defaulting to the first ten items.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;

@Data
public class APIRequestPage {
	private int pageNo = 1;
	private int limit = 10;
}
