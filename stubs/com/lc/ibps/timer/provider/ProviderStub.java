// Stand-in for ibps-platform-provider on an in-memory Quartz scheduler.
package com.lc.ibps.timer.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.common.quartz.vo.TriggerVo;
import com.lc.ibps.timer.api.IJobLogService;
import com.lc.ibps.timer.api.IJobMgrService;
import com.lc.ibps.timer.api.IJobService;
import com.lc.ibps.timer.api.ISchedulerApiService;
import com.lc.ibps.timer.api.ITriggerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentSkipListMap;

import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.matchers.GroupMatcher;
import org.quartz.listeners.JobListenerSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class ProviderStub extends JobListenerSupport implements ISchedulerApiService, IJobService, IJobMgrService, IJobLogService {
	private final Scheduler scheduler;
	private final Map<String, JobLogPo> logs = new ConcurrentSkipListMap<>();

	ProviderStub(Scheduler scheduler) throws Exception {
		this.scheduler = scheduler;
		scheduler.getListenerManager().addJobListener(this);
	}

	public static void main(String[] args) {
		SpringApplication.run(ProviderStub.class, args);
	}

	public static class NoopJob implements Job {
		public void execute(JobExecutionContext context) {
		}
	}

	interface Action {
		void run() throws Exception;
	}

	static <T> APIResult<T> call(Callable<T> callable) {
		APIResult<T> result = new APIResult<>();
		try {
			result.setData(callable.call());
			result.setState(StateEnum.SUCCESS.getCode());
		} catch (Exception e) {
			result.setState(StateEnum.ERROR.getCode());
			result.setCause(e.toString());
		}
		return result;
	}

	static <T> APIResult<T> run(Action action) {
		return call(() -> {
			action.run();
			return null;
		});
	}

	static <T> APIPageList<T> page(List<T> all, APIRequestPage page) {
		APIPageList<T> list = new APIPageList<>();
		list.setDataResult(all.stream().skip((page.getPageNo() - 1L) * page.getLimit()).limit(page.getLimit()).toList());
		list.setTotalCount(all.size());
		return list;
	}

	boolean like(String value, String filter) {
		return filter == null || value.contains(filter);
	}

	public APIResult<String> start() {
		return run(scheduler::start);
	}

	public APIResult<String> stop() {
		return run(scheduler::standby);
	}

	public APIResult<Void> status() {
		APIResult<Void> result = run(() -> {});
		result.setMessage(call(() -> scheduler.isInStandbyMode() ? "standby" : "started").getData());
		return result;
	}

	public APIResult<String> save(JobDetailVo job) {
		return call(() -> {
			scheduler.addJob(JobBuilder.newJob(Class.forName(job.getJobClass()).asSubclass(Job.class))
					.withIdentity(job.getJobName(), job.getGroup()).withDescription(job.getDescription()).storeDurably().build(), true);
			return job.getGroup() + "." + job.getJobName();
		});
	}

	public APIResult<APIPageList<JobDetailVo>> query(String jobName, String group, APIRequestPage page) {
		return call(() -> {
			List<JobDetailVo> list = new ArrayList<>();
			for (JobKey key : scheduler.getJobKeys(GroupMatcher.anyJobGroup()).stream().sorted().toList()) {
				if (like(key.getName(), jobName) && like(key.getGroup(), group)) {
					JobDetailVo vo = new JobDetailVo();
					vo.setJobName(key.getName());
					vo.setGroup(key.getGroup());
					vo.setJobClass(scheduler.getJobDetail(key).getJobClass().getName());
					vo.setDescription(scheduler.getJobDetail(key).getDescription());
					list.add(vo);
				}
			}
			return page(list, page);
		});
	}

	public APIResult<List<String>> groups() {
		return call(scheduler::getJobGroupNames);
	}

	public APIResult<Void> remove(String[] jobNames, String[] groups) {
		return run(() -> {
			for (int i = 0; i < jobNames.length; i++) {
				scheduler.deleteJob(new JobKey(jobNames[i], groups[i]));
			}
		});
	}

	public APIResult<Void> execute(String jobName, String group) {
		return run(() -> scheduler.triggerJob(new JobKey(jobName, group)));
	}

	public APIResult<Void> validClass(String jobClass) {
		return run(() -> Class.forName(jobClass).asSubclass(Job.class));
	}

	public String getName() {
		return "jobLog";
	}

	public void jobWasExecuted(JobExecutionContext context, JobExecutionException e) {
		JobLogPo log = new JobLogPo();
		log.setId(context.getFireInstanceId());
		log.setJobName(context.getJobDetail().getKey().getName());
		log.setGroup(context.getJobDetail().getKey().getGroup());
		log.setStartTime(context.getFireTime());
		log.setState(e == null ? "SUCCESS" : "ERROR");
		logs.put(log.getId(), log);
	}

	public APIResult<APIPageList<JobLogPo>> query(APIRequest request) {
		return call(() -> page(logs.values().stream().filter(log -> like(log.getJobName(), request.getParameters().get("jobName")))
				.toList(), request.getRequestPage()));
	}

	public APIResult<JobLogPo> get(String id) {
		return call(() -> logs.get(id));
	}

	public APIResult<Void> remove(String[] ids) {
		return run(() -> logs.keySet().removeAll(List.of(ids)));
	}

	@RestController
	static class TriggerStub implements ITriggerService {
		@Autowired
		private Scheduler scheduler;

		public APIResult<APIPageList<TriggerVo>> query(String jobName, String group, APIRequestPage page) {
			return call(() -> {
				List<TriggerVo> list = new ArrayList<>();
				for (Trigger trigger : scheduler.getTriggersOfJob(new JobKey(jobName, group))) {
					TriggerVo vo = new TriggerVo();
					vo.setName(trigger.getKey().getName());
					vo.setGroup(trigger.getKey().getGroup());
					vo.setState(scheduler.getTriggerState(trigger.getKey()).name());
					list.add(vo);
				}
				return page(list, page);
			});
		}

		public APIResult<String> save(String jobName, String group, String triggerName, Map<String, String> dataMap) {
			return call(() -> scheduler.scheduleJob(TriggerBuilder.newTrigger().withIdentity(triggerName, group).forJob(jobName, group)
					.withSchedule(CronScheduleBuilder.cronSchedule(dataMap.get("cron"))).build()).toString());
		}

		public APIResult<Void> remove(String[] triggerNames, String[] groups) {
			return run(() -> {
				for (int i = 0; i < triggerNames.length; i++) {
					scheduler.unscheduleJob(new TriggerKey(triggerNames[i], groups[i]));
				}
			});
		}

		public APIResult<Void> start(String triggerName, String group) {
			return run(() -> scheduler.resumeTrigger(new TriggerKey(triggerName, group)));
		}

		public APIResult<Void> stop(String triggerName, String group) {
			return run(() -> scheduler.pauseTrigger(new TriggerKey(triggerName, group)));
		}
	}
}
