/*
 * Sets up ACRA crash reporting when the application starts and sends each crash report by email.
 * The custom sender turns the report into JSON and stores it in the static message body. It then
 * starts a background task that reads that body and mails it through GMailSender, using the static
 * address fields.
 */
package classteacher.app.acraAndEmailing;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.acra.util.JSONReportBuilder;

/**
 * Logcat output is limited to the last 100 lines in long format, with ActivityManager at info and
 * MyApp at debug, and all other tags are silenced.
 */
@ReportsCrashes(
        formKey = ""
        , logcatArguments = { "-t", "100", "-v", "long", "ActivityManager:I", "MyApp:D", "*:S" }
)
public class MyApplication extends Application {

    public static String email_subject = "Crash report of Addition fun app.";
    public static String messsageBody = "";
    public static String email = "crash-reports@mail.example";
    public static String password = "YOUR_PASSWORD";

    @Override
    public void onCreate() {
        // Setup failures are printed and swallowed, so the app still starts without crash
        // reporting.
        try {
            ACRA.init(this);
            MyACRAReportSender myACRASender = new MyACRAReportSender();
            ACRA.getErrorReporter().setReportSender(myACRASender);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate();
    }
    // Sending mail is network work, so it runs off the main thread. The returned status string is
    // never used by onPostExecute.
    private class LogOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(Void... arg0) {
            try {
                GMailSender sender = new GMailSender(email, password);
                sender.sendMail(email_subject, messsageBody, email, email);

                return ("Email Sent");
            } catch (Exception e) {
                Log.e("error", e.getMessage(), e);
                return ("Email Not Sent");
            }
        }

        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
    // Stores the report text in messsageBody, prints it and mails it.
    public class MyACRAReportSender implements ReportSender {


        @Override
        public void send(CrashReportData report) throws ReportSenderException {
            String reportText = "JSONReportException";
            try
            {
                reportText = report.toJSON().toString();
            } catch (JSONReportBuilder.JSONReportException e) {
                // keep the placeholder text when the report cannot be converted
            }
            // LogOperation reads this shared static body only when it runs, so a second report
            // that arrives first can replace it.
            messsageBody = reportText;
            System.out.println("ACRA " + reportText);
            new LogOperation().execute();
        }

    }
}
