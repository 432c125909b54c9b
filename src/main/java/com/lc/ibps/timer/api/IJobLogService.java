/*
 * HTTP contract for job run logs, each call a POST under /jobLog. query sends its parameters and
 * paging as a JSON body, while get and remove pass log ids as request parameters. Every call
 * returns its payload wrapped in APIResult.
 */
package com.lc.ibps.timer.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface IJobLogService {
	@PostMapping("/jobLog/query")
	APIResult<APIPageList<JobLogPo>> query(@RequestBody APIRequest request);

	@PostMapping("/jobLog/get")
	APIResult<JobLogPo> get(@RequestParam("id") String id);

	@PostMapping("/jobLog/remove")
	APIResult<Void> remove(@RequestParam("ids") String[] ids);
}
