/*
 * One page of results plus the total count of all matches.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.Data;

@Data
public class APIPageList<T> {
	private List<T> dataResult;
	private long totalCount;
}
