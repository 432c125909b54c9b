/*
 * Response envelope: numeric state code, message, failure cause and payload.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;

@Data
public class APIResult<T> {
	private int state;
	private String message;
	private String cause;
	private T data;
}
