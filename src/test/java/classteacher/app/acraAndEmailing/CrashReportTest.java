/*
 * Runs the app's ACRA report sender against an in-process GreenMail SMTP server and checks both
 * the JSON body it keeps in MyApplication.messsageBody and the mail that arrives.
 */
package classteacher.app.acraAndEmailing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: a crash report is kept as JSON and mailed. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	/**
	 * dynamicPort takes a free port, so the test reads it back from getSmtp.
	 */
	private final GreenMail mailServer = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	@After
	public void stopMailServer() {
		mailServer.stop();
	}

	@Test
	public void theReportSenderKeepsTheReportAndMailsIt() throws Exception {
		mailServer.start();
		// Registers MyApplication's address and password as a server account so the sender's SMTP
		// login succeeds.
		mailServer.setUser(MyApplication.email, MyApplication.email, MyApplication.password);
		// GMailSender's static host and port are redirected to the local server; they stay changed
		// for the rest of this process.
		GMailSender.host = "127.0.0.1";
		GMailSender.port = mailServer.getSmtp().getPort();

		CrashReportData report = new CrashReportData();
		report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
		MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
		application.new MyACRAReportSender().send(report);
		assertTrue(MyApplication.messsageBody.startsWith("{"));
		assertTrue(MyApplication.messsageBody.contains("boom"));

		// Waits up to 10000 ms for one message before reading it.
		assertTrue(mailServer.waitForIncomingEmail(10000, 1));
		MimeMessage mail = mailServer.getReceivedMessages()[0];
		assertEquals(MyApplication.email_subject, mail.getSubject());
		assertEquals(MyApplication.email, mail.getFrom()[0].toString());
		assertEquals(MyApplication.email, mail.getAllRecipients()[0].toString());
		assertEquals(MyApplication.messsageBody, GreenMailUtil.getBody(mail).trim());
	}
}
