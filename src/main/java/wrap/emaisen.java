/*
 * Builds an Android chooser intent for sending an email with a given recipient address, subject
 * and body text.
 */
package wrap;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

@BA.Author("Sample_Author")
@BA.ShortName("SendEmail")
@BA.Version(1f)
  public class emaisen {
public Intent SendEmaill (String email,String subject,String text,String title) {
	// ACTION_SENDTO with a mailto URI targets apps that handle mailto links.
	Intent mail=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"+email));
	mail.putExtra(Intent.EXTRA_SUBJECT, subject);
	mail.putExtra(Intent.EXTRA_TEXT, text);
	// The title labels the chooser dialog, and the caller must start the returned intent.
	return Intent.createChooser(mail, title);
}
}
