/*
 * Feign client calling IJobLogService operations on ibps-platform-provider; JobLogFallbackFactory
 * builds the replies when a call fails.
 */
package com.lc.ibps.timer.client;

import com.lc.ibps.timer.api.IJobLogService;
import com.lc.ibps.timer.client.fallback.JobLogFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="ibps-platform-provider",fallbackFactory = JobLogFallbackFactory.class)
public interface IJobLogClient extends IJobLogService {
}
