/*
 * Feign client calling ITriggerService operations on ibps-platform-provider;
 * TriggerFallbackFactory builds the replies when a call fails.
 */
package com.lc.ibps.timer.client;

import com.lc.ibps.timer.api.ITriggerService;
import com.lc.ibps.timer.client.fallback.TriggerFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="ibps-platform-provider",fallbackFactory = TriggerFallbackFactory.class)
public interface ITriggerClient extends ITriggerService {
}
