/*
 * HTTP contract for listing, grouping, deleting, running and checking jobs, each a POST under
 * /job. Job identity travels as request parameters and paging as a JSON body.
 */
package com.lc.ibps.timer.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.JobDetailVo;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface IJobService {
	@PostMapping("/job/query")
	APIResult<APIPageList<JobDetailVo>> query(@RequestParam(name = "jobName", required = false) String jobName,
			@RequestParam(name = "group", required = false) String group, @RequestBody APIRequestPage page);

	@PostMapping("/job/groups")
	APIResult<List<String>> groups();

	@PostMapping("/job/remove")
	APIResult<Void> remove(@RequestParam("jobNames") String[] jobNames, @RequestParam("groups") String[] groups);

	@PostMapping("/job/execute")
	APIResult<Void> execute(@RequestParam("jobName") String jobName, @RequestParam("group") String group);

	@PostMapping("/job/validClass")
	APIResult<Void> validClass(@RequestParam("jobClass") String jobClass) throws Exception;
}
