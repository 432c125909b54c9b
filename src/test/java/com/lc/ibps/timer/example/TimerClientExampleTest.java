/*
 * Runs the example three times: against a live provider stub on port 18080, again after the stub's
 * own stop method is called directly, and once more after the provider context is closed. The
 * output captured across all three runs is checked for expected success and fallback results.
 */
package com.lc.ibps.timer.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.lc.ibps.timer.provider.ProviderStub;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class TimerClientExampleTest {
	@Test
	void everyJobThenFallback(CapturedOutput output) throws Exception {
		String[] args = {"--server.port=18080"};
		var provider = SpringApplication.run(ProviderStub.class, args);
		TimerClientExample.main(args);
		// Splitting into 21 pieces means 20 matches: the 21 printed calls of the first run, less
		// the failing NoJob class check.
		assertThat(output.getOut().split("state=200")).hasSize(21);
		// Each string traces one step: the failed class load, a single job carrying the second
		// save's description, the groups list, the paused trigger, a null log after removal, and
		// both scheduler states.
		assertThat(output.getOut()).contains("ClassNotFound", "daily)], totalCount=1", "data=[demo]",
				"state=PAUSED", "12: APIResult(state=200, message=null, cause=null, data=null)",
				"message=standby", "message=started");
		provider.getBean(ProviderStub.class).stop();
		TimerClientExample.main(args);
		provider.close();
		TimerClientExample.main(args);
		// Once the provider is closed, each of the last run's 21 calls is expected to come back
		// with state 503 and a cause carrying the provider prefix, giving 22 pieces.
		assertThat(output.getOut().split("state=503, message=null, cause=ibps-platform-provider:")).hasSize(22);
		assertThat(output.getOut().split("ERROR")).hasSize(22);
	}
}
