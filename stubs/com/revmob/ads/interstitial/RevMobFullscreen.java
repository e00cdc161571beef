// Stand-in for the RevMob SDK's fullscreen ad: the app only declares a field of this type.
package com.revmob.ads.interstitial;

public class RevMobFullscreen {
}
