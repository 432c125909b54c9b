/*
 * HTTP contract for the triggers of a job, each a POST under /trigger. A trigger is addressed by
 * name plus group, and a job by jobName plus group. Paging and schedule settings go in JSON
 * bodies; everything else goes as request parameters.
 */
package com.lc.ibps.timer.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.TriggerVo;

import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface ITriggerService {
	@PostMapping("/trigger/query")
	APIResult<APIPageList<TriggerVo>> query(@RequestParam("jobName") String jobName,
			@RequestParam("group") String group, @RequestBody APIRequestPage page);

	@PostMapping("/trigger/save")
	APIResult<String> save(@RequestParam("jobName") String jobName, @RequestParam("group") String group,
			@RequestParam("triggerName") String triggerName, @RequestBody Map<String, String> dataMap);

	@PostMapping("/trigger/remove")
	APIResult<Void> remove(@RequestParam("triggerNames") String[] triggerNames, @RequestParam("groups") String[] groups);

	@PostMapping("/trigger/start")
	APIResult<Void> start(@RequestParam("triggerName") String triggerName, @RequestParam("group") String group);

	@PostMapping("/trigger/stop")
	APIResult<Void> stop(@RequestParam("triggerName") String triggerName, @RequestParam("group") String group);
}
