/*
 * Job definition carried over the API: name, group, implementing class name, description.
 */
package com.lc.ibps.common.quartz.vo;

import lombok.Data;

@Data
public class JobDetailVo {
	private String jobName;
	private String group;
	private String jobClass;
	private String description;
}
