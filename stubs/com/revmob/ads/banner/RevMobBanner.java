// Stand-in for the RevMob SDK's banner: the app only declares a field of this type.
package com.revmob.ads.banner;

public class RevMobBanner {
}
