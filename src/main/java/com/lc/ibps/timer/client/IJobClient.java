/*
 * Feign client calling IJobService operations on ibps-platform-provider; JobFallbackFactory
 * answers when a call fails.
 */
package com.lc.ibps.timer.client;

import com.lc.ibps.timer.api.IJobService;
import com.lc.ibps.timer.client.fallback.JobFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="ibps-platform-provider",fallbackFactory = JobFallbackFactory.class)
public interface IJobClient extends IJobService {
}
