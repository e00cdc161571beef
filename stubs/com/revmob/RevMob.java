// Stand-in for the RevMob SDK: the app only declares a field of this type.
package com.revmob;

public class RevMob {
}
