/*
 * Query request with free-form string parameters and paging, both initialised non-null by default.
 */
package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class APIRequest {
	private Map<String, String> parameters = new HashMap<>();
	private APIRequestPage requestPage = new APIRequestPage();
}
