// Replaces the com.library module's rate-me dialog: the app's icon and name, a rating bar, a Rate
// button and, when asked for, a Share button.
package com.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

public class RateMeDialog extends DialogFragment {

	public static class Builder {
		private final Bundle args = new Bundle();

		public Builder(String appPackageName, String appName) {
			args.putString("appPackageName", appPackageName);
			args.putString("appName", appName);
		}

		public Builder showAppIcon(int icon) {
			args.putInt("icon", icon);
			return this;
		}

		public Builder setShowShareButton(boolean showShareButton) {
			args.putBoolean("showShareButton", showShareButton);
			return this;
		}

		public Builder setOnRatingListener(OnRatingListener onRatingListener) {
			args.putParcelable("onRatingListener", onRatingListener);
			return this;
		}

		public RateMeDialog build() {
			RateMeDialog dialog = new RateMeDialog();
			dialog.setArguments(args);
			return dialog;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final String storeLink = "market://details?id=" + args.getString("appPackageName");
		final View view = getActivity().getLayoutInflater().inflate(R.layout.rate_me_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setIcon(args.getInt("icon"))
				.setTitle(args.getString("appName")).setView(view)
				.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						float rating = ((RatingBar) view.findViewById(R.id.ratingBar)).getRating();
						RateMeDialogTimer.onRated(getActivity());
						OnRatingListener.RatingAction action = OnRatingListener.RatingAction.LOW_RATING;
						if (rating > 3.5) {
							action = OnRatingListener.RatingAction.HIGH_RATING_OPENED_STORE;
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
						}
						((OnRatingListener) args.getParcelable("onRatingListener")).onRating(action, rating);
					}
				});
		if (args.getBoolean("showShareButton")) {
			builder.setNeutralButton(R.string.share, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
							storeLink));
				}
			});
		}
		return builder.create();
	}
}
