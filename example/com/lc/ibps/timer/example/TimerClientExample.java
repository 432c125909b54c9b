/*
 * Starts a Spring context with no web server whose Feign clients call the timer provider, then
 * drives one job through its whole lifecycle. It saves the job twice, checks two class names,
 * queries jobs and groups, adds a cron trigger, pauses and resumes it, runs the job, then reads
 * and deletes its log. It then stops and restarts the scheduler and finally removes the trigger
 * and the job. Each result is printed under a numeric label by print.
 */
package com.lc.ibps.timer.example;

import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.timer.client.IJobClient;
import com.lc.ibps.timer.client.IJobLogClient;
import com.lc.ibps.timer.client.IJobMgrClient;
import com.lc.ibps.timer.client.ISchedulerClient;
import com.lc.ibps.timer.client.ITriggerClient;

import java.util.Map;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication(scanBasePackages = "com.lc.ibps.timer.client.fallback")
@EnableFeignClients(basePackages = "com.lc.ibps.timer.client")
public class TimerClientExample {
	public static void main(String[] args) throws Exception {
		// With no embedded server this process does not bind the server port, so it can share the
		// --server.port argument with a provider running in the same JVM.
		var context = new SpringApplicationBuilder(TimerClientExample.class).web(WebApplicationType.NONE).run(args);
		IJobClient jobClient = context.getBean(IJobClient.class);
		ITriggerClient triggerClient = context.getBean(ITriggerClient.class);
		IJobLogClient jobLogClient = context.getBean(IJobLogClient.class);
		ISchedulerClient schedulerClient = context.getBean(ISchedulerClient.class);
		String[] names = {"demo"};
		JobDetailVo job = new JobDetailVo();
		job.setJobName("demo");
		job.setGroup("demo");
		job.setJobClass("com.lc.ibps.timer.provider.ProviderStub$NoopJob");
		print(2, context.getBean(IJobMgrClient.class).save(job));
		// Saving the same name and group again, now with a description, lets the later job query
		// show whether the first definition was replaced.
		job.setDescription("daily");
		print(2, context.getBean(IJobMgrClient.class).save(job));
		print(6, jobClient.validClass(job.getJobClass()));
		// A class name that cannot be loaded, so the output shows the failure result beside the
		// success above.
		print(6, jobClient.validClass("NoJob"));
		// Only part of the job name is passed as the name filter.
		print(3, jobClient.query("de", "demo", new APIRequestPage()));
		print(3, jobClient.groups());
		// The trigger reuses the job's group, and its cron expression travels in the body map
		// under the key "cron".
		print(7, triggerClient.save("demo", "demo", "demo", Map.of("cron", "0 0 2 * * ?")));
		print(9, triggerClient.stop("demo", "demo"));
		print(8, triggerClient.query("demo", "demo", new APIRequestPage()));
		print(9, triggerClient.start("demo", "demo"));
		print(4, jobClient.execute("demo", "demo"));
		// Gives the run started by execute time to finish and be logged before the log query.
		Thread.sleep(500);
		var logs = print(11, jobLogClient.query(new APIRequest())).getData();
		// getData is null when the query failed, and the page may be empty, so "none" stands in as
		// the id and the get and remove calls below still run.
		String[] ids = {logs == null || logs.getDataResult().isEmpty() ? "none" : logs.getDataResult().get(0).getId()};
		print(12, jobLogClient.get(ids[0]));
		print(13, jobLogClient.remove(ids));
		print(12, jobLogClient.get(ids[0]));
		print(1, schedulerClient.stop());
		print(1, schedulerClient.status());
		print(1, schedulerClient.start());
		print(1, schedulerClient.status());
		// The one-element names array serves as both the name list and the group list, matching
		// the demo/demo identity used throughout.
		print(10, triggerClient.remove(names, names));
		print(5, jobClient.remove(names, names));
		context.close();
	}

	/**
	 * Returns its argument unchanged, so a call can be logged and its result used in one
	 * expression, as the log query does.
	 */
	static <T> T print(int job, T result) {
		System.out.println("job " + job + ": " + result);
		return result;
	}
}
