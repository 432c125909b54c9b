/*
 * Builds the fallback ITriggerClient that OpenFeign uses when a trigger call to
 * ibps-platform-provider fails. create captures the failure cause, and each of the five returned
 * methods, whether querying, saving, removing, starting or stopping triggers, ignores its
 * arguments, passes the cause to the inherited printLog and returns an APIResult with state
 * UNAVAILABLE_SERVICE and cause ibps-platform-provider: plus the exception message.
 */
package com.lc.ibps.timer.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.TriggerVo;
import com.lc.ibps.timer.client.ITriggerClient;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TriggerFallbackFactory extends BaseFallbackFactory<ITriggerClient> {
	@Override
	public ITriggerClient create(Throwable cause) {
		return new ITriggerClient() {
			@Override
			public APIResult<APIPageList<TriggerVo>> query(String jobName, String group, APIRequestPage page) {
				printLog(this.getClass(), cause);
				APIResult<APIPageList<TriggerVo>> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				// For example, a cause with message Read timed out yields
				// ibps-platform-provider:Read timed out.
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<String> save(String jobName, String group, String triggerName, Map<String, String> dataMap){
				printLog(this.getClass(), cause);
				APIResult<String> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> remove(String[] jobNames, String[] groups){
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> start(String triggerName, String group){
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> stop(String triggerName, String group) {
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
		};
	}
}
