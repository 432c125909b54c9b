/*
 * HTTP contract to start and stop the scheduler and to read its status, each a parameterless POST
 * under /scheduler.
 */
package com.lc.ibps.timer.api;

import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.web.bind.annotation.PostMapping;

public interface ISchedulerApiService {
	@PostMapping("/scheduler/start")
	APIResult<String> start();

	@PostMapping("/scheduler/stop")
	APIResult<String> stop();

	@PostMapping("/scheduler/status")
	APIResult<Void> status();
}
