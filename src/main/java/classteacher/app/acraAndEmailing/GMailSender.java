/*
 * Builds a plain text message and sends it through an SMTP server that needs a login, answering
 * that login with the user and password given at construction.
 */
package classteacher.app.acraAndEmailing;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain text mail over SMTP with authentication and STARTTLS.
 */
public class GMailSender extends Authenticator {

	/**
	 * Gmail's submission service unless a run points these elsewhere.
	 */
	public static String host = "smtp.gmail.com";
	/**
	 * Static and mutable, so a test can aim sendMail at a local server by setting host and port
	 * first; the change holds for every later sender in the process.
	 */
	public static int port = 587;

	private String user;
	private String password;

	public GMailSender(String user, String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(user, password);
	}

	/**
	 * recipients may hold several addresses separated by commas.
	 */
	public void sendMail(String subject, String body, String sender, String recipients) throws Exception {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", String.valueOf(port));
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		// Passing this as the Authenticator lets the session call getPasswordAuthentication when
		// the server asks for a login.
		MimeMessage message = new MimeMessage(Session.getInstance(props, this));
		message.setFrom(new InternetAddress(sender));
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
		message.setSubject(subject);
		message.setText(body);
		Transport.send(message);
	}
}
