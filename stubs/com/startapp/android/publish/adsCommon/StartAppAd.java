// Stand-in for the StartApp SDK's ad: the app only declares a field of this type.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
}
