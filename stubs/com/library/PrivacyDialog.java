// Replaces the com.library module's privacy dialog: the policy text, left only by its OK button.
package com.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PrivacyDialog {

	public interface OnPrivacyListenter {
		void OnPrivacyReadOkayListener();
	}

	public static void onShowPrivacy(Activity activity, final OnPrivacyListenter listener) {
		new AlertDialog.Builder(activity).setTitle(R.string.privacyPolicy).setMessage(R.string.privacyText)
				.setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.OnPrivacyReadOkayListener();
					}
				}).show();
	}
}
