/*
 * Feign client calling ISchedulerApiService operations on ibps-platform-provider;
 * SchedulerFallbackFactory builds the replies whenever a call fails.
 */
package com.lc.ibps.timer.client;

import com.lc.ibps.timer.api.ISchedulerApiService;
import com.lc.ibps.timer.client.fallback.SchedulerFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="ibps-platform-provider",fallbackFactory = SchedulerFallbackFactory.class)
public interface ISchedulerClient extends ISchedulerApiService{
}
