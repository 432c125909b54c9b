/*
 * Builds the fallback IJobLogClient used when a call to ibps-platform-provider fails. For log
 * paging, single-log lookup and removal alike, the returned methods ignore their arguments, pass
 * the captured cause to the inherited printLog, and answer with an APIResult in state
 * UNAVAILABLE_SERVICE whose cause reads ibps-platform-provider: followed by the exception message.
 */
package com.lc.ibps.timer.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.timer.client.IJobLogClient;

import org.springframework.stereotype.Component;

@Component
public class JobLogFallbackFactory extends BaseFallbackFactory<IJobLogClient> {
	@Override
	public IJobLogClient create(Throwable cause) {
		return new IJobLogClient() {
			@Override
			public APIResult<APIPageList<JobLogPo>> query(APIRequest request) {
				printLog(this.getClass(), cause);
				APIResult<APIPageList<JobLogPo>> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<JobLogPo> get(String id) {
				printLog(this.getClass(), cause);
				APIResult<JobLogPo> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void>  remove(String[] ids) {
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			
		};
	}
}
