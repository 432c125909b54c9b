/*
 * Supplies the fallback IJobClient that OpenFeign uses when a job call to ibps-platform-provider
 * fails. create takes the failure cause and returns an anonymous client whose five methods ignore
 * their arguments, pass the cause to the inherited printLog, and return an APIResult in state
 * UNAVAILABLE_SERVICE whose cause is the service name plus the exception message. Callers
 * therefore get a result rather than an exception and must check its state before reading any
 * data.
 */
package com.lc.ibps.timer.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.timer.client.IJobClient;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class JobFallbackFactory extends BaseFallbackFactory<IJobClient> {
	@Override
	public IJobClient create(Throwable cause) {
		return new IJobClient() {
			@Override
			public APIResult<APIPageList<JobDetailVo>> query(String jobName, String group, APIRequestPage page){
				printLog(this.getClass(), cause);
				APIResult<APIPageList<JobDetailVo>> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				// A cause with a null message concatenates as the text null, giving
				// ibps-platform-provider:null.
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<List<String>> groups() {
				printLog(this.getClass(), cause);
				APIResult<List<String>> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> remove(String[] jobNames, String[] groups) {
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> execute(String jobName, String group)	{
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
			@Override
			public APIResult<Void> validClass(String jobClass) throws Exception{
				printLog(this.getClass(), cause);
				APIResult<Void> result = new APIResult();
				result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
				result.setCause("ibps-platform-provider:" + cause.getMessage());
				return result;
			}
		};
	}
}
