/*
 * Builds the fallback IJobMgrClient for failed calls to ibps-platform-provider; its single save
 * method passes the cause to printLog and returns an UNAVAILABLE_SERVICE result.
 */
package com.lc.ibps.timer.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.timer.client.IJobMgrClient;

import org.springframework.stereotype.Component;

@Component
public class JobMgrFallbackFactory extends BaseFallbackFactory<IJobMgrClient> {
	@Override
	public IJobMgrClient create(Throwable cause) {
		return new IJobMgrClient() {
			@Override
			public APIResult<String> save(JobDetailVo job){
				printLog(this.getClass(), cause);
				APIResult<String> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			
		};
	}
}
