/*
 * Record of one job run: id, job name and group, fire time and outcome.
 */
package com.lc.ibps.common.quartz.persistence.entity;

import java.util.Date;

import lombok.Data;

@Data
public class JobLogPo {
	private String id;
	private String jobName;
	private String group;
	private Date startTime;
	private String state;
}
