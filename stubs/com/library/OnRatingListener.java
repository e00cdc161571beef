// Replaces the com.library module's rating callback. It is Parcelable so that RateMeDialog can keep
// it in its arguments.
package com.library;

import android.os.Parcelable;

public interface OnRatingListener extends Parcelable {

	enum RatingAction {
		LOW_RATING, HIGH_RATING_OPENED_STORE
	}

	void onRating(RatingAction action, float rating);
}
