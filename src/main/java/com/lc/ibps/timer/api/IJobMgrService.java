/*
 * HTTP contract that saves a job definition, sent as a JSON body to POST /job/save, answering with
 * a string.
 */
package com.lc.ibps.timer.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.JobDetailVo;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface IJobMgrService {
	@PostMapping("/job/save")
	APIResult<String> save(@RequestBody JobDetailVo job);
}
