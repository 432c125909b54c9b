/*
 * Builds the fallback ISchedulerClient for failed calls to ibps-platform-provider. start, stop and
 * status each pass the captured cause to printLog and return an APIResult in state
 * UNAVAILABLE_SERVICE, so the reply says nothing about whether the remote scheduler is running.
 */
package com.lc.ibps.timer.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.timer.client.ISchedulerClient;

import org.springframework.stereotype.Component;

@Component
public class SchedulerFallbackFactory extends BaseFallbackFactory<ISchedulerClient> {
	@Override
	public ISchedulerClient create(Throwable cause) {
		return new ISchedulerClient() {
			@Override
			public APIResult<String> start(){
				printLog(this.getClass(), cause);
				APIResult<String> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			
			@Override
			public APIResult<String> stop() {
				printLog(this.getClass(), cause);
				APIResult<String> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}

			@Override
			public APIResult<Void> status() {
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
		};
	}
}
