/*
 * Feign client calling IJobMgrService operations on ibps-platform-provider; JobMgrFallbackFactory
 * builds the replies when a call fails.
 */
package com.lc.ibps.timer.client;

import com.lc.ibps.timer.api.IJobMgrService;
import com.lc.ibps.timer.client.fallback.JobMgrFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="ibps-platform-provider",fallbackFactory = JobMgrFallbackFactory.class)
public interface IJobMgrClient extends IJobMgrService{
}
