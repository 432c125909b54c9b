/*
 * Trigger summary: name, group and current state as text.
 */
package com.lc.ibps.common.quartz.vo;

import lombok.Data;

@Data
public class TriggerVo {
	private String name;
	private String group;
	private String state;
}
